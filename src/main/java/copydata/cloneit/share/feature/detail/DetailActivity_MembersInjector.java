/*
 * Fills the injected fields of a DetailActivity from four providers. The inherited prefs field is
 * set through the themed-activity injector, then lsFileDao, detailAdapter and navigator are set
 * through the static setters here. Each provider is read once per injectMembers call, so whether
 * two activities share an object is decided by the provider and not by this class.
 */
package copydata.cloneit.share.feature.detail;

import copydata.cloneit.share.common.Navigator;
import copydata.cloneit.share.common.base.LsThemedActivity_MembersInjector;
import copydata.cloneit.share.data.Preferences;
import copydata.cloneit.share.data.db.query.LsFileDao;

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
public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<LsFileDao> lsFileDaoProvider;

  private final Provider<DetailAdapter> detailAdapterProvider;

  private final Provider<Navigator> navigatorProvider;

  // Only stores the providers without calling them, so any failure in producing a dependency shows
  // up later, inside injectMembers.
  public DetailActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<LsFileDao> lsFileDaoProvider, Provider<DetailAdapter> detailAdapterProvider,
      Provider<Navigator> navigatorProvider) {
    this.prefsProvider = prefsProvider;
    this.lsFileDaoProvider = lsFileDaoProvider;
    this.detailAdapterProvider = detailAdapterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  // create only wraps the providers; nothing is fetched until injectMembers runs.
  public static MembersInjector<DetailActivity> create(Provider<Preferences> prefsProvider,
      Provider<LsFileDao> lsFileDaoProvider, Provider<DetailAdapter> detailAdapterProvider,
      Provider<Navigator> navigatorProvider) {
    return new DetailActivity_MembersInjector(prefsProvider, lsFileDaoProvider, detailAdapterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    // prefs is declared on LsThemedActivity, so that class's injector sets it, and it runs before
    // any field declared on DetailActivity.
    LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    // The get calls run in sequence; if one throws, the fields after it stay unset while the
    // earlier ones keep their values.
    injectLsFileDao(instance, lsFileDaoProvider.get());
    injectDetailAdapter(instance, detailAdapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  // The static setters are public, so a field can be assigned without building this injector; each
  // one only assigns, with no null check.
  @InjectedFieldSignature("copydata.cloneit.share.feature.detail.DetailActivity.lsFileDao")
  public static void injectLsFileDao(DetailActivity instance, LsFileDao lsFileDao) {
    instance.lsFileDao = lsFileDao;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.detail.DetailActivity.detailAdapter")
  public static void injectDetailAdapter(DetailActivity instance, DetailAdapter detailAdapter) {
    instance.detailAdapter = detailAdapter;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.detail.DetailActivity.navigator")
  public static void injectNavigator(DetailActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
