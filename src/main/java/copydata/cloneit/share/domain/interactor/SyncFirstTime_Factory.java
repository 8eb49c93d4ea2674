/*
 * Supplies SyncFirstTime interactors from one Preferences provider, resolving it on each get()
 * call and constructing a new object through newInstance.
 */
package copydata.cloneit.share.domain.interactor;

import copydata.cloneit.share.data.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncFirstTime_Factory implements Factory<SyncFirstTime> {
  private final Provider<Preferences> prefsProvider;

  public SyncFirstTime_Factory(Provider<Preferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SyncFirstTime get() {
    return newInstance(prefsProvider.get());
  }

  /**
   * create() and the public constructor are equivalent: both only store the provider, so no
   * Preferences is read until get() runs.
   */
  public static SyncFirstTime_Factory create(Provider<Preferences> prefsProvider) {
    return new SyncFirstTime_Factory(prefsProvider);
  }

  public static SyncFirstTime newInstance(Preferences prefs) {
    return new SyncFirstTime(prefs);
  }
}
