/*
 * Supplies CursorManager by resolving a CursorManagerImpl and handing it to
 * AppModule.provideCursorManagerImpl, whose result is exposed under the interface type. The
 * Singleton scope is only recorded in the annotation; this class caches nothing, so each get()
 * repeats both the provider call and the module call.
 */
package copydata.cloneit.share.injection;

import copydata.cloneit.share.data.manager.CursorManagerImpl;
import copydata.cloneit.share.domain.manager.CursorManager;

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
public final class AppModule_ProvideCursorManagerImplFactory implements Factory<CursorManager> {
  private final AppModule module;

  private final Provider<CursorManagerImpl> managerProvider;

  public AppModule_ProvideCursorManagerImplFactory(AppModule module,
      Provider<CursorManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public CursorManager get() {
    return provideCursorManagerImpl(module, managerProvider.get());
  }

  public static AppModule_ProvideCursorManagerImplFactory create(AppModule module,
      Provider<CursorManagerImpl> managerProvider) {
    return new AppModule_ProvideCursorManagerImplFactory(module, managerProvider);
  }

  public static CursorManager provideCursorManagerImpl(AppModule instance,
      CursorManagerImpl manager) {
    // A null from the module method fails here with a NullPointerException instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCursorManagerImpl(manager));
  }
}
