/*
 * Fills four injected fields of a MusicsFragment: LsFileDao, MusicAdapter, SyncRepository and
 * ConfigApp. The four providers are fixed at construction. Each injectMembers call asks every
 * provider for one value and hands it to a matching static setter, which writes straight into the
 * fragment's field. The static setters can also be called on their own to set a single field
 * without going through the providers.
 */
package copydata.cloneit.share.feature.main.musics;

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
public final class MusicsFragment_MembersInjector implements MembersInjector<MusicsFragment> {
  private final Provider<LsFileDao> lsFileDaoProvider;

  private final Provider<MusicAdapter> musicAdapterProvider;

  private final Provider<SyncRepository> syncRepoProvider;

  private final Provider<ConfigApp> configAppProvider;

  public MusicsFragment_MembersInjector(Provider<LsFileDao> lsFileDaoProvider,
      Provider<MusicAdapter> musicAdapterProvider, Provider<SyncRepository> syncRepoProvider,
      Provider<ConfigApp> configAppProvider) {
    this.lsFileDaoProvider = lsFileDaoProvider;
    this.musicAdapterProvider = musicAdapterProvider;
    this.syncRepoProvider = syncRepoProvider;
    this.configAppProvider = configAppProvider;
  }

  public static MembersInjector<MusicsFragment> create(Provider<LsFileDao> lsFileDaoProvider,
      Provider<MusicAdapter> musicAdapterProvider, Provider<SyncRepository> syncRepoProvider,
      Provider<ConfigApp> configAppProvider) {
    return new MusicsFragment_MembersInjector(lsFileDaoProvider, musicAdapterProvider, syncRepoProvider, configAppProvider);
  }

  @Override
  public void injectMembers(MusicsFragment instance) {
    // Fields are filled in a fixed order, lsFileDao first and configApp last. Each provider's
    // get() runs just before its field is written, so a provider that throws leaves the later
    // fields unset.
    injectLsFileDao(instance, lsFileDaoProvider.get());
    injectMusicAdapter(instance, musicAdapterProvider.get());
    injectSyncRepo(instance, syncRepoProvider.get());
    injectConfigApp(instance, configAppProvider.get());
  }

  /**
   * The annotation string names the fragment field this setter writes. The value is assigned as
   * given, with no null check.
   */
  @InjectedFieldSignature("copydata.cloneit.share.feature.main.musics.MusicsFragment.lsFileDao")
  public static void injectLsFileDao(MusicsFragment instance, LsFileDao lsFileDao) {
    // This direct write needs lsFileDao to be visible from this package, so the field in
    // MusicsFragment cannot be private.
    instance.lsFileDao = lsFileDao;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.musics.MusicsFragment.musicAdapter")
  public static void injectMusicAdapter(MusicsFragment instance, MusicAdapter musicAdapter) {
    instance.musicAdapter = musicAdapter;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.musics.MusicsFragment.syncRepo")
  public static void injectSyncRepo(MusicsFragment instance, SyncRepository syncRepo) {
    instance.syncRepo = syncRepo;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.musics.MusicsFragment.configApp")
  public static void injectConfigApp(MusicsFragment instance, ConfigApp configApp) {
    instance.configApp = configApp;
  }
}
