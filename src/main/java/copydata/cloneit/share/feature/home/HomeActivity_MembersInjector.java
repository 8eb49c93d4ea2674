/*
 * Fills HomeActivity's injectable fields from four providers. injectMembers calls get on each
 * provider once and assigns the result. It starts with prefs through the LsThemedActivity helper,
 * then sets navigator, googleMobileAdsConsentManager and backDialog. Each static inject method
 * writes one field directly, so it can be used without an instance of this class. create and the
 * constructor only store the providers; nothing is fetched until injectMembers runs.
 */
package copydata.cloneit.share.feature.home;

import copydata.cloneit.common.ads.admob.GoogleMobileAdsConsentManager;
import copydata.cloneit.share.common.Navigator;
import copydata.cloneit.share.common.base.LsThemedActivity_MembersInjector;
import copydata.cloneit.share.common.ui.BackDialog;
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
    "rawtypes"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  // The fields hold providers rather than values, so each injectMembers call asks the providers
  // again; whether that yields a new object depends on each provider.
  private final Provider<Preferences> prefsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider;

  private final Provider<BackDialog> backDialogProvider;

  public HomeActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider,
      Provider<BackDialog> backDialogProvider) {
    this.prefsProvider = prefsProvider;
    this.navigatorProvider = navigatorProvider;
    this.googleMobileAdsConsentManagerProvider = googleMobileAdsConsentManagerProvider;
    this.backDialogProvider = backDialogProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider,
      Provider<BackDialog> backDialogProvider) {
    return new HomeActivity_MembersInjector(prefsProvider, navigatorProvider, googleMobileAdsConsentManagerProvider, backDialogProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // prefs is declared on LsThemedActivity, so that class's helper assigns it instead of a method
    // here.
    LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectGoogleMobileAdsConsentManager(instance, googleMobileAdsConsentManagerProvider.get());
    injectBackDialog(instance, backDialogProvider.get());
  }

  // The InjectedFieldSignature string names the target field. The method assigns it directly, so
  // HomeActivity's field must be accessible from this package, not private.
  @InjectedFieldSignature("copydata.cloneit.share.feature.home.HomeActivity.navigator")
  public static void injectNavigator(HomeActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  // Same direct assignment for the consent manager field; the value is whatever the provider
  // returned for this call.
  @InjectedFieldSignature("copydata.cloneit.share.feature.home.HomeActivity.googleMobileAdsConsentManager")
  public static void injectGoogleMobileAdsConsentManager(HomeActivity instance,
      GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
    instance.googleMobileAdsConsentManager = googleMobileAdsConsentManager;
  }

  // Same direct assignment for backDialog, whose provider may build a new dialog on each get.
  @InjectedFieldSignature("copydata.cloneit.share.feature.home.HomeActivity.backDialog")
  public static void injectBackDialog(HomeActivity instance, BackDialog backDialog) {
    instance.backDialog = backDialog;
  }
}
