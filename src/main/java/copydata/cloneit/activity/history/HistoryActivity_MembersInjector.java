/*
 * Fills a HistoryActivity's injected fields. The constructor or create keeps two providers, and
 * injectMembers takes one value from each. It sets the preferences through
 * LsThemedActivity_MembersInjector and the sync interactor through injectSyncDownloadedFile.
 */
package copydata.cloneit.activity.history;

import copydata.cloneit.share.common.base.LsThemedActivity_MembersInjector;
import copydata.cloneit.share.data.Preferences;
import copydata.cloneit.share.domain.interactor.SyncDownloadedFile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryActivity_MembersInjector implements
    MembersInjector<HistoryActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<SyncDownloadedFile> syncDownloadedFileProvider;

  public HistoryActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<SyncDownloadedFile> syncDownloadedFileProvider) {
    this.prefsProvider = prefsProvider;
    this.syncDownloadedFileProvider = syncDownloadedFileProvider;
  }

  public static MembersInjector<HistoryActivity> create(Provider<Preferences> prefsProvider,
      Provider<SyncDownloadedFile> syncDownloadedFileProvider) {
    return new HistoryActivity_MembersInjector(prefsProvider, syncDownloadedFileProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // The base-class field is set before the activity's own. Each get call may return a new or a
    // shared object, depending on how the provider is bound.
    LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectSyncDownloadedFile(instance, syncDownloadedFileProvider.get());
  }

  @InjectedFieldSignature("copydata.cloneit.activity.history.HistoryActivity.syncDownloadedFile")
  public static void injectSyncDownloadedFile(HistoryActivity instance,
      SyncDownloadedFile syncDownloadedFile) {
    // The field is written directly, so HistoryActivity.syncDownloadedFile must be visible within
    // this package rather than private.
    instance.syncDownloadedFile = syncDownloadedFile;
  }
}
