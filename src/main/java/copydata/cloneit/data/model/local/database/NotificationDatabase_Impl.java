/*
 * Builds the Room database that holds the PackageEntity table and hands out its single IgnoreDAO.
 * createOpenHelper wires a RoomOpenHelper delegate into the SQLite open helper. The delegate
 * creates or drops the table at schema version 1, records an identity hash in room_master_table,
 * passes create, open and destructive-migration events on to registered callbacks, and checks on
 * open that the table has the expected columns. The invalidation tracker watches PackageEntity,
 * which is what lets the DAO's LiveData re-query after writes.
 */
package copydata.cloneit.data.model.local.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import copydata.cloneit.data.model.local.IgnoreDAO;
import copydata.cloneit.data.model.local.IgnoreDAO_IgnoreDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDatabase_Impl extends NotificationDatabase {
    private volatile IgnoreDAO _ignoreDAO;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
        // 1 is the schema version. The two hash strings passed after the delegate are what Room
        // compares with room_master_table to tell whether the stored schema matches this one.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // package is TEXT NOT NULL and the primary key, so each package name can be stored
                // at most once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PackageEntity` (`package` TEXT NOT NULL, PRIMARY KEY(`package`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 records the identity hash. It has to stay equal to the first hash given
                // to RoomOpenHelper, or a later open will not recognise the schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'daaff0773bf7980d3878d70b933eddc7')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Called during a destructive migration. The callbacks are told only after the
                // table is gone.
                db.execSQL("DROP TABLE IF EXISTS `PackageEntity`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Stores the open database and starts the invalidation tracker on it before the
                // callbacks run, so the callbacks already see a tracked database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Removes any full-text-search sync triggers before a migration starts. This
                // schema declares no such table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            protected RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsPackageEntity = new HashMap<String, TableInfo.Column>(1);
                // The expected column is TEXT, not null, at primary-key position 1, with no
                // default value.
                _columnsPackageEntity.put("package", new TableInfo.Column("package", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPackageEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPackageEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPackageEntity = new TableInfo("PackageEntity", _columnsPackageEntity, _foreignKeysPackageEntity, _indicesPackageEntity);
                final TableInfo _existingPackageEntity = TableInfo.read(db, "PackageEntity");
                // A mismatch, such as a missing or retyped package column, returns a failed result
                // carrying both table descriptions. Room then refuses to open the database with
                // that message.
                if (!_infoPackageEntity.equals(_existingPackageEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PackageEntity(copydata.cloneit.data.model.local.PackageEntity).\n"
                            + " Expected:\n" + _infoPackageEntity + "\n"
                            + " Found:\n" + _existingPackageEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "daaff0773bf7980d3878d70b933eddc7", "c5b52afb5b8fae29e70db5169226036a");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        // The configured factory builds the real SQLite helper, and the RoomOpenHelper acts as its
        // callback for create, upgrade and open.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The shadow-table and view maps are empty, so PackageEntity is the only table tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PackageEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `PackageEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run only after the delete has committed, and they shrink
            // the file. VACUUM is skipped while a transaction is still open, because it cannot run
            // inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(IgnoreDAO.class, IgnoreDAO_IgnoreDatabase_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations are declared.
        return Arrays.asList();
    }

    @Override
    public IgnoreDAO notificationDao() {
        // The volatile field lets later calls return without locking. The synchronized re-check
        // makes sure only one DAO is built even when two threads make the first call at the same
        // time.
        if (_ignoreDAO != null) {
            return _ignoreDAO;
        } else {
            synchronized(this) {
                if(_ignoreDAO == null) {
                    _ignoreDAO = new IgnoreDAO_IgnoreDatabase_Impl(this);
                }
                return _ignoreDAO;
            }
        }
    }
}
