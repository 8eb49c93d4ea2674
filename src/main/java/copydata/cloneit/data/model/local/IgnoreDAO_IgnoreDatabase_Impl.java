/*
 * Stores and reads package names in the PackageEntity table through Room. Inserts and deletes are
 * suspend calls, and each runs inside its own write transaction. getAll, getAllLive and isExists
 * run SELECT queries, and every row they return passes through readPackageEntities. The two
 * adapters built in the constructor hold the INSERT and DELETE statements and bind an entity's
 * package name as their single parameter.
 */
package copydata.cloneit.data.model.local;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IgnoreDAO_IgnoreDatabase_Impl implements IgnoreDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PackageEntity> __insertionAdapterOfPackageEntity;

  private final EntityDeletionOrUpdateAdapter<PackageEntity> __deletionAdapterOfPackageEntity;

  public IgnoreDAO_IgnoreDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPackageEntity = new EntityInsertionAdapter<PackageEntity>(__db) {
      @Override
      public String createQuery() {
        // package is the table's primary key, so OR ABORT makes inserting an existing name fail
        // with a constraint error instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `PackageEntity` (`package`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackageEntity value) {
        // A null name binds SQL NULL. The column is declared NOT NULL, so such an insert fails.
        if (value.getPackageName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageName());
        }
      }
    };
    this.__deletionAdapterOfPackageEntity = new EntityDeletionOrUpdateAdapter<PackageEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by package name alone. A name with no row deletes nothing.
        return "DELETE FROM `PackageEntity` WHERE `package` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackageEntity value) {
        if (value.getPackageName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageName());
        }
      }
    };
  }

  @Override
  public Object insert(final PackageEntity packageEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPackageEntity.insert(packageEntity);
          // If the insert throws, this line is skipped, so endTransaction rolls the transaction
          // back and the exception reaches the caller through the continuation.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<PackageEntity> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction. If any entity fails, for example a name that is
          // already stored, none of the list is kept.
          __insertionAdapterOfPackageEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final PackageEntity packageEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPackageEntity.handle(packageEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<PackageEntity> getAll() {
    final String _sql = "SELECT * FROM packageEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called inside a transaction opened by a suspending call, because this read blocks
    // the caller.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readPackageEntities(_cursor);
    } finally {
      // Closing the cursor and releasing the statement in finally frees them even when reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PackageEntity>> getAllLive() {
    final String _sql = "SELECT * FROM packageEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the query whenever the invalidation tracker reports a change to
    // packageEntity, such as after insert or delete. The false argument means the query does not
    // run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"packageEntity"}, false, new Callable<List<PackageEntity>>() {
      @Override
      public List<PackageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readPackageEntities(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every re-run of the query reuses the same statement, so it is released only when the
        // callable is finalized, not after each read.
        _statement.release();
      }
    });
  }

  @Override
  public PackageEntity isExists(final String packageName) {
    final String _sql = "SELECT * FROM packageEntity WHERE package =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and since "= NULL" matches no row in SQL, the method then returns
    // null.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PackageEntity> _result = readPackageEntities(_cursor);
      // Returns the first matching row, or null when there is none. Because package is the primary
      // key, at most one row can match.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static List<PackageEntity> readPackageEntities(final Cursor _cursor) {
    // Fails if the cursor has no package column. The list is sized to the row count, and an empty
    // result gives an empty list, not null.
    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
    final List<PackageEntity> _result = new ArrayList<PackageEntity>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final String _tmpPackageName;
      if (_cursor.isNull(_cursorIndexOfPackageName)) {
        _tmpPackageName = null;
      } else {
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
      }
      _result.add(new PackageEntity(_tmpPackageName));
    }
    return _result;
  }

  // The DAO needs no type converters. NotificationDatabase_Impl puts this empty list into its
  // converter map.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
