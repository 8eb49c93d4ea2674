/*
 * Fills the prefs field of a LsThemedActivity from a Preferences provider. injectMembers takes one
 * value from the provider for each activity it handles. The static injectPrefs writes the field
 * directly, so it depends on prefs not being private.
 */
package copydata.cloneit.share.common.base;

import copydata.cloneit.share.data.Preferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LsThemedActivity_MembersInjector implements MembersInjector<LsThemedActivity> {
  private final Provider<Preferences> prefsProvider;

  public LsThemedActivity_MembersInjector(Provider<Preferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<LsThemedActivity> create(Provider<Preferences> prefsProvider) {
    return new LsThemedActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(LsThemedActivity instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("copydata.cloneit.share.common.base.LsThemedActivity.prefs")
  public static void injectPrefs(LsThemedActivity instance, Preferences prefs) {
    instance.prefs = prefs;
  }
}
