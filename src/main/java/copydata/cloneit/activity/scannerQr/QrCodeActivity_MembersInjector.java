/*
 * Fills the QR code activity's injected fields from three providers. Preferences go through the
 * base activity's injector, and the navigator and permission manager are assigned directly. Every
 * injectMembers call asks each provider for a value.
 */
package copydata.cloneit.activity.scannerQr;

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
  /**
   * Providers are kept instead of values, so each injection fetches from whatever binding and
   * scope stands behind them.
   */
  private final Provider<Preferences> prefsProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public QrCodeActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider, Provider<PermissionManager> permissionManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<QrCodeActivity> create(Provider<Preferences> prefsProvider,
      Provider<Navigator> navigatorProvider, Provider<PermissionManager> permissionManagerProvider) {
    return new QrCodeActivity_MembersInjector(prefsProvider, navigatorProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(QrCodeActivity instance) {
    // The prefs field is set through LsThemedActivity's injector rather than by this class.
    LsThemedActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * Static, so the navigator can be set on its own. It writes the field directly, so that field
   * must stay reachable from this package and not be private.
   */
  @InjectedFieldSignature("copydata.cloneit.activity.scannerQr.QrCodeActivity.navigator")
  public static void injectNavigator(QrCodeActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("copydata.cloneit.activity.scannerQr.QrCodeActivity.permissionManager")
  public static void injectPermissionManager(QrCodeActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
