/*
 * Sets the single Preferences field of a WelComs activity under Dagger's MembersInjector contract.
 * One provider is stored at construction and read on each injectMembers call.
 */
package copydata.cloneit.feature.activity;

import copydata.cloneit.share.data.Preferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WelComs_MembersInjector implements MembersInjector<WelComs> {
  private final Provider<Preferences> prefsProvider;

  public WelComs_MembersInjector(Provider<Preferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<WelComs> create(Provider<Preferences> prefsProvider) {
    return new WelComs_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(WelComs instance) {
    // Only the prefs field declared on WelComs is written here; no other class's injector is
    // called. A new get() call is made on every injection.
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("copydata.cloneit.feature.activity.WelComs.prefs")
  public static void injectPrefs(WelComs instance, Preferences prefs) {
    instance.prefs = prefs;
  }
}
