/*
 * Members injector for HistoryActivity. It keeps providers for the preferences and the
 * downloaded-file sync interactor. On injectMembers it takes one value from each and writes it
 * into the activity's fields, with the inherited field set first.
 */
package copydata.cloneit.feature.activity.history;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<SyncDownloadedFile> syncDownloadedFileProvider;

  public HistoryActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<SyncDownloadedFile> syncDownloadedFileProvider) {
    this.prefsProvider = prefsProvider;
    this.syncDownloadedFileProvider = syncDownloadedFileProvider;
  }

  // Static factory with the same effect as the constructor, taking the same two providers.
  public static MembersInjector<HistoryActivity> create(Provider<Preferences> prefsProvider,
      Provider<SyncDownloadedFile> syncDownloadedFileProvider) {
    return new HistoryActivity_MembersInjector(prefsProvider, syncDownloadedFileProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // Preferences are set through the LsThemedActivity injector's static setter, because prefs is
    // a field of that parent class.
    LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectSyncDownloadedFile(instance, syncDownloadedFileProvider.get());
  }

  // Writes the field directly with no setter, so syncDownloadedFile must stay visible to this
  // package.
  @InjectedFieldSignature("copydata.cloneit.feature.activity.history.HistoryActivity.syncDownloadedFile")
  public static void injectSyncDownloadedFile(HistoryActivity instance,
      SyncDownloadedFile syncDownloadedFile) {
    instance.syncDownloadedFile = syncDownloadedFile;
  }
}
