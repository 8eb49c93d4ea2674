/*
 * Fills the four injected fields of an AppsFragment: the adapter, the LsFileDao, the
 * SyncRepository and the ConfigApp. injectMembers takes one value from each provider and hands it
 * to a static setter that assigns the matching field directly. The fields must therefore be
 * reachable from this package. The setters can also be called one at a time with values the caller
 * already has.
 */
package copydata.cloneit.share.feature.main.apps;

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
public final class AppsFragment_MembersInjector implements MembersInjector<AppsFragment> {
  /**
   * Each provider is queried once per injectMembers call, so a binding that is not scoped gives
   * each injected fragment its own instance.
   */
  private final Provider<AppAdapter> appAdapterProvider;

  private final Provider<LsFileDao> lsFileDaoProvider;

  private final Provider<SyncRepository> syncRepoProvider;

  private final Provider<ConfigApp> configAppProvider;

  public AppsFragment_MembersInjector(Provider<AppAdapter> appAdapterProvider,
      Provider<LsFileDao> lsFileDaoProvider, Provider<SyncRepository> syncRepoProvider,
      Provider<ConfigApp> configAppProvider) {
    this.appAdapterProvider = appAdapterProvider;
    this.lsFileDaoProvider = lsFileDaoProvider;
    this.syncRepoProvider = syncRepoProvider;
    this.configAppProvider = configAppProvider;
  }

  public static MembersInjector<AppsFragment> create(Provider<AppAdapter> appAdapterProvider,
      Provider<LsFileDao> lsFileDaoProvider, Provider<SyncRepository> syncRepoProvider,
      Provider<ConfigApp> configAppProvider) {
    return new AppsFragment_MembersInjector(appAdapterProvider, lsFileDaoProvider, syncRepoProvider, configAppProvider);
  }

  /**
   * Fields are written in a fixed order. If a provider throws partway through, fields written
   * before it keep their new values and fields after it are left unchanged.
   */
  @Override
  public void injectMembers(AppsFragment instance) {
    injectAppAdapter(instance, appAdapterProvider.get());
    injectLsFileDao(instance, lsFileDaoProvider.get());
    injectSyncRepo(instance, syncRepoProvider.get());
    injectConfigApp(instance, configAppProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The write is a plain assignment with
   * no null check, so passing null clears the field.
   */
  @InjectedFieldSignature("copydata.cloneit.share.feature.main.apps.AppsFragment.appAdapter")
  public static void injectAppAdapter(AppsFragment instance, AppAdapter appAdapter) {
    instance.appAdapter = appAdapter;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.apps.AppsFragment.lsFileDao")
  public static void injectLsFileDao(AppsFragment instance, LsFileDao lsFileDao) {
    instance.lsFileDao = lsFileDao;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.apps.AppsFragment.syncRepo")
  public static void injectSyncRepo(AppsFragment instance, SyncRepository syncRepo) {
    instance.syncRepo = syncRepo;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.apps.AppsFragment.configApp")
  public static void injectConfigApp(AppsFragment instance, ConfigApp configApp) {
    instance.configApp = configApp;
  }
}
