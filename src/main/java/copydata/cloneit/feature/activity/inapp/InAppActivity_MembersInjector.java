/*
 * Fills the four injected fields of an InAppActivity: preferences, navigator, analytic manager and
 * billing manager. The constructor or create() stores the providers. injectMembers then asks each
 * provider for a value at call time and passes it to the matching static setter, in the order
 * prefs, navigator, analytics, billing. Each static setter writes one package-visible field and
 * can also be called on its own.
 */
package copydata.cloneit.feature.activity.inapp;

import copydata.cloneit.domain.manager.BillingManager;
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
public final class InAppActivity_MembersInjector implements MembersInjector<InAppActivity> {
  /**
   * get() is called on each injectMembers call, so whether injected instances are shared depends
   * on the provider behind it.
   */
  private final Provider<Preferences> prefsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AnalyticManager> analyticManagerProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public InAppActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider, Provider<AnalyticManager> analyticManagerProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticManagerProvider = analyticManagerProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<InAppActivity> create(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider, Provider<AnalyticManager> analyticManagerProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new InAppActivity_MembersInjector(prefsProvider, navigatorProvider, analyticManagerProvider, billingManagerProvider);
  }

  @Override
  public void injectMembers(InAppActivity instance) {
    // Providers are read here rather than at construction, so each injection receives whatever
    // value each provider yields at that moment.
    injectPrefs(instance, prefsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticManager(instance, analyticManagerProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. The assignment has no null
   * check.
   */
  @InjectedFieldSignature("copydata.cloneit.feature.activity.inapp.InAppActivity.prefs")
  public static void injectPrefs(InAppActivity instance, Preferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("copydata.cloneit.feature.activity.inapp.InAppActivity.navigator")
  public static void injectNavigator(InAppActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("copydata.cloneit.feature.activity.inapp.InAppActivity.analyticManager")
  public static void injectAnalyticManager(InAppActivity instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }

  @InjectedFieldSignature("copydata.cloneit.feature.activity.inapp.InAppActivity.billingManager")
  public static void injectBillingManager(InAppActivity instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
