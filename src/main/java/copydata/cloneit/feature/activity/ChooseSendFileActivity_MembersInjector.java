/*
 * Dagger members injector that fills ChooseSendFileActivity's injected fields from the two
 * providers it receives at construction.
 */
package copydata.cloneit.feature.activity;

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
public final class ChooseSendFileActivity_MembersInjector implements MembersInjector<ChooseSendFileActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<AnalyticManager> analyticManagerProvider;

  public ChooseSendFileActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<AnalyticManager> analyticManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static MembersInjector<ChooseSendFileActivity> create(
      Provider<Preferences> prefsProvider, Provider<AnalyticManager> analyticManagerProvider) {
    return new ChooseSendFileActivity_MembersInjector(prefsProvider, analyticManagerProvider);
  }

  // Preferences go through the base LsThemedActivity injector, then the analytic manager is set
  // directly. Each provider is asked once per injection; whether it returns a shared object or a
  // new one depends on the binding's scope.
  @Override
  public void injectMembers(ChooseSendFileActivity instance) {
    LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectAnalyticManager(instance, analyticManagerProvider.get());
  }

  // Assigns the field directly, so analyticManager must not be private. The annotation names that
  // field for Dagger's tooling.
  @InjectedFieldSignature("copydata.cloneit.feature.activity.ChooseSendFileActivity.analyticManager")
  public static void injectAnalyticManager(ChooseSendFileActivity instance,
      AnalyticManager analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
