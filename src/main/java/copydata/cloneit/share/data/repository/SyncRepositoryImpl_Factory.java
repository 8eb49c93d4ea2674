/*
 * Supplies SyncRepositoryImpl objects from four providers: Context, LsFileDao, ConfigApp and
 * CursorManager. The providers are captured by create() or the constructor, and nothing is
 * resolved until get() runs. Each get() resolves all four in field order and forwards them to
 * newInstance, the one place the SyncRepositoryImpl constructor is invoked. A change to that
 * constructor's parameters must be mirrored in the fields, constructor, create(), get() and
 * newInstance().
 */
package copydata.cloneit.share.data.repository;

import android.content.Context;

import copydata.cloneit.share.common.ConfigApp;
import copydata.cloneit.share.data.db.query.LsFileDao;
import copydata.cloneit.share.domain.manager.CursorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncRepositoryImpl_Factory implements Factory<SyncRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LsFileDao> lsFileDaoProvider;

  private final Provider<ConfigApp> configAppProvider;

  private final Provider<CursorManager> cursorManagerProvider;

  public SyncRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<LsFileDao> lsFileDaoProvider, Provider<ConfigApp> configAppProvider,
      Provider<CursorManager> cursorManagerProvider) {
    this.contextProvider = contextProvider;
    this.lsFileDaoProvider = lsFileDaoProvider;
    this.configAppProvider = configAppProvider;
    this.cursorManagerProvider = cursorManagerProvider;
  }

  @Override
  public SyncRepositoryImpl get() {
    // The four get() calls are evaluated left to right before the constructor runs, so a failing
    // provider throws before any repository object exists.
    return newInstance(
        contextProvider.get(),
        lsFileDaoProvider.get(),
        configAppProvider.get(),
        cursorManagerProvider.get());
  }

  public static SyncRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<LsFileDao> lsFileDaoProvider, Provider<ConfigApp> configAppProvider,
      Provider<CursorManager> cursorManagerProvider) {
    return new SyncRepositoryImpl_Factory(
        contextProvider,
        lsFileDaoProvider,
        configAppProvider,
        cursorManagerProvider);
  }

  public static SyncRepositoryImpl newInstance(Context context, LsFileDao lsFileDao,
      ConfigApp configApp, CursorManager cursorManager) {
    return new SyncRepositoryImpl(context, lsFileDao, configApp, cursorManager);
  }
}
