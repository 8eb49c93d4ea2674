/*
 * Supplies the AnalyticManager binding by resolving an AnalyticManagerImpl and passing it to
 * AppModule.provideAnalyticManagerImpl, which returns it as the interface type. The Singleton
 * scope metadata only marks the binding: get() keeps nothing, so each call resolves the provider
 * and calls the module again.
 */
package copydata.cloneit.share.injection;

import copydata.cloneit.share.data.manager.AnalyticManagerImpl;
import copydata.cloneit.share.domain.manager.AnalyticManager;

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
public final class AppModule_ProvideAnalyticManagerImplFactory implements Factory<AnalyticManager> {
  private final AppModule module;

  private final Provider<AnalyticManagerImpl> managerProvider;

  public AppModule_ProvideAnalyticManagerImplFactory(AppModule module,
      Provider<AnalyticManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public AnalyticManager get() {
    return provideAnalyticManagerImpl(module, managerProvider.get());
  }

  public static AppModule_ProvideAnalyticManagerImplFactory create(AppModule module,
      Provider<AnalyticManagerImpl> managerProvider) {
    return new AppModule_ProvideAnalyticManagerImplFactory(module, managerProvider);
  }

  public static AnalyticManager provideAnalyticManagerImpl(AppModule instance,
      AnalyticManagerImpl manager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives a null AnalyticManager from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticManagerImpl(manager));
  }
}
