/*
 * Supplies PermissionManager by resolving a PermissionManagerImpl and passing it through
 * AppModule.providePermissionManagerImpl, which exposes it as the interface. Each get() call
 * resolves the provider and calls the module afresh; the Singleton scope named in the metadata is
 * applied outside this class, if at all.
 */
package copydata.cloneit.share.injection;

import copydata.cloneit.share.data.manager.PermissionManagerImpl;
import copydata.cloneit.share.domain.manager.PermissionManager;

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
public final class AppModule_ProvidePermissionManagerImplFactory implements Factory<PermissionManager> {
  private final AppModule module;

  private final Provider<PermissionManagerImpl> managerProvider;

  public AppModule_ProvidePermissionManagerImplFactory(AppModule module,
      Provider<PermissionManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public PermissionManager get() {
    return providePermissionManagerImpl(module, managerProvider.get());
  }

  public static AppModule_ProvidePermissionManagerImplFactory create(AppModule module,
      Provider<PermissionManagerImpl> managerProvider) {
    return new AppModule_ProvidePermissionManagerImplFactory(module, managerProvider);
  }

  public static PermissionManager providePermissionManagerImpl(AppModule instance,
      PermissionManagerImpl manager) {
    // Static, so the module method can be reached with an implementation already in hand;
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionManagerImpl(manager));
  }
}
