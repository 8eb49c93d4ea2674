/*
 * Supplies SyncFirebaseConfig interactors from ConfigApp and Context providers. Both stay
 * unresolved until get(), which fetches the config first and the context second and hands them to
 * newInstance. Each call therefore creates a new SyncFirebaseConfig.
 */
package copydata.cloneit.share.domain.interactor;

import android.content.Context;

import copydata.cloneit.share.common.ConfigApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncFirebaseConfig_Factory implements Factory<SyncFirebaseConfig> {
  private final Provider<ConfigApp> configAppProvider;

  private final Provider<Context> contextProvider;

  public SyncFirebaseConfig_Factory(Provider<ConfigApp> configAppProvider,
      Provider<Context> contextProvider) {
    this.configAppProvider = configAppProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncFirebaseConfig get() {
    return newInstance(configAppProvider.get(), contextProvider.get());
  }

  public static SyncFirebaseConfig_Factory create(Provider<ConfigApp> configAppProvider,
      Provider<Context> contextProvider) {
    return new SyncFirebaseConfig_Factory(configAppProvider, contextProvider);
  }

  /**
   * The argument order is config then context, the reverse of NotificationManagerImpl_Factory,
   * which takes its Context first; since the types differ, swapped arguments fail to compile.
   */
  public static SyncFirebaseConfig newInstance(ConfigApp configApp, Context context) {
    return new SyncFirebaseConfig(configApp, context);
  }
}
