/*
 * Supplies the BillingManager binding by getting a BillingManagerImpl from its provider and
 * handing it to AppModule's provideBillingManagerImpl method. get() delegates to the static
 * helper, which throws if the module method returns null rather than passing null on.
 */
package copydata.cloneit.share.injection;

import copydata.cloneit.data.manager.BillingManagerImpl;
import copydata.cloneit.domain.manager.BillingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records singleton scope as metadata, but this factory builds a new value on every get(), so any
 * caching must come from whatever wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideBillingManagerImplFactory implements Factory<BillingManager> {
  private final AppModule module;

  private final Provider<BillingManagerImpl> managerProvider;

  public AppModule_ProvideBillingManagerImplFactory(AppModule module,
      Provider<BillingManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public BillingManager get() {
    return provideBillingManagerImpl(module, managerProvider.get());
  }

  public static AppModule_ProvideBillingManagerImplFactory create(AppModule module,
      Provider<BillingManagerImpl> managerProvider) {
    return new AppModule_ProvideBillingManagerImplFactory(module, managerProvider);
  }

  public static BillingManager provideBillingManagerImpl(AppModule instance,
      BillingManagerImpl manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingManagerImpl(manager));
  }
}
