/*
 * Injects a SplashActivity's fields under Dagger's MembersInjector contract. create or the
 * constructor holds providers for Preferences, Navigator and GoogleMobileAdsConsentManager. Each
 * injectMembers call asks every provider once and assigns the results in a fixed order: the
 * inherited prefs field through LsThemedActivity_MembersInjector, then navigator, then
 * googleMobileAdsConsentManager. The static single-field methods are the only place each
 * assignment happens.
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
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider;

  public SplashActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.navigatorProvider = navigatorProvider;
    this.googleMobileAdsConsentManagerProvider = googleMobileAdsConsentManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider) {
    return new SplashActivity_MembersInjector(prefsProvider, navigatorProvider, googleMobileAdsConsentManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Superclass injection comes first, so LsThemedActivity's prefs is in place before the
    // SplashActivity fields are set.
    LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    // A provider's get() is invoked anew on each injection, so whether the same instance returns
    // depends on how the binding is scoped.
    injectGoogleMobileAdsConsentManager(instance, googleMobileAdsConsentManagerProvider.get());
  }

  @InjectedFieldSignature("copydata.cloneit.feature.activity.SplashActivity.navigator")
  public static void injectNavigator(SplashActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  // The annotation records which field this method targets. The direct assignment requires the
  // field to be visible from this package.
  @InjectedFieldSignature("copydata.cloneit.feature.activity.SplashActivity.googleMobileAdsConsentManager")
  public static void injectGoogleMobileAdsConsentManager(SplashActivity instance,
      GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
    instance.googleMobileAdsConsentManager = googleMobileAdsConsentManager;
  }
}
