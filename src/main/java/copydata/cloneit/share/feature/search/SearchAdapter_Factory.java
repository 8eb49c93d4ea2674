/*
 * Builds SearchAdapter instances from a Context, a ConfigApp and a Navigator. get() resolves all
 * three providers on every call and passes them to newInstance, which always constructs a new
 * adapter, so this class caches nothing.
 */
package copydata.cloneit.share.feature.search;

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
    "rawtypes"
})
public final class SearchAdapter_Factory implements Factory<SearchAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigApp> configAppProvider;

  private final Provider<Navigator> navigatorProvider;

  public SearchAdapter_Factory(Provider<Context> contextProvider,
      Provider<ConfigApp> configAppProvider, Provider<Navigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.configAppProvider = configAppProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SearchAdapter get() {
    return newInstance(contextProvider.get(), configAppProvider.get(), navigatorProvider.get());
  }

  // create only stores the providers; no dependency is resolved until get() runs.
  public static SearchAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ConfigApp> configAppProvider, Provider<Navigator> navigatorProvider) {
    return new SearchAdapter_Factory(contextProvider, configAppProvider, navigatorProvider);
  }

  // Static, so a caller that already holds all three dependencies can build an adapter without
  // providers; the arguments reach the constructor in the same order.
  public static SearchAdapter newInstance(Context context, ConfigApp configApp,
      Navigator navigator) {
    return new SearchAdapter(context, configApp, navigator);
  }
}
