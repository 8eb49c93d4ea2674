/*
 * Fills the three injected fields of a QrCodeActivity. The constructor or create() stores the
 * providers, and injectMembers reads each one at call time. Prefs goes through LsThemedActivity's
 * injector because that field is declared on the base. The navigator and the permission manager go
 * through the setters here.
 */
package copydata.cloneit.feature.activity.scannerQr;

import copydata.cloneit.share.common.Navigator;
import copydata.cloneit.share.common.base.LsThemedActivity_MembersInjector;
import copydata.cloneit.share.data.Preferences;
import copydata.cloneit.share.domain.manager.PermissionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QrCodeActivity_MembersInjector implements MembersInjector<QrCodeActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public QrCodeActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<QrCodeActivity> create(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new QrCodeActivity_MembersInjector(prefsProvider, navigatorProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(QrCodeActivity instance) {
    // Prefs is set first, so it is in place before the navigator and the permission manager are
    // assigned.
    LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check. It can also be called apart
   * from injectMembers.
   */
  @InjectedFieldSignature("copydata.cloneit.feature.activity.scannerQr.QrCodeActivity.navigator")
  public static void injectNavigator(QrCodeActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Same pattern as injectNavigator: a direct field write with no null check.
   */
  @InjectedFieldSignature("copydata.cloneit.feature.activity.scannerQr.QrCodeActivity.permissionManager")
  public static void injectPermissionManager(QrCodeActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
