/*
 * Supplies SyncFiles interactors from a SyncRepository provider and a SyncFirstTime provider.
 * get() resolves both and passes them to newInstance. Obtaining a SyncFiles therefore also
 * triggers whatever the SyncFirstTime provider does to produce its value, a dependency
 * SyncFirstTime_Factory can build from Preferences.
 */
package copydata.cloneit.share.domain.interactor;

import copydata.cloneit.share.domain.repository.SyncRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncFiles_Factory implements Factory<SyncFiles> {
  private final Provider<SyncRepository> syncRepoProvider;

  /**
   * Typed to the concrete SyncFirstTime interactor rather than to an interface, so the provider
   * must yield that exact class or a subclass.
   */
  private final Provider<SyncFirstTime> syncFirstTimeProvider;

  public SyncFiles_Factory(Provider<SyncRepository> syncRepoProvider,
      Provider<SyncFirstTime> syncFirstTimeProvider) {
    this.syncRepoProvider = syncRepoProvider;
    this.syncFirstTimeProvider = syncFirstTimeProvider;
  }

  @Override
  public SyncFiles get() {
    return newInstance(syncRepoProvider.get(), syncFirstTimeProvider.get());
  }

  public static SyncFiles_Factory create(Provider<SyncRepository> syncRepoProvider,
      Provider<SyncFirstTime> syncFirstTimeProvider) {
    return new SyncFiles_Factory(syncRepoProvider, syncFirstTimeProvider);
  }

  public static SyncFiles newInstance(SyncRepository syncRepo, SyncFirstTime syncFirstTime) {
    return new SyncFiles(syncRepo, syncFirstTime);
  }
}
