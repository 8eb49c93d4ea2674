/*
 * Sets up the Room-managed SQLite store for a set of ignored package names, held in one
 * PackageEntity table whose text package column is the primary key. createOpenHelper wraps a
 * schema-version-1 delegate in a RoomOpenHelper and passes it to the configured open-helper
 * factory. The delegate creates, drops and validates the table, and it relays create, open and
 * destructive-migration events to the registered callbacks. The invalidation tracker watches
 * PackageEntity, and ignoreDao lazily builds one shared DAO bound to this database.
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
public final class IgnoreDatabase_Impl extends IgnoreDatabase {
    // Volatile so that the unlocked read in ignoreDao sees either null or a fully constructed DAO,
    // never a half-built one.
    private volatile IgnoreDAO _ignoreDAO;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
        // Version 1 is the schema version. The two hash strings passed after the delegate let
        // RoomOpenHelper compare the stored identity hash with this schema when the database
        // opens.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Because package is the primary key, each package name is stored at most once,
                // and NOT NULL rejects a missing name.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PackageEntity` (`package` TEXT NOT NULL, PRIMARY KEY(`package`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 combined with INSERT OR REPLACE keeps room_master_table to a
                // single row holding the identity hash, even if table creation runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'daaff0773bf7980d3878d70b933eddc7')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `PackageEntity`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // Callbacks are told of the destructive migration only after PackageEntity
                        // has been dropped.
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
                // mDatabase and the invalidation tracker are set up before the callbacks run, so a
                // callback's onOpen can already query and observe the database.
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
                // Clears full-text-search sync triggers before a migration runs; this schema has
                // no FTS tables, so there may be none to remove.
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
                // The expected shape is one TEXT column named package: not null, primary-key
                // position 1, no default value, and no foreign keys or indices. TableInfo.read
                // fetches the live table so the two can be compared exactly.
                _columnsPackageEntity.put("package", new TableInfo.Column("package", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPackageEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPackageEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPackageEntity = new TableInfo("PackageEntity", _columnsPackageEntity, _foreignKeysPackageEntity, _indicesPackageEntity);
                final TableInfo _existingPackageEntity = TableInfo.read(db, "PackageEntity");
                if (!_infoPackageEntity.equals(_existingPackageEntity)) {
                    // Any difference, such as an extra column or a missing primary key, yields a
                    // failed result whose message prints both the expected and the found table
                    // descriptions.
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
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The shadow-table and view maps are empty because the schema has no FTS tables or views;
        // PackageEntity is the only table whose writes notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PackageEntity");
    }

    @Override
    public void clearAllTables() {
        // Deleting and vacuuming can block, so calls made on the main thread are refused.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction, and the finally block ends that transaction
            // even if the delete throws, in which case it is rolled back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `PackageEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint folds write-ahead-log pages into the main file. VACUUM, which SQLite
            // forbids inside a transaction, runs only when no outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Keyed by DAO class, so Room can check that every converter the DAO needs has been
        // supplied.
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
        // No auto-migrations exist for this single-version schema, so both this list and the spec
        // set above are empty.
        return Arrays.asList();
    }

    @Override
    public IgnoreDAO ignoreDao() {
        // Double-checked locking: the common path skips the lock, and the second null check inside
        // it stops two racing threads from each building a DAO.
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
