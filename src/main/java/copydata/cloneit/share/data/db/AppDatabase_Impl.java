/*
 * Room database with the single table LsFiles at schema version 1. createOpenHelper builds the
 * SQLite open helper around a delegate that creates the table, checks on open that the columns on
 * disk match the expected schema, and passes lifecycle events to the registered callbacks.
 * createInvalidationTracker watches LsFiles, so the DAO's LiveData reads run again after writes.
 * lsFileDao lazily builds one DAO bound to this database and shares it, and there are no automatic
 * migrations.
 */
package copydata.cloneit.share.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import copydata.cloneit.share.data.db.query.LsFileDao;
import copydata.cloneit.share.data.db.query.LsFileDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the double-checked creation in lsFileDao hands other threads a fully built
  // DAO, never a half-made one.
  private volatile LsFileDao _lsFileDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version that RoomOpenHelper compares with the file's version to
    // choose between creating and migrating. The two strings passed after the delegate are
    // identity hashes, which are checked against the one stored in room_master_table, so a file
    // made for another schema is caught on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here have to agree with onValidateSchema below; changing
        // one without the other makes the check fail the next time the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LsFiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `label` TEXT NOT NULL, `size` INTEGER NOT NULL, `date` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isHeader` INTEGER NOT NULL, `packageName` TEXT, `path` TEXT, `folder` TEXT, `duration` INTEGER NOT NULL, `addresses` TEXT NOT NULL, `photo` TEXT, `contactId` INTEGER NOT NULL, `lookupKey` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that the check on later opens reads back.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3c6f1e0b7d24c5e9f8a1b2c3d4e5f60')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room falls back to a destructive migration; the callbacks hear of it only
        // after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `LsFiles`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is hooked to this connection before the
        // callbacks run, so any query they make already has change tracking.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: fifteen columns, where true means NOT NULL and the fourth argument
        // gives the primary-key position (1 for id, 0 for the rest). It is compared with
        // TableInfo.read of the live file; any difference in names, types, nullability, keys or
        // indices returns a failed result with the expected and found tables, and Room then
        // refuses to open the database.
        final HashMap<String, TableInfo.Column> _columnsLsFiles = new HashMap<String, TableInfo.Column>(15);
        _columnsLsFiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLsFiles.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLsFiles.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLsFiles.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLsFiles.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLsFiles.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLsFiles.put("isHeader", new TableInfo.Column("isHeader", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLsFiles.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLsFiles.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLsFiles.put("folder", new TableInfo.Column("folder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLsFiles.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLsFiles.put("addresses", new TableInfo.Column("addresses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLsFiles.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLsFiles.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLsFiles.put("lookupKey", new TableInfo.Column("lookupKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLsFiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLsFiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLsFiles = new TableInfo("LsFiles", _columnsLsFiles, _foreignKeysLsFiles, _indicesLsFiles);
        final TableInfo _existingLsFiles = TableInfo.read(_db, "LsFiles");
        if (! _infoLsFiles.equals(_existingLsFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "LsFiles(copydata.cloneit.share.domain.model.LsFile).\n"
                  + " Expected:\n" + _infoLsFiles + "\n"
                  + " Found:\n" + _existingLsFiles);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3c6f1e0b7d24c5e9f8a1b2c3d4e5f60", "5f1e7d2c9b3a4e6f8d0c1b2a3e4f5d6c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views, so LsFiles is the only table tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LsFiles");
  }

  @Override
  public void clearAllTables() {
    // Has to run off the main thread. The rows are deleted inside a transaction; after it ends, a
    // full WAL checkpoint and a VACUUM shrink the file, and the VACUUM is skipped while an outer
    // transaction is still open, since SQLite will not vacuum inside one.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LsFiles`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO takes no type converters from outside, because getRequiredConverters returns an
    // empty list.
    _typeConvertersMap.put(LsFileDao.class, LsFileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @androidx.annotation.NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations between schema versions.
    return Arrays.asList();
  }

  @Override
  public LsFileDao lsFileDao() {
    // Double-checked creation: once the DAO exists it is returned with no lock; the second check
    // inside the lock keeps two threads from each building one.
    if (_lsFileDao != null) {
      return _lsFileDao;
    } else {
      synchronized(this) {
        if(_lsFileDao == null) {
          _lsFileDao = new LsFileDao_Impl(this);
        }
        return _lsFileDao;
      }
    }
  }
}
