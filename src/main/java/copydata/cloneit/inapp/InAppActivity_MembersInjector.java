/*
 * Fills the three injected fields of InAppActivity from Dagger providers. create or the
 * constructor stores the providers. injectMembers then calls get on each, in the order prefs,
 * navigator, analyticManager, and assigns the result through a static helper per field. The
 * helpers can also be called on their own to set a single field.
 */
package copydata.cloneit.inapp;

import copydata.cloneit.share.common.Navigator;
import copydata.cloneit.share.data.Preferences;
import copydata.cloneit.share.domain.manager.AnalyticManager;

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
public final class InAppActivity_MembersInjector implements MembersInjector<InAppActivity> {
  // A provider is asked for a value on every injectMembers call, not once at construction.
  private final Provider<Preferences> prefsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AnalyticManager> analyticManagerProvider;

  public InAppActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider, Provider<AnalyticManager> analyticManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static MembersInjector<InAppActivity> create(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider, Provider<AnalyticManager> analyticManagerProvider) {
    return new InAppActivity_MembersInjector(prefsProvider, navigatorProvider, analyticManagerProvider);
  }

  // Each of the three fields is overwritten on every call, so injecting the same activity twice
  // replaces the earlier values.
  @Override
  public void injectMembers(InAppActivity instance) {
    injectPrefs(instance, prefsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticManager(instance, analyticManagerProvider.get());
  }

  // Assignment is direct field access; it compiles because the injected fields in InAppActivity
  // are not private and this class shares its package.
  @InjectedFieldSignature("copydata.cloneit.inapp.InAppActivity.prefs")
  public static void injectPrefs(InAppActivity instance, Preferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("copydata.cloneit.inapp.InAppActivity.navigator")
  public static void injectNavigator(InAppActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("copydata.cloneit.inapp.InAppActivity.analyticManager")
  public static void injectAnalyticManager(InAppActivity instance, AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
