/*
 * Creates BillingManagerImpl objects for Dagger from two injected providers, one for a Context and
 * one for Preferences. The factory holds no instance of its own: each get() reads both providers
 * and builds a fresh object through newInstance. create only wraps the providers in a new factory.
 */
package copydata.cloneit.data.manager;

import android.content.Context;

import copydata.cloneit.share.data.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingManagerImpl_Factory implements Factory<BillingManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> prefsProvider;

  public BillingManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<Preferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BillingManagerImpl get() {
    // Context is fetched before Preferences, so a provider that throws stops construction before
    // the other provider is read.
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static BillingManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Preferences> prefsProvider) {
    return new BillingManagerImpl_Factory(contextProvider, prefsProvider);
  }

  public static BillingManagerImpl newInstance(Context context, Preferences prefs) {
    return new BillingManagerImpl(context, prefs);
  }
}
