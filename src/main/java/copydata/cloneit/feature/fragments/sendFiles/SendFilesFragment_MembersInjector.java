/*
 * Fills the storageAdapter, prefs and navigator fields of a SendFilesFragment from three
 * providers. create or the constructor stores the providers; injectMembers then takes one value
 * from each and passes it to a static setter that assigns the field directly. Since the setters
 * write the fields from outside the fragment class, those fields must stay non-private.
 */
package copydata.cloneit.feature.fragments.sendFiles;

import copydata.cloneit.share.common.Navigator;
import copydata.cloneit.share.data.Preferences;
import copydata.cloneit.share.feature.main.files.StorageAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendFilesFragment_MembersInjector implements MembersInjector<SendFilesFragment> {
  // Providers are kept rather than values, so every injectMembers call asks them again.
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
    // Order is storage adapter, preferences, navigator; each get runs at injection time, so the
    // binding's scope decides what instance is stored.
    injectStorageAdapter(instance, storageAdapterProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("copydata.cloneit.feature.fragments.sendFiles.SendFilesFragment.storageAdapter")
  public static void injectStorageAdapter(SendFilesFragment instance, StorageAdapter storageAdapter) {
    // Plain field assignment with no null check; the annotation records which field this writes.
    instance.storageAdapter = storageAdapter;
  }

  @InjectedFieldSignature("copydata.cloneit.feature.fragments.sendFiles.SendFilesFragment.prefs")
  public static void injectPrefs(SendFilesFragment instance, Preferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("copydata.cloneit.feature.fragments.sendFiles.SendFilesFragment.navigator")
  public static void injectNavigator(SendFilesFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
