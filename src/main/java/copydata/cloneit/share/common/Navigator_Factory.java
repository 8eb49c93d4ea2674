/*
 * Supplies Navigator instances for injection from a Context provider and a Preferences provider.
 * No scope is recorded, and get() asks both providers and builds a fresh Navigator on every call,
 * so callers do not share one instance through this class.
 */
package copydata.cloneit.share.common;

import android.content.Context;

import copydata.cloneit.share.data.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Navigator_Factory implements Factory<Navigator> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> prefsProvider;

  public Navigator_Factory(Provider<Context> contextProvider,
      Provider<Preferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Navigator get() {
    // Context is requested before Preferences; a provider that fails here stops creation before
    // the constructor runs.
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static Navigator_Factory create(Provider<Context> contextProvider,
      Provider<Preferences> prefsProvider) {
    return new Navigator_Factory(contextProvider, prefsProvider);
  }

  /**
   * Argument order matches the Navigator constructor: context first, then preferences.
   */
  public static Navigator newInstance(Context context, Preferences prefs) {
    return new Navigator(context, prefs);
  }
}
