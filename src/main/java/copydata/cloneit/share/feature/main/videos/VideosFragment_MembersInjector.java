/*
 * Fills four injected fields of a VideosFragment: LsFileDao, VideoAdapter, SyncRepository and
 * ConfigApp. The four providers are fixed at construction. Each injectMembers call asks every
 * provider for one value and hands it to a matching static setter, which writes straight into the
 * fragment's field. The static setters can also be called on their own to set a single field
 * without going through the providers.
 */
package copydata.cloneit.share.feature.main.videos;

import copydata.cloneit.share.common.ConfigApp;
import copydata.cloneit.share.data.db.query.LsFileDao;
import copydata.cloneit.share.domain.repository.SyncRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VideosFragment_MembersInjector implements MembersInjector<VideosFragment> {
  private final Provider<LsFileDao> lsFileDaoProvider;

  private final Provider<VideoAdapter> videoAdapterProvider;

  private final Provider<SyncRepository> syncRepoProvider;

  private final Provider<ConfigApp> configAppProvider;

  public VideosFragment_MembersInjector(Provider<LsFileDao> lsFileDaoProvider,
      Provider<VideoAdapter> videoAdapterProvider, Provider<SyncRepository> syncRepoProvider,
      Provider<ConfigApp> configAppProvider) {
    this.lsFileDaoProvider = lsFileDaoProvider;
    this.videoAdapterProvider = videoAdapterProvider;
    this.syncRepoProvider = syncRepoProvider;
    this.configAppProvider = configAppProvider;
  }

  public static MembersInjector<VideosFragment> create(Provider<LsFileDao> lsFileDaoProvider,
      Provider<VideoAdapter> videoAdapterProvider, Provider<SyncRepository> syncRepoProvider,
      Provider<ConfigApp> configAppProvider) {
    return new VideosFragment_MembersInjector(lsFileDaoProvider, videoAdapterProvider, syncRepoProvider, configAppProvider);
  }

  @Override
  public void injectMembers(VideosFragment instance) {
    // Fields are filled in a fixed order, lsFileDao first and configApp last. Each provider's
    // get() runs just before its field is written, so a provider that throws leaves the later
    // fields unset.
    injectLsFileDao(instance, lsFileDaoProvider.get());
    injectVideoAdapter(instance, videoAdapterProvider.get());
    injectSyncRepo(instance, syncRepoProvider.get());
    injectConfigApp(instance, configAppProvider.get());
  }

  /**
   * The annotation string names the fragment field this setter writes. The value is assigned as
   * given, with no null check.
   */
  @InjectedFieldSignature("copydata.cloneit.share.feature.main.videos.VideosFragment.lsFileDao")
  public static void injectLsFileDao(VideosFragment instance, LsFileDao lsFileDao) {
    // This direct write needs lsFileDao to be visible from this package, so the field in
    // VideosFragment cannot be private.
    instance.lsFileDao = lsFileDao;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.videos.VideosFragment.videoAdapter")
  public static void injectVideoAdapter(VideosFragment instance, VideoAdapter videoAdapter) {
    instance.videoAdapter = videoAdapter;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.videos.VideosFragment.syncRepo")
  public static void injectSyncRepo(VideosFragment instance, SyncRepository syncRepo) {
    instance.syncRepo = syncRepo;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.videos.VideosFragment.configApp")
  public static void injectConfigApp(VideosFragment instance, ConfigApp configApp) {
    instance.configApp = configApp;
  }
}
