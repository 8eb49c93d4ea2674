/*
 * Supplies the OkHttpClient by handing two interceptors to AppModule.provideOkHttpClient: an
 * HttpLoggingInterceptor, and a plain Interceptor from a separate provider. get() resolves the
 * logging interceptor first, then the network one, and the static helper forwards both and rejects
 * a null client.
 */
package copydata.cloneit.share.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  // Typed as plain Interceptor, so it is resolved from the graph's Interceptor binding rather than
  // from the logging one, which has its own more specific type.
  private final Provider<Interceptor> networkInterceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> networkInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, loggingInterceptorProvider.get(), networkInterceptorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> networkInterceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, networkInterceptorProvider);
  }

  // No client is cached here despite the Singleton metadata; each get() resolves both interceptors
  // and builds through the module again, and a null client becomes a NullPointerException.
  public static OkHttpClient provideOkHttpClient(AppModule instance,
      HttpLoggingInterceptor loggingInterceptor, Interceptor networkInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(loggingInterceptor, networkInterceptor));
  }
}
