/*
 * Supplies LsFileDao by resolving an AppDatabase and asking AppModule.provideLsFileDao for the
 * DAO. Scope is only declared by the Singleton metadata; each get() resolves the database provider
 * again and calls the module method again.
 */
package copydata.cloneit.share.injection;

import copydata.cloneit.share.data.db.AppDatabase;
import copydata.cloneit.share.data.db.query.LsFileDao;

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
public final class AppModule_ProvideLsFileDaoFactory implements Factory<LsFileDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideLsFileDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LsFileDao get() {
    return provideLsFileDao(module, dbProvider.get());
  }

  public static AppModule_ProvideLsFileDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideLsFileDaoFactory(module, dbProvider);
  }

  public static LsFileDao provideLsFileDao(AppModule instance, AppDatabase db) {
    // If the module returns null for the DAO, checkNotNullFromProvides throws a
    // NullPointerException before any consumer receives the value.
    return Preconditions.checkNotNullFromProvides(instance.provideLsFileDao(db));
  }
}
