/*
 * Fills the four injected fields of a FilesFragment: the StackAdapter, the StorageAdapter, the
 * Navigator and the LsFileDao. injectMembers requests one value from each stored provider and
 * passes it to a static setter that assigns the matching field directly. The two adapters arrive
 * through providers backed by adapter factories in this package.
 */
package copydata.cloneit.share.feature.main.files;

import copydata.cloneit.share.common.Navigator;
import copydata.cloneit.share.data.db.query.LsFileDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FilesFragment_MembersInjector implements MembersInjector<FilesFragment> {
  /**
   * Each provider is read once per injection. Two fragments injected with an unscoped binding
   * therefore receive separate adapter instances.
   */
  private final Provider<StackAdapter> stackAdapterProvider;

  private final Provider<StorageAdapter> storageAdapterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<LsFileDao> lsFileDaoProvider;

  public FilesFragment_MembersInjector(Provider<StackAdapter> stackAdapterProvider,
      Provider<StorageAdapter> storageAdapterProvider, Provider<Navigator> navigatorProvider,
      Provider<LsFileDao> lsFileDaoProvider) {
    this.stackAdapterProvider = stackAdapterProvider;
    this.storageAdapterProvider = storageAdapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.lsFileDaoProvider = lsFileDaoProvider;
  }

  public static MembersInjector<FilesFragment> create(Provider<StackAdapter> stackAdapterProvider,
      Provider<StorageAdapter> storageAdapterProvider, Provider<Navigator> navigatorProvider,
      Provider<LsFileDao> lsFileDaoProvider) {
    return new FilesFragment_MembersInjector(stackAdapterProvider, storageAdapterProvider, navigatorProvider, lsFileDaoProvider);
  }

  /**
   * Assignment order is fixed: stackAdapter, storageAdapter, navigator, lsFileDao. If a provider
   * throws, only the fields before it have been written.
   */
  @Override
  public void injectMembers(FilesFragment instance) {
    injectStackAdapter(instance, stackAdapterProvider.get());
    injectStorageAdapter(instance, storageAdapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectLsFileDao(instance, lsFileDaoProvider.get());
  }

  /**
   * The annotation names the field this setter targets. The assignment is direct and does no null
   * check.
   */
  @InjectedFieldSignature("copydata.cloneit.share.feature.main.files.FilesFragment.stackAdapter")
  public static void injectStackAdapter(FilesFragment instance, StackAdapter stackAdapter) {
    instance.stackAdapter = stackAdapter;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.files.FilesFragment.storageAdapter")
  public static void injectStorageAdapter(FilesFragment instance, StorageAdapter storageAdapter) {
    instance.storageAdapter = storageAdapter;
  }

  /**
   * Static, so a caller with its own Navigator can set this field alone without running the other
   * setters.
   */
  @InjectedFieldSignature("copydata.cloneit.share.feature.main.files.FilesFragment.navigator")
  public static void injectNavigator(FilesFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.main.files.FilesFragment.lsFileDao")
  public static void injectLsFileDao(FilesFragment instance, LsFileDao lsFileDao) {
    instance.lsFileDao = lsFileDao;
  }
}
