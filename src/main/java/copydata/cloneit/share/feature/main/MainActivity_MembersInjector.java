/*
 * Fills the injected fields of a MainActivity from eight providers. injectMembers first sets the
 * inherited prefs field through the themed-activity injector. It then sets the seven fields
 * declared on MainActivity in a fixed order: syncFiles, tabAdapter, permissionManager, configApp,
 * lsFileDao, navigator and analyticManager. Each provider is read once per call, so whether
 * activities share an object is decided by the provider. The static setters let a single field be
 * assigned without constructing this injector.
 */
package copydata.cloneit.share.feature.main;

import copydata.cloneit.share.common.ConfigApp;
import copydata.cloneit.share.common.Navigator;
import copydata.cloneit.share.common.base.LsThemedActivity_MembersInjector;
import copydata.cloneit.share.data.Preferences;
import copydata.cloneit.share.data.db.query.LsFileDao;
import copydata.cloneit.share.domain.interactor.SyncFiles;
import copydata.cloneit.share.domain.manager.AnalyticManager;
import copydata.cloneit.share.domain.manager.PermissionManager;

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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<SyncFiles> syncFilesProvider;

  private final Provider<TabAdapter> tabAdapterProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ConfigApp> configAppProvider;

  private final Provider<LsFileDao> lsFileDaoProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AnalyticManager> analyticManagerProvider;

  // Only stores the providers without calling them; any failure in producing a dependency surfaces
  // later, inside injectMembers.
  public MainActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<SyncFiles> syncFilesProvider, Provider<TabAdapter> tabAdapterProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<ConfigApp> configAppProvider,
      Provider<LsFileDao> lsFileDaoProvider, Provider<Navigator> navigatorProvider,
      Provider<AnalyticManager> analyticManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.syncFilesProvider = syncFilesProvider;
    this.tabAdapterProvider = tabAdapterProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.configAppProvider = configAppProvider;
    this.lsFileDaoProvider = lsFileDaoProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticManagerProvider = analyticManagerProvider;
  }

  // create is the static entry point; it takes the same eight providers, in the same order as the
  // constructor, and returns a new injector each time.
  public static MembersInjector<MainActivity> create(Provider<Preferences> prefsProvider,
      Provider<SyncFiles> syncFilesProvider, Provider<TabAdapter> tabAdapterProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<ConfigApp> configAppProvider,
      Provider<LsFileDao> lsFileDaoProvider, Provider<Navigator> navigatorProvider,
      Provider<AnalyticManager> analyticManagerProvider) {
    return new MainActivity_MembersInjector(prefsProvider, syncFilesProvider, tabAdapterProvider, permissionManagerProvider, configAppProvider, lsFileDaoProvider, navigatorProvider, analyticManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // prefs lives on LsThemedActivity, so that class's own injector sets it; it runs first, before
    // any MainActivity field.
    LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    // The get calls run one after another. If one throws, say the permissionManager provider, then
    // syncFiles and tabAdapter stay assigned while configApp and everything after it stay unset.
    injectSyncFiles(instance, syncFilesProvider.get());
    injectTabAdapter(instance, tabAdapterProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectConfigApp(instance, configAppProvider.get());
    injectLsFileDao(instance, lsFileDaoProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticManager(instance, analyticManagerProvider.get());
  }

  // Each setter below assigns one package-visible field and does nothing else, with no null check
  // and no lifecycle call.
  @InjectedFieldSignature("copydata.cloneit.share.feature.main.MainActivity.syncFiles")
  public static void injectSyncFiles(MainActivity instance, SyncFiles syncFiles) {
    instance.syncFiles = syncFiles;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.MainActivity.tabAdapter")
  public static void injectTabAdapter(MainActivity instance, TabAdapter tabAdapter) {
    instance.tabAdapter = tabAdapter;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.MainActivity.permissionManager")
  public static void injectPermissionManager(MainActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.MainActivity.configApp")
  public static void injectConfigApp(MainActivity instance, ConfigApp configApp) {
    instance.configApp = configApp;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.MainActivity.lsFileDao")
  public static void injectLsFileDao(MainActivity instance, LsFileDao lsFileDao) {
    instance.lsFileDao = lsFileDao;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.MainActivity.navigator")
  public static void injectNavigator(MainActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.MainActivity.analyticManager")
  public static void injectAnalyticManager(MainActivity instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
