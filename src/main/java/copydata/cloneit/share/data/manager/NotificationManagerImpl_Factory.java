/*
 * Supplies NotificationManagerImpl objects from a Context provider and a Preferences provider.
 * get() resolves both providers on every call and hands the values to newInstance. Repeated calls
 * therefore produce separate instances whose dependencies are whatever the providers return at
 * that time.
 */
package copydata.cloneit.share.data.manager;

import android.content.Context;

import copydata.cloneit.share.data.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationManagerImpl_Factory implements Factory<NotificationManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> prefsProvider;

  public NotificationManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<Preferences> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NotificationManagerImpl get() {
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static NotificationManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Preferences> prefsProvider) {
    return new NotificationManagerImpl_Factory(contextProvider, prefsProvider);
  }

  /**
   * Called by get() and also usable directly with already resolved values; the parameter order,
   * context then prefs, mirrors the constructor.
   */
  public static NotificationManagerImpl newInstance(Context context, Preferences prefs) {
    return new NotificationManagerImpl(context, prefs);
  }
}
