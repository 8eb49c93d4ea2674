/*
 * Supplies the app's Preferences object, which AppModule.providePreferences builds from a Context
 * and an RxSharedPreferences. The factory keeps the module and both providers, and get() resolves
 * the context before the reactive preferences. The static helper then forwards both to the module
 * and rejects a null result. Nothing is cached, so the Singleton metadata is the only record of
 * scope here.
 */
package copydata.cloneit.share.injection;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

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
public final class AppModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  // Held as a provider, so the RxSharedPreferences is requested only when get() runs, not when the
  // factory is created.
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module, Provider<Context> contextProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preferences get() {
    return providePreferences(module, contextProvider.get(), rxSharedPreferencesProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider, rxSharedPreferencesProvider);
  }

  public static Preferences providePreferences(AppModule instance, Context context,
      RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context, rxSharedPreferences));
  }
}
