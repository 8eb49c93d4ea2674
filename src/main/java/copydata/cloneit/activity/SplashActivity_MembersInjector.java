/*
 * Sets SplashActivity's injected fields: preferences go into the field from LsThemedActivity and a
 * Navigator goes into the navigator field. The component obtains this injector through create and
 * calls injectMembers for each new activity.
 */
package copydata.cloneit.activity;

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
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<Navigator> navigatorProvider;

  public SplashActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider) {
    this.prefsProvider = prefsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider) {
    return new SplashActivity_MembersInjector(prefsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base-class field is set before the subclass field. Each get is evaluated now, so the
    // providers' scoping decides whether instances are shared.
    LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("copydata.cloneit.activity.SplashActivity.navigator")
  public static void injectNavigator(SplashActivity instance, Navigator navigator) {
    // This is a plain field assignment, so navigator must not be private or this line stops
    // compiling.
    instance.navigator = navigator;
  }
}
