/*
 * Fills the three injectable fields of a ReceiverFilesFragment from providers held by this
 * injector. The providers are passed in through the constructor or create, and injectMembers asks
 * each for one instance per call, then hands it to the matching static setter, which writes the
 * fragment's field directly.
 */
package copydata.cloneit.fragments.receiverFiles;

import copydata.cloneit.share.common.Navigator;
import copydata.cloneit.share.data.Preferences;
import copydata.cloneit.share.feature.main.files.StorageAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link ReceiverFilesFragment}.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiverFilesFragment_MembersInjector implements MembersInjector<ReceiverFilesFragment> {
  // Source of the storage adapter; get() is called once for every fragment injected, so whether
  // instances are shared depends on the provider's scope.
  private final Provider<StorageAdapter> storageAdapterProvider;

  private final Provider<Preferences> prefsProvider;

  private final Provider<Navigator> navigatorProvider;

  public ReceiverFilesFragment_MembersInjector(Provider<StorageAdapter> storageAdapterProvider,
      Provider<Preferences> prefsProvider, Provider<Navigator> navigatorProvider) {
    this.storageAdapterProvider = storageAdapterProvider;
    this.prefsProvider = prefsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ReceiverFilesFragment> create(
      Provider<StorageAdapter> storageAdapterProvider, Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider) {
    return new ReceiverFilesFragment_MembersInjector(storageAdapterProvider, prefsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ReceiverFilesFragment instance) {
    // Assignment order is storage adapter, preferences, navigator; each static setter can also be
    // called alone to set one field.
    injectStorageAdapter(instance, storageAdapterProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("copydata.cloneit.fragments.receiverFiles.ReceiverFilesFragment.storageAdapter")
  public static void injectStorageAdapter(ReceiverFilesFragment instance,
      StorageAdapter storageAdapter) {
    // Writes the field directly, so the fragment's storageAdapter must be accessible from this
    // package rather than private.
    instance.storageAdapter = storageAdapter;
  }

  @InjectedFieldSignature("copydata.cloneit.fragments.receiverFiles.ReceiverFilesFragment.prefs")
  public static void injectPrefs(ReceiverFilesFragment instance, Preferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("copydata.cloneit.fragments.receiverFiles.ReceiverFilesFragment.navigator")
  public static void injectNavigator(ReceiverFilesFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
