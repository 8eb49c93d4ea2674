/*
 * Supplies NotificationManager by resolving NotificationManagerImpl and letting
 * AppModule.provideNotificationManagerImpl return it under the interface type. The factory stores
 * the module and the provider, and each get() runs the provider and the module method again; this
 * class does not enforce the Singleton scope named in the metadata.
 */
package copydata.cloneit.share.injection;

import copydata.cloneit.share.data.manager.NotificationManagerImpl;
import copydata.cloneit.share.domain.manager.NotificationManager;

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
public final class AppModule_ProvideNotificationManagerImplFactory implements Factory<NotificationManager> {
  private final AppModule module;

  private final Provider<NotificationManagerImpl> managerProvider;

  public AppModule_ProvideNotificationManagerImplFactory(AppModule module,
      Provider<NotificationManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManagerImpl(module, managerProvider.get());
  }

  public static AppModule_ProvideNotificationManagerImplFactory create(AppModule module,
      Provider<NotificationManagerImpl> managerProvider) {
    return new AppModule_ProvideNotificationManagerImplFactory(module, managerProvider);
  }

  public static NotificationManager provideNotificationManagerImpl(AppModule instance,
      NotificationManagerImpl manager) {
    // NotificationManager here is the project's own interface from the domain package, not
    // Android's; a null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerImpl(manager));
  }
}
