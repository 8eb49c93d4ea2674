/*
 * Implements MyLinkInterface on one RoomDatabase. The constructor builds reusable statement
 * adapters, each write method runs its adapter inside a transaction, and getAll maps cursor rows
 * back into MyLinkModel objects. The Uri column goes through Converters both ways: enUri on write
 * and covertUri on read.
 */
package copydata.cloneit.myapplication.room.handle;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.net.Uri;

import copydata.cloneit.myapplication.model.MyLinkModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class MyLinkInterface_Impl implements MyLinkInterface {
  private final androidx.room.RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMyLinkModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMyLinkModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMyLinkModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MyLinkInterface_Impl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    // Bind order must follow the column list in createQuery: id, uriFile, linkFirebase.
    this.__insertionAdapterOfMyLinkModel = new EntityInsertionAdapter<MyLinkModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT key; a model
        // with id 7 instead replaces any existing row 7.
        return "INSERT OR REPLACE INTO `MyLinkModel`(`id`,`uriFile`,`linkFirebase`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyLinkModel value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = Converters.enUri(value.getUriFile());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getLinkFirebase() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLinkFirebase());
        }
      }
    };
    // Deletion matches only on id, so the other fields of the passed model do not affect which row
    // goes.
    this.__deletionAdapterOfMyLinkModel = new EntityDeletionOrUpdateAdapter<MyLinkModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MyLinkModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyLinkModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMyLinkModel = new EntityDeletionOrUpdateAdapter<MyLinkModel>(__db) {
      @Override
      public String createQuery() {
        // SET id and WHERE id are both bound from the same getId, so an update never changes a
        // row's key; a model whose id has no row updates nothing.
        return "UPDATE OR ABORT `MyLinkModel` SET `id` = ?,`uriFile` = ?,`linkFirebase` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyLinkModel value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = Converters.enUri(value.getUriFile());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getLinkFirebase() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLinkFirebase());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    // A single compiled DELETE statement is shared across calls, handed out and taken back by
    // acquire and release in deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from MyLinkModel";
        return _query;
      }
    };
  }

  @Override
  public void insert(MyLinkModel myLinkModel) {
    // setTransactionSuccessful is reached only if the insert does not throw; endTransaction in
    // finally then commits, or rolls the write back on failure.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyLinkModel.insert(myLinkModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(MyLinkModel... myLinkModels) {
    __db.beginTransaction();
    try {
      // All rows of the varargs array are written in this single transaction, so either all of
      // them land or none do.
      __insertionAdapterOfMyLinkModel.insert(myLinkModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ArrayList<MyLinkModel> arrayList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyLinkModel.insert(arrayList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MyLinkModel myLinkModel) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMyLinkModel.handle(myLinkModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MyLinkModel... myLinkModels) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the update once per model, all inside the one transaction.
      __updateAdapterOfMyLinkModel.handleMultiple(myLinkModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally, so it returns to
    // the shared slot even when the delete throws.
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
  public List<MyLinkModel> getAll() {
    final String _sql = "Select * from MyLinkModel";
    // The query has zero bind arguments, and the pooled query object is released after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUriFile = _cursor.getColumnIndexOrThrow("uriFile");
      final int _cursorIndexOfLinkFirebase = _cursor.getColumnIndexOrThrow("linkFirebase");
      // getCount sizes the list up front; an empty table gives an empty list, not null.
      final List<MyLinkModel> _result = new ArrayList<MyLinkModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyLinkModel _item;
        _item = new MyLinkModel();
        // Columns are read through the indexes looked up once above, so the loop does no name
        // search per row.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final Uri _tmpUriFile;
        _tmpUriFile = Converters.covertUri(_cursor.getString(_cursorIndexOfUriFile));
        _item.setUriFile(_tmpUriFile);
        _item.setLinkFirebase(_cursor.getString(_cursorIndexOfLinkFirebase));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
