/*
 * Sets a SendFilesFragment's storage adapter, preferences and navigator fields from three
 * providers. create and the constructor store the providers; each injectMembers call then draws
 * one object from every provider and passes it to a static setter that assigns the field directly.
 */
package copydata.cloneit.fragments.sendFiles;

import copydata.cloneit.share.common.Navigator;
import copydata.cloneit.share.data.Preferences;
import copydata.cloneit.share.feature.main.files.StorageAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link SendFilesFragment}.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendFilesFragment_MembersInjector implements MembersInjector<SendFilesFragment> {
  // Queried through get() on every injection, so whether each fragment gets a fresh or shared
  // adapter depends on how the provider is scoped.
  private final Provider<StorageAdapter> storageAdapterProvider;

  private final Provider<Preferences> prefsProvider;

  private final Provider<Navigator> navigatorProvider;

  public SendFilesFragment_MembersInjector(Provider<StorageAdapter> storageAdapterProvider,
      Provider<Preferences> prefsProvider, Provider<Navigator> navigatorProvider) {
    this.storageAdapterProvider = storageAdapterProvider;
    this.prefsProvider = prefsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SendFilesFragment> create(
      Provider<StorageAdapter> storageAdapterProvider, Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider) {
    return new SendFilesFragment_MembersInjector(storageAdapterProvider, prefsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SendFilesFragment instance) {
    // Fields are filled in the fixed order storage adapter, preferences, navigator; a provider
    // that throws leaves the later fields unset.
    injectStorageAdapter(instance, storageAdapterProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("copydata.cloneit.fragments.sendFiles.SendFilesFragment.storageAdapter")
  public static void injectStorageAdapter(SendFilesFragment instance,
      StorageAdapter storageAdapter) {
    // Direct field assignment; the fragment's field has to be visible within this package for this
    // to compile.
    instance.storageAdapter = storageAdapter;
  }

  @InjectedFieldSignature("copydata.cloneit.fragments.sendFiles.SendFilesFragment.prefs")
  public static void injectPrefs(SendFilesFragment instance, Preferences prefs) {
    // Same direct assignment for preferences, usable alone when only this field needs setting.
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("copydata.cloneit.fragments.sendFiles.SendFilesFragment.navigator")
  public static void injectNavigator(SendFilesFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
