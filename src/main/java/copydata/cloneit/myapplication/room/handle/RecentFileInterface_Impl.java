/*
 * Implements RecentFileInterface on one RoomDatabase. The constructor prepares insert, delete,
 * update and delete-all statements, each write method runs its statement in a transaction, and
 * getAll rebuilds RecentFileModel objects from the cursor. The file list is kept as one JSON text
 * column, written by Converters.saveListFile and read by Converters.getListFile.
 */
package copydata.cloneit.myapplication.room.handle;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import android.database.Cursor;

import copydata.cloneit.myapplication.model.RecentFileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class RecentFileInterface_Impl implements RecentFileInterface {
  private final androidx.room.RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRecentFileModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRecentFileModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRecentFileModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecentFileInterface_Impl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentFileModel = new EntityInsertionAdapter<RecentFileModel>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so the row gets a fresh AUTOINCREMENT key; a
        // non-zero id replaces the row with that key.
        return "INSERT OR REPLACE INTO `RecentFileModel`(`id`,`date`,`files`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentFileModel value) {
        stmt.bindLong(1, value.getId());
        // date is a NOT NULL integer column, so it is bound as a long with no null branch.
        stmt.bindLong(2, value.getDate());
        final String _tmp;
        // The whole file list goes into column 3 as a single JSON string.
        _tmp = Converters.saveListFile(value.getFiles());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfRecentFileModel = new EntityDeletionOrUpdateAdapter<RecentFileModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RecentFileModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentFileModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRecentFileModel = new EntityDeletionOrUpdateAdapter<RecentFileModel>(__db) {
      @Override
      public String createQuery() {
        // SET id and WHERE id both take getId, so the key stays the same; OR ABORT stops the
        // statement and undoes its changes if a constraint fails.
        return "UPDATE OR ABORT `RecentFileModel` SET `id` = ?,`date` = ?,`files` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentFileModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDate());
        final String _tmp;
        _tmp = Converters.saveListFile(value.getFiles());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from RecentFileModel";
        return _query;
      }
    };
  }

  @Override
  public void insert(RecentFileModel recentFileModel) {
    // The commit happens only if the insert returns normally; otherwise endTransaction in finally
    // rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentFileModel.insert(recentFileModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(RecentFileModel... recentFileModels) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentFileModel.insert(recentFileModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ArrayList<RecentFileModel> arrayList) {
    __db.beginTransaction();
    try {
      // Every model in the list is inserted in this one transaction, so all of them are written or
      // none are.
      __insertionAdapterOfRecentFileModel.insert(arrayList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RecentFileModel recentFileModel) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecentFileModel.handle(recentFileModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(RecentFileModel... recentFileModels) {
    __db.beginTransaction();
    try {
      // Each model is updated in turn inside one transaction, so a failure on any of them rolls
      // back the earlier ones too.
      __updateAdapterOfRecentFileModel.handleMultiple(recentFileModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally, so it is handed
    // back even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<RecentFileModel> getAll() {
    final String _sql = "Select * from RecentFileModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfFiles = _cursor.getColumnIndexOrThrow("files");
      // Capacity comes from getCount; with no rows the loop does not run and an empty list is
      // returned.
      final List<RecentFileModel> _result = new ArrayList<RecentFileModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentFileModel _item;
        _item = new RecentFileModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setDate(_cursor.getLong(_cursorIndexOfDate));
        final ArrayList<File> _tmpFiles;
        // The stored JSON text is parsed back into a list of File objects for each row.
        _tmpFiles = Converters.getListFile(_cursor.getString(_cursorIndexOfFiles));
        _item.setFiles(_tmpFiles);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
