/*
 * Fills a ChooseSendFileActivity's injected fields from two providers. Preferences go into the
 * field declared by the LsThemedActivity base, and the analytics manager goes into the activity's
 * own analyticManager field. The component builds this injector through create and calls
 * injectMembers for each activity instance.
 */
package copydata.cloneit.activity;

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

  public static MembersInjector<ChooseSendFileActivity> create(Provider<Preferences> prefsProvider,
      Provider<AnalyticManager> analyticManagerProvider) {
    return new ChooseSendFileActivity_MembersInjector(prefsProvider, analyticManagerProvider);
  }

  @Override
  public void injectMembers(ChooseSendFileActivity instance) {
    // The base-class field is set first, then the subclass field. Each provider's get runs at this
    // moment, so the provider decides whether an instance is shared or newly made.
    LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectAnalyticManager(instance, analyticManagerProvider.get());
  }

  @InjectedFieldSignature("copydata.cloneit.activity.ChooseSendFileActivity.analyticManager")
  public static void injectAnalyticManager(ChooseSendFileActivity instance,
      AnalyticManager analyticManager) {
    // This is a direct field write, so analyticManager must not be private or this assignment
    // stops compiling.
    instance.analyticManager = analyticManager;
  }
}
