/*
 * Fills the application object's injected fields from Dagger providers. The instance method takes
 * one value from each provider and hands it to the static setters. Those setters write the fields
 * directly, so the fields must stay visible to this package.
 */
package copydata.cloneit.common;

import copydata.cloneit.domain.manager.BillingManager;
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
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public MyApplication_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<MyApplication> create(Provider<Preferences> prefsProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new MyApplication_MembersInjector(prefsProvider, billingManagerProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // The providers are asked once per call, preferences first; a second injectMembers call gets
    // whatever the providers return again.
    injectPrefs(instance, prefsProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  // The signature annotation ties this setter to the named field, so renaming that field means
  // changing the string too.
  @InjectedFieldSignature("copydata.cloneit.common.MyApplication.prefs")
  public static void injectPrefs(MyApplication instance, Preferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("copydata.cloneit.common.MyApplication.billingManager")
  public static void injectBillingManager(MyApplication instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
