/*
 * Builds ImageAdapter objects from three providers: one for the Android Context, one for ConfigApp
 * and one for Navigator. create wraps the providers in a factory. Each get() call asks every
 * provider for a value and passes all three to newInstance, which calls the ImageAdapter
 * constructor. Nothing is cached, so every get() returns a separate adapter.
 */
package copydata.cloneit.share.feature.main.images;

import android.content.Context;

import copydata.cloneit.share.common.ConfigApp;
import copydata.cloneit.share.common.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageAdapter_Factory implements Factory<ImageAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigApp> configAppProvider;

  private final Provider<Navigator> navigatorProvider;

  public ImageAdapter_Factory(Provider<Context> contextProvider,
      Provider<ConfigApp> configAppProvider, Provider<Navigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.configAppProvider = configAppProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ImageAdapter get() {
    // The providers are queried left to right, Context first and Navigator last, and each is asked
    // on every call.
    return newInstance(contextProvider.get(), configAppProvider.get(), navigatorProvider.get());
  }

  public static ImageAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ConfigApp> configAppProvider, Provider<Navigator> navigatorProvider) {
    return new ImageAdapter_Factory(contextProvider, configAppProvider, navigatorProvider);
  }

  public static ImageAdapter newInstance(Context context, ConfigApp configApp, Navigator navigator) {
    return new ImageAdapter(context, configApp, navigator);
  }
}
