/*
 * Sets the Preferences fields of a ReceiveActivity under Dagger's MembersInjector contract. The
 * constructor or create stores two providers, and each injectMembers call takes one value from
 * each. It sets the inherited LsThemedActivity field first and the activity's own prefs field
 * second.
 */
package copydata.cloneit.feature.activity;

import copydata.cloneit.share.common.base.LsThemedActivity_MembersInjector;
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
public final class ReceiveActivity_MembersInjector implements MembersInjector<ReceiveActivity> {
  private final Provider<Preferences> prefsProvider;

  // Second provider, kept apart from prefsProvider, for the prefs field that ReceiveActivity
  // declares itself.
  private final Provider<Preferences> activityPrefsProvider;

  public ReceiveActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<Preferences> activityPrefsProvider) {
    this.prefsProvider = prefsProvider;
    this.activityPrefsProvider = activityPrefsProvider;
  }

  public static MembersInjector<ReceiveActivity> create(Provider<Preferences> prefsProvider,
      Provider<Preferences> activityPrefsProvider) {
    return new ReceiveActivity_MembersInjector(prefsProvider, activityPrefsProvider);
  }

  @Override
  public void injectMembers(ReceiveActivity instance) {
    LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    // Runs after the base-class step, so the subclass field is written last. get() is called again
    // on every injection, so an unscoped binding can yield a fresh instance each time.
    injectPrefs(instance, activityPrefsProvider.get());
  }

  @InjectedFieldSignature("copydata.cloneit.feature.activity.ReceiveActivity.prefs")
  public static void injectPrefs(ReceiveActivity instance, Preferences prefs) {
    instance.prefs = prefs;
  }
}
