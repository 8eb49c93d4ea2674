/*
 * Builds ContactAdapter objects for Dagger from providers for the context, the ConfigApp and the
 * Navigator. On each get call the factory takes one value from every provider and passes them, in
 * that order, to newInstance, which runs the ContactAdapter constructor. No instance is cached
 * here, so every call yields a new adapter.
 */
package copydata.cloneit.share.feature.main.contacts;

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
public final class ContactAdapter_Factory implements Factory<ContactAdapter> {
  /**
   * Asked for a value again on every get call, not once when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConfigApp> configAppProvider;

  private final Provider<Navigator> navigatorProvider;

  public ContactAdapter_Factory(Provider<Context> contextProvider,
      Provider<ConfigApp> configAppProvider, Provider<Navigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.configAppProvider = configAppProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ContactAdapter get() {
    // Provider get calls run left to right, so the context is obtained before the ConfigApp and
    // the Navigator.
    return newInstance(contextProvider.get(), configAppProvider.get(), navigatorProvider.get());
  }

  public static ContactAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ConfigApp> configAppProvider, Provider<Navigator> navigatorProvider) {
    return new ContactAdapter_Factory(contextProvider, configAppProvider, navigatorProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build an adapter without going through
   * providers.
   */
  public static ContactAdapter newInstance(Context context, ConfigApp configApp,
      Navigator navigator) {
    return new ContactAdapter(context, configApp, navigator);
  }
}
