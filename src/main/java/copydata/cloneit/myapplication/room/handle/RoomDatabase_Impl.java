/*
 * Concrete RoomDatabase that creates, checks and clears the RecentFileModel and MyLinkModel
 * tables, and lazily builds one DAO object per table. createOpenHelper wires a RoomOpenHelper
 * delegate that Room calls to create tables, run callbacks and validate the schema.
 * createInvalidationTracker names the tables whose changes observers are told about.
 */
package copydata.cloneit.myapplication.room.handle;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public class RoomDatabase_Impl extends RoomDatabase {
  // volatile, so the unsynchronized first check in each getter sees a fully built DAO that another
  // thread published.
  private volatile RecentFileInterface _recentFileInterface;

  private volatile MyLinkInterface _myLinkInterface;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed here matches the version = 1 declared on RoomDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentFileModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `files` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyLinkModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uriFile` TEXT, `linkFirebase` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the first hash string passed to RoomOpenHelper below in room_master_table under
        // row id 42, so a later open can compare the stored value with the expected schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7bdf149a9d1cd875d0fcacf870648ec0\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when the database is rebuilt destructively; only the two entity tables are dropped,
        // and room_master_table is left for createAllTables to overwrite.
        _db.execSQL("DROP TABLE IF EXISTS `RecentFileModel`");
        _db.execSQL("DROP TABLE IF EXISTS `MyLinkModel`");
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
        // mDatabase and the invalidation tracker are set before any user callback runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected layout of each table and compares it with what TableInfo.read finds
        // on disk. The Column arguments are name, type, not-null flag and primary key position,
        // which is 1 for id and 0 for the other columns.
        final HashMap<String, TableInfo.Column> _columnsRecentFileModel = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentFileModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRecentFileModel.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsRecentFileModel.put("files", new TableInfo.Column("files", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentFileModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentFileModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentFileModel = new TableInfo("RecentFileModel", _columnsRecentFileModel, _foreignKeysRecentFileModel, _indicesRecentFileModel);
        final TableInfo _existingRecentFileModel = TableInfo.read(_db, "RecentFileModel");
        // Any difference, such as a missing column or a changed type, stops the open with an
        // IllegalStateException that lists the expected and found layouts.
        if (! _infoRecentFileModel.equals(_existingRecentFileModel)) {
          throw new IllegalStateException("Migration didn't properly handle RecentFileModel(copydata.cloneit.myapplication.model.RecentFileModel).\n"
                  + " Expected:\n" + _infoRecentFileModel + "\n"
                  + " Found:\n" + _existingRecentFileModel);
        }
        final HashMap<String, TableInfo.Column> _columnsMyLinkModel = new HashMap<String, TableInfo.Column>(3);
        _columnsMyLinkModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMyLinkModel.put("uriFile", new TableInfo.Column("uriFile", "TEXT", false, 0));
        _columnsMyLinkModel.put("linkFirebase", new TableInfo.Column("linkFirebase", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyLinkModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyLinkModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyLinkModel = new TableInfo("MyLinkModel", _columnsMyLinkModel, _foreignKeysMyLinkModel, _indicesMyLinkModel);
        final TableInfo _existingMyLinkModel = TableInfo.read(_db, "MyLinkModel");
        if (! _infoMyLinkModel.equals(_existingMyLinkModel)) {
          throw new IllegalStateException("Migration didn't properly handle MyLinkModel(copydata.cloneit.myapplication.model.MyLinkModel).\n"
                  + " Expected:\n" + _infoMyLinkModel + "\n"
                  + " Found:\n" + _existingMyLinkModel);
        }
      }
    }, "7bdf149a9d1cd875d0fcacf870648ec0", "41ae085305774eb5e5c7d27e53e35c7b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the actual SQLite helper from the database name and the
    // callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers of either table are notified through this tracker when writes touch that table.
    return new InvalidationTracker(this, "RecentFileModel","MyLinkModel");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RecentFileModel`");
      _db.execSQL("DELETE FROM `MyLinkModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint is forced. VACUUM runs only when no
      // outer transaction is still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RecentFileInterface getRecentFileInterface() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock keeps two threads from each building one.
    if (_recentFileInterface != null) {
      return _recentFileInterface;
    } else {
      synchronized(this) {
        if(_recentFileInterface == null) {
          _recentFileInterface = new RecentFileInterface_Impl(this);
        }
        return _recentFileInterface;
      }
    }
  }

  @Override
  public MyLinkInterface getMyLinkInterface() {
    // Same lazy, once-only construction as getRecentFileInterface, guarded by the same lock on
    // this database.
    if (_myLinkInterface != null) {
      return _myLinkInterface;
    } else {
      synchronized(this) {
        if(_myLinkInterface == null) {
          _myLinkInterface = new MyLinkInterface_Impl(this);
        }
        return _myLinkInterface;
      }
    }
  }
}
