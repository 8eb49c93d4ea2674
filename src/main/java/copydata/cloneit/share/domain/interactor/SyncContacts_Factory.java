/*
 * Supplies SyncContacts interactors from a SyncRepository provider and a PermissionManager
 * provider. On every call, get() resolves both, repository first, and passes them to newInstance,
 * which calls the constructor. The static create() builds the factory from providers, while
 * newInstance serves callers that already hold both dependencies.
 */
package copydata.cloneit.share.domain.interactor;

import copydata.cloneit.share.domain.manager.PermissionManager;
import copydata.cloneit.share.domain.repository.SyncRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncContacts_Factory implements Factory<SyncContacts> {
  private final Provider<SyncRepository> syncRepoProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public SyncContacts_Factory(Provider<SyncRepository> syncRepoProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.syncRepoProvider = syncRepoProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public SyncContacts get() {
    // The providers are queried here at call time rather than when the factory is built, so a
    // provider can change what it returns between calls.
    return newInstance(syncRepoProvider.get(), permissionManagerProvider.get());
  }

  public static SyncContacts_Factory create(Provider<SyncRepository> syncRepoProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new SyncContacts_Factory(syncRepoProvider, permissionManagerProvider);
  }

  public static SyncContacts newInstance(SyncRepository syncRepo,
      PermissionManager permissionManager) {
    return new SyncContacts(syncRepo, permissionManager);
  }
}
