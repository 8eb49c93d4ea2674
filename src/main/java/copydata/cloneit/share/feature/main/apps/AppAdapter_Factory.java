/*
 * Builds AppAdapter objects for Dagger from three providers, for the context, the ConfigApp and
 * the Navigator. Each get call asks every provider for a value and passes the three values to
 * newInstance, which calls the AppAdapter constructor, so each call returns a new adapter.
 */
package copydata.cloneit.share.feature.main.apps;

import android.content.Context;

import copydata.cloneit.share.common.ConfigApp;
import copydata.cloneit.share.common.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppAdapter_Factory implements Factory<AppAdapter> {
  /**
   * Asked for a value again on every get call, so a provider that is not scoped can give a
   * different Context each time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConfigApp> configAppProvider;

  private final Provider<Navigator> navigatorProvider;

  public AppAdapter_Factory(Provider<Context> contextProvider,
      Provider<ConfigApp> configAppProvider, Provider<Navigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.configAppProvider = configAppProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AppAdapter get() {
    // Providers are asked in argument order: context, then configApp, then navigator. Any side
    // effects of their get calls happen in that order, before the constructor runs.
    return newInstance(contextProvider.get(), configAppProvider.get(), navigatorProvider.get());
  }

  public static AppAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ConfigApp> configAppProvider, Provider<Navigator> navigatorProvider) {
    return new AppAdapter_Factory(contextProvider, configAppProvider, navigatorProvider);
  }

  /**
   * Builds the adapter directly from values the caller already holds, with no providers.
   */
  public static AppAdapter newInstance(Context context, ConfigApp configApp, Navigator navigator) {
    return new AppAdapter(context, configApp, navigator);
  }
}
