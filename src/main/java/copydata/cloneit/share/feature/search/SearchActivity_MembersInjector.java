/*
 * Sets SearchActivity's injected fields from three providers. Each injectMembers call pulls one
 * value from each provider and assigns it. The preferences go through LsThemedActivity's injector
 * because that field belongs to the superclass, and the two local fields go through the static
 * setters below.
 */
package copydata.cloneit.share.feature.search;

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
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<LsFileDao> lsFileDaoProvider;

  private final Provider<SearchAdapter> searchAdapterProvider;

  public SearchActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<LsFileDao> lsFileDaoProvider, Provider<SearchAdapter> searchAdapterProvider) {
    this.prefsProvider = prefsProvider;
    this.lsFileDaoProvider = lsFileDaoProvider;
    this.searchAdapterProvider = searchAdapterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<Preferences> prefsProvider,
      Provider<LsFileDao> lsFileDaoProvider, Provider<SearchAdapter> searchAdapterProvider) {
    return new SearchActivity_MembersInjector(prefsProvider, lsFileDaoProvider, searchAdapterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The superclass field is filled first, then the subclass's own fields; each get() may return
    // a shared or a new object, depending on how the provider was built.
    LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectLsFileDao(instance, lsFileDaoProvider.get());
    injectSearchAdapter(instance, searchAdapterProvider.get());
  }

  // These static setters write the fields directly, so SearchActivity must keep lsFileDao and
  // searchAdapter visible within this package; the annotation records which field each setter
  // fills.
  @InjectedFieldSignature("copydata.cloneit.share.feature.search.SearchActivity.lsFileDao")
  public static void injectLsFileDao(SearchActivity instance, LsFileDao lsFileDao) {
    instance.lsFileDao = lsFileDao;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.search.SearchActivity.searchAdapter")
  public static void injectSearchAdapter(SearchActivity instance, SearchAdapter searchAdapter) {
    instance.searchAdapter = searchAdapter;
  }
}
