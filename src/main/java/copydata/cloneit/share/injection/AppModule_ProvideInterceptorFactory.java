/*
 * Supplies the okhttp3 Interceptor binding by calling AppModule.provideInterceptor, which takes no
 * dependencies, so the factory holds only the module and nothing else.
 */
package copydata.cloneit.share.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final AppModule module;

  public AppModule_ProvideInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInterceptor(module);
  }

  public static AppModule_ProvideInterceptorFactory create(AppModule module) {
    return new AppModule_ProvideInterceptorFactory(module);
  }

  public static Interceptor provideInterceptor(AppModule instance) {
    // Rejects a null result with a NullPointerException; get() delegates here on every call and
    // never keeps the interceptor, so each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor());
  }
}
