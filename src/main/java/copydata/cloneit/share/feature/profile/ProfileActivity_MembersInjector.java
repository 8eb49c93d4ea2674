/*
 * Fills a ProfileActivity's injected fields from three providers held since construction.
 * Preferences go through the themed base activity's own setter, while navigator and analytic
 * manager are assigned directly to the activity's fields. Each injectMembers call asks every
 * provider for a value again, so whether instances are shared depends on how those providers are
 * scoped.
 */
package copydata.cloneit.share.feature.profile;

import copydata.cloneit.share.common.Navigator;
import copydata.cloneit.share.common.base.LsThemedActivity_MembersInjector;
import copydata.cloneit.share.data.Preferences;
import copydata.cloneit.share.domain.manager.AnalyticManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AnalyticManager> analyticManagerProvider;

  public ProfileActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider, Provider<AnalyticManager> analyticManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static MembersInjector<ProfileActivity> create(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider, Provider<AnalyticManager> analyticManagerProvider) {
    return new ProfileActivity_MembersInjector(prefsProvider, navigatorProvider, analyticManagerProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The preferences field is declared on LsThemedActivity, so its injector's setter is reused
    // instead of assigning the field here; it runs before the other two fields are set.
    LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticManager(instance, analyticManagerProvider.get());
  }

  /**
   * Static setters let other code assign a single field without building this injector; the
   * annotation names the exact field each one writes.
   */
  @InjectedFieldSignature("copydata.cloneit.share.feature.profile.ProfileActivity.navigator")
  public static void injectNavigator(ProfileActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("copydata.cloneit.share.feature.profile.ProfileActivity.analyticManager")
  public static void injectAnalyticManager(ProfileActivity instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
