/*
 * Supplies the Navigator binding, which AppModule.provideNavigator builds from a Context and the
 * Preferences object. get() resolves the context provider before the preferences provider, then
 * passes both to the static helper, which forwards them to the module and rejects a null result.
 */
package copydata.cloneit.share.injection;

import android.content.Context;

import copydata.cloneit.share.common.Navigator;
import copydata.cloneit.share.data.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Preferences> prefsProvider;

  public AppModule_ProvideNavigatorFactory(AppModule module, Provider<Context> contextProvider,
      Provider<Preferences> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Navigator get() {
    return provideNavigator(module, contextProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvideNavigatorFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Preferences> prefsProvider) {
    return new AppModule_ProvideNavigatorFactory(module, contextProvider, prefsProvider);
  }

  // Usable without providers when both arguments are at hand; nothing is cached here, so repeated
  // get() calls reach the module each time even though the metadata declares Singleton scope.
  public static Navigator provideNavigator(AppModule instance, Context context,
      Preferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(context, prefs));
  }
}
