/*
 * Dagger factory that builds the consent manager from a context provider; get asks the provider
 * for a context on each call and passes it to the constructor.
 */
package copydata.cloneit.common.ads.admob;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation only records Singleton. This class keeps no instance, so each get builds a
 * new manager and any reuse is left to whatever holds the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoogleMobileAdsConsentManager_Factory implements Factory<GoogleMobileAdsConsentManager> {
  private final Provider<Context> contextProvider;

  public GoogleMobileAdsConsentManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleMobileAdsConsentManager get() {
    return newInstance(contextProvider.get());
  }

  public static GoogleMobileAdsConsentManager_Factory create(Provider<Context> contextProvider) {
    return new GoogleMobileAdsConsentManager_Factory(contextProvider);
  }

  public static GoogleMobileAdsConsentManager newInstance(Context context) {
    return new GoogleMobileAdsConsentManager(context);
  }
}
