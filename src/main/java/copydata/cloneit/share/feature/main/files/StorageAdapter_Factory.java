/*
 * Builds StorageAdapter objects for Dagger from a Context provider and a Navigator provider. On
 * each get call the factory takes a value from both providers, context first, and passes them to
 * newInstance, which runs the StorageAdapter constructor. Nothing is cached, so each call returns
 * a new adapter.
 */
package copydata.cloneit.share.feature.main.files;

import android.content.Context;

import copydata.cloneit.share.common.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorageAdapter_Factory implements Factory<StorageAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  public StorageAdapter_Factory(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public StorageAdapter get() {
    // Both providers are read on every call, so a provider that is not scoped can supply a new
    // Context or Navigator each time.
    return newInstance(contextProvider.get(), navigatorProvider.get());
  }

  public static StorageAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider) {
    return new StorageAdapter_Factory(contextProvider, navigatorProvider);
  }

  /**
   * Builds the adapter directly from values the caller already holds, with no providers.
   */
  public static StorageAdapter newInstance(Context context, Navigator navigator) {
    return new StorageAdapter(context, navigator);
  }
}
