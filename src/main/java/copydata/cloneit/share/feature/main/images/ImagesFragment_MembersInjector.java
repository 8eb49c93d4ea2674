/*
 * Fills four injected fields of an ImagesFragment: LsFileDao, ImageAdapter, SyncRepository and
 * ConfigApp. The four providers are fixed at construction. Each injectMembers call asks every
 * provider for one value and hands it to a matching static setter, which writes straight into the
 * fragment's field. The static setters can also be called on their own to set a single field
 * without going through the providers.
 */
package copydata.cloneit.share.feature.main.images;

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
public final class ImagesFragment_MembersInjector implements MembersInjector<ImagesFragment> {
  private final Provider<LsFileDao> lsFileDaoProvider;

  private final Provider<ImageAdapter> imageAdapterProvider;

  private final Provider<SyncRepository> syncRepoProvider;

  private final Provider<ConfigApp> configAppProvider;

  public ImagesFragment_MembersInjector(Provider<LsFileDao> lsFileDaoProvider,
      Provider<ImageAdapter> imageAdapterProvider, Provider<SyncRepository> syncRepoProvider,
      Provider<ConfigApp> configAppProvider) {
    this.lsFileDaoProvider = lsFileDaoProvider;
    this.imageAdapterProvider = imageAdapterProvider;
    this.syncRepoProvider = syncRepoProvider;
    this.configAppProvider = configAppProvider;
  }

  public static MembersInjector<ImagesFragment> create(Provider<LsFileDao> lsFileDaoProvider,
      Provider<ImageAdapter> imageAdapterProvider, Provider<SyncRepository> syncRepoProvider,
      Provider<ConfigApp> configAppProvider) {
    return new ImagesFragment_MembersInjector(lsFileDaoProvider, imageAdapterProvider, syncRepoProvider, configAppProvider);
  }

  @Override
  public void injectMembers(ImagesFragment instance) {
    // Fields are filled in a fixed order, lsFileDao first and configApp last. Each provider's
    // get() runs just before its field is written, so a provider that throws leaves the later
    // fields unset.
    injectLsFileDao(instance, lsFileDaoProvider.get());
    injectImageAdapter(instance, imageAdapterProvider.get());
    injectSyncRepo(instance, syncRepoProvider.get());
    injectConfigApp(instance, configAppProvider.get());
  }

  /**
   * The annotation string names the fragment field this setter writes. The value is assigned as
   * given, with no null check.
   */
  @InjectedFieldSignature("copydata.cloneit.share.feature.main.images.ImagesFragment.lsFileDao")
  public static void injectLsFileDao(ImagesFragment instance, LsFileDao lsFileDao) {
    // This direct write needs lsFileDao to be visible from this package, so the field in
    // ImagesFragment cannot be private.
    instance.lsFileDao = lsFileDao;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.images.ImagesFragment.imageAdapter")
  public static void injectImageAdapter(ImagesFragment instance, ImageAdapter imageAdapter) {
    instance.imageAdapter = imageAdapter;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.images.ImagesFragment.syncRepo")
  public static void injectSyncRepo(ImagesFragment instance, SyncRepository syncRepo) {
    instance.syncRepo = syncRepo;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.images.ImagesFragment.configApp")
  public static void injectConfigApp(ImagesFragment instance, ConfigApp configApp) {
    instance.configApp = configApp;
  }
}
