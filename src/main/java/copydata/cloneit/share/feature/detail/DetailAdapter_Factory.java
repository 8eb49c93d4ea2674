/*
 * Builds DetailAdapter objects for Dagger. get pulls a Context, a ConfigApp and a Navigator from
 * its providers, in constructor-argument order, and passes them to newInstance. The factory keeps
 * no cache, so every get call constructs a new adapter, and each activity injection receives a
 * fresh one.
 */
package copydata.cloneit.share.feature.detail;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DetailAdapter_Factory implements Factory<DetailAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigApp> configAppProvider;

  private final Provider<Navigator> navigatorProvider;

  public DetailAdapter_Factory(Provider<Context> contextProvider,
      Provider<ConfigApp> configAppProvider, Provider<Navigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.configAppProvider = configAppProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DetailAdapter get() {
    return newInstance(contextProvider.get(), configAppProvider.get(), navigatorProvider.get());
  }

  // create only wraps the three providers; no dependency is requested until get is called.
  public static DetailAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ConfigApp> configAppProvider, Provider<Navigator> navigatorProvider) {
    return new DetailAdapter_Factory(contextProvider, configAppProvider, navigatorProvider);
  }

  // newInstance is public and static, so a caller that already holds the three dependencies can
  // build an adapter directly without going through the providers.
  public static DetailAdapter newInstance(Context context, ConfigApp configApp,
      Navigator navigator) {
    return new DetailAdapter(context, configApp, navigator);
  }
}
