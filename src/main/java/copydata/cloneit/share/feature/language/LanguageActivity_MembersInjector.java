/*
 * Fills LanguageActivity's injectable fields from three providers. injectMembers gets one value
 * from each provider: prefs goes through the LsThemedActivity helper, then navigator and
 * analyticManager are set by this class's static methods. The static methods assign one field each
 * and need no instance of this class.
 */
package copydata.cloneit.share.feature.language;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  // Providers are kept rather than values, so each injectMembers call fetches fresh results from
  // them.
  private final Provider<Preferences> prefsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AnalyticManager> analyticManagerProvider;

  public LanguageActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider, Provider<AnalyticManager> analyticManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static MembersInjector<LanguageActivity> create(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider, Provider<AnalyticManager> analyticManagerProvider) {
    return new LanguageActivity_MembersInjector(prefsProvider, navigatorProvider, analyticManagerProvider);
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    // prefs belongs to LsThemedActivity, so its own helper assigns it.
    LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticManager(instance, analyticManagerProvider.get());
  }

  // Assigns the field named in InjectedFieldSignature directly, which requires it to be
  // non-private in LanguageActivity.
  @InjectedFieldSignature("copydata.cloneit.share.feature.language.LanguageActivity.navigator")
  public static void injectNavigator(LanguageActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  // Same direct assignment for analyticManager with the value from its provider.
  @InjectedFieldSignature("copydata.cloneit.share.feature.language.LanguageActivity.analyticManager")
  public static void injectAnalyticManager(LanguageActivity instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
