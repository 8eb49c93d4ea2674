/*
 * Supplies SyncDownloadedFile interactors from PermissionManager and Preferences providers. Each
 * get() call resolves both providers and constructs a new object through newInstance. The factory
 * therefore keeps no instance of its own and holds only the two providers set at construction.
 */
package copydata.cloneit.share.domain.interactor;

import copydata.cloneit.share.data.Preferences;
import copydata.cloneit.share.domain.manager.PermissionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncDownloadedFile_Factory implements Factory<SyncDownloadedFile> {
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<Preferences> prefsProvider;

  public SyncDownloadedFile_Factory(Provider<PermissionManager> permissionManagerProvider,
      Provider<Preferences> prefsProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SyncDownloadedFile get() {
    return newInstance(permissionManagerProvider.get(), prefsProvider.get());
  }

  public static SyncDownloadedFile_Factory create(
      Provider<PermissionManager> permissionManagerProvider, Provider<Preferences> prefsProvider) {
    return new SyncDownloadedFile_Factory(permissionManagerProvider, prefsProvider);
  }

  /**
   * Callers must pass the permission manager first and prefs second, matching the constructor;
   * both are handed through unchanged.
   */
  public static SyncDownloadedFile newInstance(PermissionManager permissionManager,
      Preferences prefs) {
    return new SyncDownloadedFile(permissionManager, prefs);
  }
}
