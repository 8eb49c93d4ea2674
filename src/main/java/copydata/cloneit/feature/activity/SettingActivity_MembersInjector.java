/*
 * Fills a SettingActivity's dependencies under Dagger's MembersInjector contract. The constructor
 * or create keeps three providers, and every injectMembers call pulls one value from each and
 * writes it to a field. The inherited Preferences field is set first through
 * LsThemedActivity_MembersInjector, then navigator, then googleMobileAdsConsentManager. The static
 * inject methods each write exactly one field and can also be called on their own.
 */
package copydata.cloneit.feature.activity;

import copydata.cloneit.common.ads.admob.GoogleMobileAdsConsentManager;
import copydata.cloneit.share.common.Navigator;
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
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider;

  public SettingActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.navigatorProvider = navigatorProvider;
    this.googleMobileAdsConsentManagerProvider = googleMobileAdsConsentManagerProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider) {
    return new SettingActivity_MembersInjector(prefsProvider, navigatorProvider, googleMobileAdsConsentManagerProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // The base-class field is assigned before any SettingActivity field. The value comes from this
    // injector's own Preferences provider.
    LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    // Each provider's get() runs once per injectMembers call, so an unscoped binding may supply a
    // new object every time the activity is injected.
    injectGoogleMobileAdsConsentManager(instance, googleMobileAdsConsentManagerProvider.get());
  }

  @InjectedFieldSignature("copydata.cloneit.feature.activity.SettingActivity.navigator")
  public static void injectNavigator(SettingActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  // The annotation names the fully qualified field this method writes. The assignment touches the
  // field directly, so that field must be reachable from this package.
  @InjectedFieldSignature("copydata.cloneit.feature.activity.SettingActivity.googleMobileAdsConsentManager")
  public static void injectGoogleMobileAdsConsentManager(SettingActivity instance,
      GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
    instance.googleMobileAdsConsentManager = googleMobileAdsConsentManager;
  }
}
