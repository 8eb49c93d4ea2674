/*
 * Supplies the SyncRepository binding by resolving SyncRepositoryImpl and passing it to
 * AppModule.provideSyncRepositoryImpl, which returns it as the domain interface. The factory only
 * stores the module and the provider; every get() calls both again, because this class does not
 * apply the Singleton scope named in the metadata.
 */
package copydata.cloneit.share.injection;

import copydata.cloneit.share.data.repository.SyncRepositoryImpl;
import copydata.cloneit.share.domain.repository.SyncRepository;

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
public final class AppModule_ProvideSyncRepositoryImplFactory implements Factory<SyncRepository> {
  private final AppModule module;

  private final Provider<SyncRepositoryImpl> repoProvider;

  public AppModule_ProvideSyncRepositoryImplFactory(AppModule module,
      Provider<SyncRepositoryImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public SyncRepository get() {
    return provideSyncRepositoryImpl(module, repoProvider.get());
  }

  public static AppModule_ProvideSyncRepositoryImplFactory create(AppModule module,
      Provider<SyncRepositoryImpl> repoProvider) {
    return new AppModule_ProvideSyncRepositoryImplFactory(module, repoProvider);
  }

  public static SyncRepository provideSyncRepositoryImpl(AppModule instance,
      SyncRepositoryImpl repo) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, which
    // keeps a null repository out of every injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncRepositoryImpl(repo));
  }
}
