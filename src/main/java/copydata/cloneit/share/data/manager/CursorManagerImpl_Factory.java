/*
 * Supplies CursorManagerImpl objects from two providers, one for a PermissionManager and one for a
 * Context. Construction only stores the providers. get() pulls one value from each and passes them
 * to newInstance, which calls the constructor. Every get() therefore yields a new object, and
 * neither dependency is resolved before it is asked for.
 */
package copydata.cloneit.share.data.manager;

import android.content.Context;

import copydata.cloneit.share.domain.manager.PermissionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CursorManagerImpl_Factory implements Factory<CursorManagerImpl> {
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<Context> contextProvider;

  public CursorManagerImpl_Factory(Provider<PermissionManager> permissionManagerProvider,
      Provider<Context> contextProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CursorManagerImpl get() {
    // The permission manager is fetched before the context, and this argument order must match the
    // CursorManagerImpl constructor, which takes the permission manager first.
    return newInstance(permissionManagerProvider.get(), contextProvider.get());
  }

  public static CursorManagerImpl_Factory create(
      Provider<PermissionManager> permissionManagerProvider, Provider<Context> contextProvider) {
    return new CursorManagerImpl_Factory(permissionManagerProvider, contextProvider);
  }

  public static CursorManagerImpl newInstance(PermissionManager permissionManager,
      Context context) {
    return new CursorManagerImpl(permissionManager, context);
  }
}
