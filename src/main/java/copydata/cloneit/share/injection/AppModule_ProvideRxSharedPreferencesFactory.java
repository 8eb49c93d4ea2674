/*
 * Wraps Android SharedPreferences in an RxSharedPreferences through
 * AppModule.provideRxSharedPreferences. Each get() resolves the SharedPreferences provider and
 * calls the module again; caching for the Singleton scope, if any, is left to whatever holds this
 * factory.
 */
package copydata.cloneit.share.injection;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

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
public final class AppModule_ProvideRxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideRxSharedPreferencesFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {
    return provideRxSharedPreferences(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideRxSharedPreferencesFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideRxSharedPreferencesFactory(module, sharedPreferencesProvider);
  }

  public static RxSharedPreferences provideRxSharedPreferences(AppModule instance,
      SharedPreferences sharedPreferences) {
    // A null RxSharedPreferences from the module becomes a NullPointerException here, so bindings
    // built on it, such as Preferences, which takes one as an argument, never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideRxSharedPreferences(sharedPreferences));
  }
}
