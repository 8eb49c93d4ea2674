/*
 * Reads and writes the LsFiles table. Each write (insert, delete, full-row update, deletion by
 * category or of all rows, changes to the selection flag) runs in its own transaction. Reads come
 * in two forms: blocking methods that run on the calling thread and return a list or one row, and
 * LiveData methods whose query the invalidation tracker runs again after any write to LsFiles. All
 * reads map the same fifteen columns into LsFile, and category and addresses go through Converters
 * as text in both directions. Lists come newest date first.
 */
package copydata.cloneit.share.data.db.query;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import copydata.cloneit.share.data.db.converter.Converters;
import copydata.cloneit.share.domain.model.LsFile;
import copydata.cloneit.share.domain.model.category.FileCategory;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LsFileDao_Impl implements LsFileDao {
  // The database this DAO works on; every method checks the calling context against it, runs its
  // transaction or query on it, and the LiveData reads register with its invalidation tracker.
  private final RoomDatabase __db;

  // Turns an LsFile into an INSERT with fifteen bound columns and runs it once per object; inserts
  // returns the new row ids in argument order.
  private final EntityInsertionAdapter<LsFile> __insertionAdapterOfLsFile;

  // One Converters instance shared by every write binding and every read. It is the only place
  // where category and the address list change between object form and the text stored in the
  // table, so stored text and queried text must both come from it.
  private final Converters __converters = new Converters();

  // Deletes by primary key alone; every other field of the LsFile passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<LsFile> __deletionAdapterOfLsFile;

  // Overwrites every column of the row whose id equals the object's id, binding in the same order
  // as the insert.
  private final EntityDeletionOrUpdateAdapter<LsFile> __updateAdapterOfLsFile;

  // Each SharedSQLiteStatement below compiles its SQL once. acquire hands out that compiled
  // statement when it is free, or a new one when another call still holds it, and every acquire
  // has to be paired with a release, which each method does in a finally block. This one deletes
  // the rows of one category.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Deletes every row, whatever its category or flags.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  // Writes the bound flag into isSelected for one id; whether the row ends up selected depends
  // only on that flag.
  private final SharedSQLiteStatement __preparedStmtOfSelect;

  // Same SQL as the statement above, used by unselect, so it also writes whatever flag it is
  // given.
  private final SharedSQLiteStatement __preparedStmtOfUnselect;

  // Writes the bound flag into isSelected for every row of one category, header rows included.
  private final SharedSQLiteStatement __preparedStmtOfSelectAll;

  // The same category-wide update, used by the category form of unselectAll.
  private final SharedSQLiteStatement __preparedStmtOfUnselectAll;

  // Writes the bound flag into isSelected for every row in the table.
  private final SharedSQLiteStatement __preparedStmtOfUnselectAll_1;

  public LsFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLsFile = new EntityInsertionAdapter<LsFile>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id;
        // any other id is inserted as given. With OR ABORT, a clash with an existing id or a NULL
        // in a NOT NULL column throws and undoes the statement. Example: an LsFile with id 0, on a
        // table whose highest id ever used is 7, gets id 8.
        return "INSERT OR ABORT INTO `LsFiles` (`id`,`category`,`label`,`size`,`date`,`isSelected`,`isHeader`,`packageName`,`path`,`folder`,`duration`,`addresses`,`photo`,`contactId`,`lookupKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LsFile value) {
        // Placeholders follow the column list: 1 id, 2 category, 3 label, and so on up to 15
        // lookupKey; moving a column in the SQL means moving its bind here too.
        stmt.bindLong(1, value.getId());
        // Category is stored as the converter's text. A null text is bound as NULL, and the NOT
        // NULL constraint on category then aborts the insert.
        final String _tmp_category = __converters.categoryToJson(value.getCategory());
        if (_tmp_category == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_category);
        }
        // label is NOT NULL in the table, so a null label aborts the insert in the same way.
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        // size, date, duration and contactId are primitive longs, so they always bind a number,
        // never NULL.
        stmt.bindLong(4, value.getSize());
        stmt.bindLong(5, value.getDate());
        // Booleans are written as 1 or 0; the reads below treat any non-zero value as true.
        final int _tmp_isSelected = value.isSelected() ? 1 : 0;
        stmt.bindLong(6, _tmp_isSelected);
        final int _tmp_isHeader = value.isHeader() ? 1 : 0;
        stmt.bindLong(7, _tmp_isHeader);
        // Nullable text columns bind NULL for a null value rather than passing null to bindString.
        if (value.getPackageName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPackageName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPath());
        }
        if (value.getFolder() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFolder());
        }
        stmt.bindLong(11, value.getDuration());
        // The address list goes in as a single text value from the converter; addresses is NOT
        // NULL, so a null text aborts the insert just like a null category.
        final String _tmp_addresses = __converters.addressesToJson(value.getAddresses());
        if (_tmp_addresses == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_addresses);
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhoto());
        }
        stmt.bindLong(14, value.getContactId());
        if (value.getLookupKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLookupKey());
        }
      }
    };
    this.__deletionAdapterOfLsFile = new EntityDeletionOrUpdateAdapter<LsFile>(__db) {
      @Override
      public String createQuery() {
        // Removes at most one row, since id is the primary key; an id with no row changes nothing
        // and raises no error.
        return "DELETE FROM `LsFiles` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LsFile value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLsFile = new EntityDeletionOrUpdateAdapter<LsFile>(__db) {
      @Override
      public String createQuery() {
        // SET id = ? with the same id bound again in the WHERE leaves the key as it was. OR ABORT
        // makes a constraint failure, such as a null category or label, throw and undo the
        // statement.
        return "UPDATE OR ABORT `LsFiles` SET `id` = ?,`category` = ?,`label` = ?,`size` = ?,`date` = ?,`isSelected` = ?,`isHeader` = ?,`packageName` = ?,`path` = ?,`folder` = ?,`duration` = ?,`addresses` = ?,`photo` = ?,`contactId` = ?,`lookupKey` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LsFile value) {
        // Parameters 1 to 15 follow the SET list, in the same order as the insert binding.
        stmt.bindLong(1, value.getId());
        final String _tmp_category = __converters.categoryToJson(value.getCategory());
        if (_tmp_category == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_category);
        }
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        stmt.bindLong(4, value.getSize());
        stmt.bindLong(5, value.getDate());
        final int _tmp_isSelected = value.isSelected() ? 1 : 0;
        stmt.bindLong(6, _tmp_isSelected);
        final int _tmp_isHeader = value.isHeader() ? 1 : 0;
        stmt.bindLong(7, _tmp_isHeader);
        if (value.getPackageName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPackageName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPath());
        }
        if (value.getFolder() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFolder());
        }
        stmt.bindLong(11, value.getDuration());
        final String _tmp_addresses = __converters.addressesToJson(value.getAddresses());
        if (_tmp_addresses == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_addresses);
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhoto());
        }
        stmt.bindLong(14, value.getContactId());
        if (value.getLookupKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLookupKey());
        }
        // The sixteenth parameter is the WHERE id; an LsFile whose id has no row updates nothing.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The category is matched as the converter's text, so only rows written with the same text
        // match; a NULL bound here matches nothing, because NULL never equals anything in SQL.
        final String _query = "DELETE FROM LsFiles WHERE category = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LsFiles";
        return _query;
      }
    };
    this.__preparedStmtOfSelect = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LsFiles SET isSelected = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUnselect = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LsFiles SET isSelected = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSelectAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Applies to every row stored with that category text, header rows as well as ordinary
        // ones.
        final String _query = "UPDATE LsFiles SET isSelected = ? WHERE category = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUnselectAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LsFiles SET isSelected = ? WHERE category = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUnselectAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so the flag goes onto every row.
        final String _query = "UPDATE LsFiles SET isSelected = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> inserts(final LsFile... objects) {
    // Refuses to run while this thread is inside a suspending Room transaction; the method itself
    // is blocking and opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch runs in one transaction. Ids come back in argument order, and if any row
      // aborts, the exception leaves before setTransactionSuccessful, so endTransaction rolls back
      // the rows already inserted. Example: three objects with id 0 on a fresh table return [1, 2,
      // 3]; if the second has a null label, none are kept.
      List<Long> _result = __insertionAdapterOfLsFile.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when the transaction was marked successful; after an exception
      // it rolls back, and the exception goes on to the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void deletes(final LsFile... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each object by its id in turn, inside the one transaction; objects whose id has no
      // row are skipped, and an empty call still opens and commits an empty transaction.
      __deletionAdapterOfLsFile.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LsFile... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each object by id in the same transaction; if one fails, the updates already made
      // in this call are undone as well.
      __updateAdapterOfLsFile.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final FileCategory category) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts; its release sits in the
    // finally after endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    final String _tmp_category = __converters.categoryToJson(category);
    if (_tmp_category == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp_category);
    }
    __db.beginTransaction();
    try {
      // Header rows of the category are deleted too, because isHeader is not part of the
      // condition.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Empties the table without resetting AUTOINCREMENT: SQLite keeps the highest id used, so
    // later inserts with id 0 continue after it. Unlike clearAllTables in the database class, this
    // runs no checkpoint and no VACUUM.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  @Override
  public void select(final long id, final boolean isSelected) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSelect.acquire();
    // The flag is written as given. Example: select(5, true) runs UPDATE LsFiles SET isSelected =
    // 1 WHERE id = 5, and an id with no row changes nothing.
    final int _tmp_isSelected = isSelected ? 1 : 0;
    _stmt.bindLong(1, _tmp_isSelected);
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSelect.release(_stmt);
    }
  }

  @Override
  public void unselect(final long id, final boolean isSelected) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnselect.acquire();
    // Also writes the flag exactly as passed: unselect(5, false) stores 0 in row 5, while passing
    // true would store 1.
    final int _tmp_isSelected = isSelected ? 1 : 0;
    _stmt.bindLong(1, _tmp_isSelected);
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnselect.release(_stmt);
    }
  }

  @Override
  public void selectAll(final FileCategory category, final boolean isSelected) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSelectAll.acquire();
    // Binds the flag as 1 or 0 and the category as converter text, so every row of that category
    // ends with the same value.
    final int _tmp_isSelected = isSelected ? 1 : 0;
    _stmt.bindLong(1, _tmp_isSelected);
    final String _tmp_category = __converters.categoryToJson(category);
    if (_tmp_category == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, _tmp_category);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSelectAll.release(_stmt);
    }
  }

  @Override
  public void unselectAll(final FileCategory category, final boolean isSelected) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnselectAll.acquire();
    // Same shape as selectAll: the flag passed in is stored for the whole category.
    final int _tmp_isSelected = isSelected ? 1 : 0;
    _stmt.bindLong(1, _tmp_isSelected);
    final String _tmp_category = __converters.categoryToJson(category);
    if (_tmp_category == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, _tmp_category);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnselectAll.release(_stmt);
    }
  }

  @Override
  public void unselectAll(final boolean isSelected) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnselectAll_1.acquire();
    // Touches every row in the table, so one call sets or clears the selection everywhere at once.
    final int _tmp_isSelected = isSelected ? 1 : 0;
    _stmt.bindLong(1, _tmp_isSelected);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnselectAll_1.release(_stmt);
    }
  }

  @Override
  public List<LsFile> getAll(final FileCategory category, final boolean isHeader) {
    // Blocking read on the calling thread that returns the rows of one category whose isHeader
    // matches, newest date first; the SQL leaves the order of rows with equal dates open. Room
    // refuses such queries on the main thread unless the database was built to allow them.
    final String _sql = "SELECT * FROM LsFiles WHERE category = ? AND isHeader = ? ORDER BY date DESC";
    // acquire takes a pooled query object with room for two arguments; the release in the finally
    // returns it to the pool, so it must not be kept after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    final String _tmp_category = __converters.categoryToJson(category);
    if (_tmp_category == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp_category);
    }
    final int _tmp_isHeader = isHeader ? 1 : 0;
    _statement.bindLong(2, _tmp_isHeader);
    // The suspending-transaction check happens after binding and just before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // false asks for no in-memory copy of the cursor and null means no cancellation signal, so the
    // rows are read straight from the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
        // Column positions are looked up by name once per query, not once per row; a missing
        // column throws IllegalArgumentException, which is what shows if the table and this
        // mapping drift apart.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
        final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
        final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
        final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
        final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
        final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
        // Sized to the row count, so the list does not grow while it fills.
        final List<LsFile> _result = new ArrayList<LsFile>(_cursor.getCount());
        // The cursor starts before the first row, so moveToNext both steps to each row and ends
        // the loop after the last; an empty result leaves the list empty, never null.
        while(_cursor.moveToNext()) {
          final LsFile _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final FileCategory _tmpCategory;
          final String _tmpRead_category;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpRead_category = null;
          } else {
            _tmpRead_category = _cursor.getString(_cursorIndexOfCategory);
          }
          // The stored text goes back through the same converter that wrote it, so the two
          // directions must stay in step.
          _tmpCategory = __converters.jsonToCategory(_tmpRead_category);
          final String _tmpLabel;
          if (_cursor.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          }
          // Only id, category and label go through the constructor; the other twelve columns are
          // set on the new object afterwards, so LsFile must keep them as settable properties.
          _item = new LsFile(_tmpId,_tmpCategory,_tmpLabel);
          final long _tmpSize;
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          _item.setSize(_tmpSize);
          final long _tmpDate;
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          _item.setDate(_tmpDate);
          final boolean _tmpSelected;
          final int _tmpRead_isSelected;
          _tmpRead_isSelected = _cursor.getInt(_cursorIndexOfSelected);
          // Any non-zero integer is read as true, so a stored 2 would count as selected.
          _tmpSelected = _tmpRead_isSelected != 0;
          _item.setSelected(_tmpSelected);
          final boolean _tmpHeader;
          final int _tmpRead_isHeader;
          _tmpRead_isHeader = _cursor.getInt(_cursorIndexOfHeader);
          _tmpHeader = _tmpRead_isHeader != 0;
          _item.setHeader(_tmpHeader);
          final String _tmpPackageName;
          if (_cursor.isNull(_cursorIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
          }
          _item.setPackageName(_tmpPackageName);
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          _item.setPath(_tmpPath);
          final String _tmpFolder;
          if (_cursor.isNull(_cursorIndexOfFolder)) {
            _tmpFolder = null;
          } else {
            _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
          }
          _item.setFolder(_tmpFolder);
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          _item.setDuration(_tmpDuration);
          final List<String> _tmpAddresses;
          final String _tmpRead_addresses;
          if (_cursor.isNull(_cursorIndexOfAddresses)) {
            _tmpRead_addresses = null;
          } else {
            _tmpRead_addresses = _cursor.getString(_cursorIndexOfAddresses);
          }
          // The address text becomes a list through the converter; a NULL cell hands null to it,
          // and whatever it returns is set on the item unchanged.
          _tmpAddresses = __converters.jsonToAddresses(_tmpRead_addresses);
          _item.setAddresses(_tmpAddresses);
          final String _tmpPhoto;
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          }
          _item.setPhoto(_tmpPhoto);
          final long _tmpContactId;
          _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
          _item.setContactId(_tmpContactId);
          final String _tmpLookupKey;
          if (_cursor.isNull(_cursorIndexOfLookupKey)) {
            _tmpLookupKey = null;
          } else {
            _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
          }
          _item.setLookupKey(_tmpLookupKey);
          _result.add(_item);
        }
      return _result;
    } finally {
      // The cursor is closed and the query object released even when mapping throws, so neither is
      // left open after a failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LsFile> getAll(final boolean isHeader) {
    // Same blocking read and mapping as above, without the category filter: every header row, or
    // every non-header row, newest date first.
    final String _sql = "SELECT * FROM LsFiles WHERE isHeader = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final int _tmp_isHeader = isHeader ? 1 : 0;
    // The single argument is the header flag, as 1 or 0.
    _statement.bindLong(1, _tmp_isHeader);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
        final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
        final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
        final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
        final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
        final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
        final List<LsFile> _result = new ArrayList<LsFile>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final LsFile _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final FileCategory _tmpCategory;
          final String _tmpRead_category;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpRead_category = null;
          } else {
            _tmpRead_category = _cursor.getString(_cursorIndexOfCategory);
          }
          _tmpCategory = __converters.jsonToCategory(_tmpRead_category);
          final String _tmpLabel;
          if (_cursor.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          }
          _item = new LsFile(_tmpId,_tmpCategory,_tmpLabel);
          final long _tmpSize;
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          _item.setSize(_tmpSize);
          final long _tmpDate;
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          _item.setDate(_tmpDate);
          final boolean _tmpSelected;
          final int _tmpRead_isSelected;
          _tmpRead_isSelected = _cursor.getInt(_cursorIndexOfSelected);
          _tmpSelected = _tmpRead_isSelected != 0;
          _item.setSelected(_tmpSelected);
          final boolean _tmpHeader;
          final int _tmpRead_isHeader;
          _tmpRead_isHeader = _cursor.getInt(_cursorIndexOfHeader);
          _tmpHeader = _tmpRead_isHeader != 0;
          _item.setHeader(_tmpHeader);
          final String _tmpPackageName;
          // Nullable columns are checked with isNull before getString, so a NULL cell becomes null
          // on the item without depending on what getString does with NULL.
          if (_cursor.isNull(_cursorIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
          }
          _item.setPackageName(_tmpPackageName);
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          _item.setPath(_tmpPath);
          final String _tmpFolder;
          if (_cursor.isNull(_cursorIndexOfFolder)) {
            _tmpFolder = null;
          } else {
            _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
          }
          _item.setFolder(_tmpFolder);
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          _item.setDuration(_tmpDuration);
          final List<String> _tmpAddresses;
          final String _tmpRead_addresses;
          if (_cursor.isNull(_cursorIndexOfAddresses)) {
            _tmpRead_addresses = null;
          } else {
            _tmpRead_addresses = _cursor.getString(_cursorIndexOfAddresses);
          }
          _tmpAddresses = __converters.jsonToAddresses(_tmpRead_addresses);
          _item.setAddresses(_tmpAddresses);
          final String _tmpPhoto;
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          }
          _item.setPhoto(_tmpPhoto);
          final long _tmpContactId;
          _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
          _item.setContactId(_tmpContactId);
          final String _tmpLookupKey;
          if (_cursor.isNull(_cursorIndexOfLookupKey)) {
            _tmpLookupKey = null;
          } else {
            _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
          }
          _item.setLookupKey(_tmpLookupKey);
          _result.add(_item);
        }
      // An empty table gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<LsFile>> getAllLive() {
    // Builds the query without running it. createLiveData returns a LiveData that runs call() on a
    // background executor when it becomes active, and again whenever the invalidation tracker
    // reports a write to LsFiles; false means the query does not run inside a transaction. Every
    // row is returned, header rows included, newest first.
    final String _sql = "SELECT * FROM LsFiles ORDER BY date DESC";
    // No arguments; the same statement is used by every run of call() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"LsFiles"}, false, new Callable<List<LsFile>>() {
      @Override
      public List<LsFile> call() throws Exception {
        // Each run opens a fresh cursor over the current table and closes it in the finally;
        // unlike the blocking reads, the statement is not released here, because later runs still
        // need it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
          final List<LsFile> _result = new ArrayList<LsFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LsFile _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final FileCategory _tmpCategory;
            final String _tmpRead_category;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpRead_category = null;
            } else {
              _tmpRead_category = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = __converters.jsonToCategory(_tmpRead_category);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            // Rows are mapped exactly as in the blocking reads, so any change to the mapping there
            // has to be made here too.
            _item = new LsFile(_tmpId,_tmpCategory,_tmpLabel);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final boolean _tmpSelected;
            final int _tmpRead_isSelected;
            _tmpRead_isSelected = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmpRead_isSelected != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpHeader;
            final int _tmpRead_isHeader;
            _tmpRead_isHeader = _cursor.getInt(_cursorIndexOfHeader);
            _tmpHeader = _tmpRead_isHeader != 0;
            _item.setHeader(_tmpHeader);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _item.setPackageName(_tmpPackageName);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final String _tmpFolder;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            }
            _item.setFolder(_tmpFolder);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final List<String> _tmpAddresses;
            final String _tmpRead_addresses;
            if (_cursor.isNull(_cursorIndexOfAddresses)) {
              _tmpRead_addresses = null;
            } else {
              _tmpRead_addresses = _cursor.getString(_cursorIndexOfAddresses);
            }
            _tmpAddresses = __converters.jsonToAddresses(_tmpRead_addresses);
            _item.setAddresses(_tmpAddresses);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            _item.setPhoto(_tmpPhoto);
            final long _tmpContactId;
            _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
            _item.setContactId(_tmpContactId);
            final String _tmpLookupKey;
            if (_cursor.isNull(_cursorIndexOfLookupKey)) {
              _tmpLookupKey = null;
            } else {
              _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
            }
            _item.setLookupKey(_tmpLookupKey);
            _result.add(_item);
          }
          // The list returned becomes the LiveData's value, and each run builds a new list object.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this callable is garbage-collected, since the
        // LiveData may run it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LsFile>> getAllSelectLive(final boolean isSelected, final boolean isHeader) {
    // Live list of the rows whose isSelected and isHeader both match the flags, newest first. The
    // flags are bound once, here, so a different filter needs a new LiveData from a new call.
    final String _sql = "SELECT * FROM LsFiles WHERE isSelected = ? AND isHeader = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    final int _tmp_isSelected = isSelected ? 1 : 0;
    _statement.bindLong(1, _tmp_isSelected);
    final int _tmp_isHeader = isHeader ? 1 : 0;
    _statement.bindLong(2, _tmp_isHeader);
    return __db.getInvalidationTracker().createLiveData(new String[]{"LsFiles"}, false, new Callable<List<LsFile>>() {
      @Override
      public List<LsFile> call() throws Exception {
        // Runs again after any write to LsFiles, including writes to rows that never match the
        // filter, so observers may get a list equal to the last one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
          final List<LsFile> _result = new ArrayList<LsFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LsFile _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final FileCategory _tmpCategory;
            final String _tmpRead_category;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpRead_category = null;
            } else {
              _tmpRead_category = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = __converters.jsonToCategory(_tmpRead_category);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item = new LsFile(_tmpId,_tmpCategory,_tmpLabel);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final boolean _tmpSelected;
            final int _tmpRead_isSelected;
            // isSelected is read as an int and mapped to a boolean the same way as isHeader below.
            _tmpRead_isSelected = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmpRead_isSelected != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpHeader;
            final int _tmpRead_isHeader;
            _tmpRead_isHeader = _cursor.getInt(_cursorIndexOfHeader);
            _tmpHeader = _tmpRead_isHeader != 0;
            _item.setHeader(_tmpHeader);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _item.setPackageName(_tmpPackageName);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final String _tmpFolder;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            }
            _item.setFolder(_tmpFolder);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final List<String> _tmpAddresses;
            final String _tmpRead_addresses;
            if (_cursor.isNull(_cursorIndexOfAddresses)) {
              _tmpRead_addresses = null;
            } else {
              _tmpRead_addresses = _cursor.getString(_cursorIndexOfAddresses);
            }
            _tmpAddresses = __converters.jsonToAddresses(_tmpRead_addresses);
            _item.setAddresses(_tmpAddresses);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            _item.setPhoto(_tmpPhoto);
            final long _tmpContactId;
            _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
            _item.setContactId(_tmpContactId);
            final String _tmpLookupKey;
            if (_cursor.isNull(_cursorIndexOfLookupKey)) {
              _tmpLookupKey = null;
            } else {
              _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
            }
            _item.setLookupKey(_tmpLookupKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the callable is collected, as in getAllLive.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LsFile>> getAllLive(final FileCategory category) {
    // Live list of one category, header and non-header rows together, newest first; the category
    // text is bound once, when this method is called.
    final String _sql = "SELECT * FROM LsFiles WHERE category = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp_category = __converters.categoryToJson(category);
    if (_tmp_category == null) {
      // A null converter result binds NULL, and category = NULL matches no row, so the LiveData
      // then holds an empty list.
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp_category);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"LsFiles"}, false, new Callable<List<LsFile>>() {
      @Override
      public List<LsFile> call() throws Exception {
        // Each run reads the table as it is at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
          final List<LsFile> _result = new ArrayList<LsFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LsFile _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final FileCategory _tmpCategory;
            final String _tmpRead_category;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpRead_category = null;
            } else {
              _tmpRead_category = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = __converters.jsonToCategory(_tmpRead_category);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            // The category on each item is read back from its row, not copied from the argument.
            _item = new LsFile(_tmpId,_tmpCategory,_tmpLabel);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final boolean _tmpSelected;
            final int _tmpRead_isSelected;
            _tmpRead_isSelected = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmpRead_isSelected != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpHeader;
            final int _tmpRead_isHeader;
            _tmpRead_isHeader = _cursor.getInt(_cursorIndexOfHeader);
            _tmpHeader = _tmpRead_isHeader != 0;
            _item.setHeader(_tmpHeader);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _item.setPackageName(_tmpPackageName);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final String _tmpFolder;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            }
            _item.setFolder(_tmpFolder);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final List<String> _tmpAddresses;
            final String _tmpRead_addresses;
            if (_cursor.isNull(_cursorIndexOfAddresses)) {
              _tmpRead_addresses = null;
            } else {
              _tmpRead_addresses = _cursor.getString(_cursorIndexOfAddresses);
            }
            _tmpAddresses = __converters.jsonToAddresses(_tmpRead_addresses);
            _item.setAddresses(_tmpAddresses);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            _item.setPhoto(_tmpPhoto);
            final long _tmpContactId;
            _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
            _item.setContactId(_tmpContactId);
            final String _tmpLookupKey;
            if (_cursor.isNull(_cursorIndexOfLookupKey)) {
              _tmpLookupKey = null;
            } else {
              _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
            }
            _item.setLookupKey(_tmpLookupKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on collection, like the other live queries.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LsFile>> getAllSelectLive(final FileCategory category, final boolean isSelected, final boolean isHeader) {
    // Live rows that match the category, the selection flag and the header flag together; the
    // three arguments are bound in the same order as the placeholders.
    final String _sql = "SELECT * FROM LsFiles WHERE category = ? AND isSelected = ? AND isHeader = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    final String _tmp_category = __converters.categoryToJson(category);
    if (_tmp_category == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp_category);
    }
    final int _tmp_isSelected = isSelected ? 1 : 0;
    _statement.bindLong(2, _tmp_isSelected);
    final int _tmp_isHeader = isHeader ? 1 : 0;
    _statement.bindLong(3, _tmp_isHeader);
    return __db.getInvalidationTracker().createLiveData(new String[]{"LsFiles"}, false, new Callable<List<LsFile>>() {
      @Override
      public List<LsFile> call() throws Exception {
        // Queried again after every write to LsFiles, whichever category the write touched.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
          final List<LsFile> _result = new ArrayList<LsFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LsFile _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final FileCategory _tmpCategory;
            final String _tmpRead_category;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpRead_category = null;
            } else {
              _tmpRead_category = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = __converters.jsonToCategory(_tmpRead_category);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item = new LsFile(_tmpId,_tmpCategory,_tmpLabel);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final boolean _tmpSelected;
            final int _tmpRead_isSelected;
            _tmpRead_isSelected = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmpRead_isSelected != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpHeader;
            final int _tmpRead_isHeader;
            _tmpRead_isHeader = _cursor.getInt(_cursorIndexOfHeader);
            _tmpHeader = _tmpRead_isHeader != 0;
            _item.setHeader(_tmpHeader);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _item.setPackageName(_tmpPackageName);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final String _tmpFolder;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            }
            _item.setFolder(_tmpFolder);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final List<String> _tmpAddresses;
            final String _tmpRead_addresses;
            if (_cursor.isNull(_cursorIndexOfAddresses)) {
              _tmpRead_addresses = null;
            } else {
              _tmpRead_addresses = _cursor.getString(_cursorIndexOfAddresses);
            }
            _tmpAddresses = __converters.jsonToAddresses(_tmpRead_addresses);
            _item.setAddresses(_tmpAddresses);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            _item.setPhoto(_tmpPhoto);
            final long _tmpContactId;
            _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
            _item.setContactId(_tmpContactId);
            final String _tmpLookupKey;
            if (_cursor.isNull(_cursorIndexOfLookupKey)) {
              _tmpLookupKey = null;
            } else {
              _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
            }
            _item.setLookupKey(_tmpLookupKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Kept until the callable is collected, for the same reason as above.
        _statement.release();
      }
    });
  }

  @Override
  public List<LsFile> getAllSelect(final boolean isSelected, final boolean isHeader) {
    // Blocking twin of getAllSelectLive(isSelected, isHeader): same SQL and flags, but the list is
    // read once on the calling thread and does not change afterwards.
    final String _sql = "SELECT * FROM LsFiles WHERE isSelected = ? AND isHeader = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    final int _tmp_isSelected = isSelected ? 1 : 0;
    _statement.bindLong(1, _tmp_isSelected);
    final int _tmp_isHeader = isHeader ? 1 : 0;
    _statement.bindLong(2, _tmp_isHeader);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
        final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
        final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
        final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
        final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
        final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
        final List<LsFile> _result = new ArrayList<LsFile>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final LsFile _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final FileCategory _tmpCategory;
          final String _tmpRead_category;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpRead_category = null;
          } else {
            _tmpRead_category = _cursor.getString(_cursorIndexOfCategory);
          }
          _tmpCategory = __converters.jsonToCategory(_tmpRead_category);
          final String _tmpLabel;
          if (_cursor.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          }
          _item = new LsFile(_tmpId,_tmpCategory,_tmpLabel);
          final long _tmpSize;
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          _item.setSize(_tmpSize);
          final long _tmpDate;
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          _item.setDate(_tmpDate);
          final boolean _tmpSelected;
          final int _tmpRead_isSelected;
          _tmpRead_isSelected = _cursor.getInt(_cursorIndexOfSelected);
          _tmpSelected = _tmpRead_isSelected != 0;
          _item.setSelected(_tmpSelected);
          final boolean _tmpHeader;
          final int _tmpRead_isHeader;
          _tmpRead_isHeader = _cursor.getInt(_cursorIndexOfHeader);
          _tmpHeader = _tmpRead_isHeader != 0;
          _item.setHeader(_tmpHeader);
          final String _tmpPackageName;
          if (_cursor.isNull(_cursorIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
          }
          _item.setPackageName(_tmpPackageName);
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          _item.setPath(_tmpPath);
          final String _tmpFolder;
          if (_cursor.isNull(_cursorIndexOfFolder)) {
            _tmpFolder = null;
          } else {
            _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
          }
          _item.setFolder(_tmpFolder);
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          _item.setDuration(_tmpDuration);
          final List<String> _tmpAddresses;
          final String _tmpRead_addresses;
          if (_cursor.isNull(_cursorIndexOfAddresses)) {
            _tmpRead_addresses = null;
          } else {
            _tmpRead_addresses = _cursor.getString(_cursorIndexOfAddresses);
          }
          _tmpAddresses = __converters.jsonToAddresses(_tmpRead_addresses);
          _item.setAddresses(_tmpAddresses);
          final String _tmpPhoto;
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          }
          _item.setPhoto(_tmpPhoto);
          final long _tmpContactId;
          _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
          _item.setContactId(_tmpContactId);
          final String _tmpLookupKey;
          if (_cursor.isNull(_cursorIndexOfLookupKey)) {
            _tmpLookupKey = null;
          } else {
            _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
          }
          _item.setLookupKey(_tmpLookupKey);
          _result.add(_item);
        }
      // The snapshot reflects only writes committed before the cursor was opened.
      return _result;
    } finally {
      // Closed and released in every case, as in the other blocking reads.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LsFile findById(final long id) {
    // Blocking lookup by primary key; LIMIT 1 ends the query after the match. It returns null when
    // no row has that id.
    final String _sql = "SELECT * FROM LsFiles WHERE id =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
        final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
        final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
        final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
        final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
        final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
        final LsFile _result;
        // moveToFirst is false on an empty cursor, which sends the method to the null branch
        // below.
        if(_cursor.moveToFirst()) {
          final LsFile _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final FileCategory _tmpCategory;
          final String _tmpRead_category;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpRead_category = null;
          } else {
            _tmpRead_category = _cursor.getString(_cursorIndexOfCategory);
          }
          _tmpCategory = __converters.jsonToCategory(_tmpRead_category);
          final String _tmpLabel;
          if (_cursor.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          }
          _item = new LsFile(_tmpId,_tmpCategory,_tmpLabel);
          final long _tmpSize;
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          _item.setSize(_tmpSize);
          final long _tmpDate;
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          _item.setDate(_tmpDate);
          final boolean _tmpSelected;
          final int _tmpRead_isSelected;
          _tmpRead_isSelected = _cursor.getInt(_cursorIndexOfSelected);
          _tmpSelected = _tmpRead_isSelected != 0;
          _item.setSelected(_tmpSelected);
          final boolean _tmpHeader;
          final int _tmpRead_isHeader;
          _tmpRead_isHeader = _cursor.getInt(_cursorIndexOfHeader);
          _tmpHeader = _tmpRead_isHeader != 0;
          _item.setHeader(_tmpHeader);
          final String _tmpPackageName;
          if (_cursor.isNull(_cursorIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
          }
          _item.setPackageName(_tmpPackageName);
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          _item.setPath(_tmpPath);
          final String _tmpFolder;
          if (_cursor.isNull(_cursorIndexOfFolder)) {
            _tmpFolder = null;
          } else {
            _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
          }
          _item.setFolder(_tmpFolder);
          final long _tmpDuration;
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          _item.setDuration(_tmpDuration);
          final List<String> _tmpAddresses;
          final String _tmpRead_addresses;
          if (_cursor.isNull(_cursorIndexOfAddresses)) {
            _tmpRead_addresses = null;
          } else {
            _tmpRead_addresses = _cursor.getString(_cursorIndexOfAddresses);
          }
          _tmpAddresses = __converters.jsonToAddresses(_tmpRead_addresses);
          _item.setAddresses(_tmpAddresses);
          final String _tmpPhoto;
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          }
          _item.setPhoto(_tmpPhoto);
          final long _tmpContactId;
          _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
          _item.setContactId(_tmpContactId);
          final String _tmpLookupKey;
          if (_cursor.isNull(_cursorIndexOfLookupKey)) {
            _tmpLookupKey = null;
          } else {
            _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
          }
          _item.setLookupKey(_tmpLookupKey);
          _result = _item;
        } else {
          // No row with that id gives null, so callers must check for it.
          _result = null;
        }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<LsFile> findByIdLive(final long id) {
    // Live form of findById: holds the row or null and is recomputed after any write to LsFiles,
    // not only writes to this row, so observers may receive the same row again.
    final String _sql = "SELECT * FROM LsFiles WHERE id =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"LsFiles"}, false, new Callable<LsFile>() {
      @Override
      public LsFile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
          final LsFile _result;
          if(_cursor.moveToFirst()) {
            final LsFile _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final FileCategory _tmpCategory;
            final String _tmpRead_category;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpRead_category = null;
            } else {
              _tmpRead_category = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = __converters.jsonToCategory(_tmpRead_category);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item = new LsFile(_tmpId,_tmpCategory,_tmpLabel);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final boolean _tmpSelected;
            final int _tmpRead_isSelected;
            _tmpRead_isSelected = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmpRead_isSelected != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpHeader;
            final int _tmpRead_isHeader;
            _tmpRead_isHeader = _cursor.getInt(_cursorIndexOfHeader);
            _tmpHeader = _tmpRead_isHeader != 0;
            _item.setHeader(_tmpHeader);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _item.setPackageName(_tmpPackageName);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final String _tmpFolder;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            }
            _item.setFolder(_tmpFolder);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final List<String> _tmpAddresses;
            final String _tmpRead_addresses;
            if (_cursor.isNull(_cursorIndexOfAddresses)) {
              _tmpRead_addresses = null;
            } else {
              _tmpRead_addresses = _cursor.getString(_cursorIndexOfAddresses);
            }
            _tmpAddresses = __converters.jsonToAddresses(_tmpRead_addresses);
            _item.setAddresses(_tmpAddresses);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            _item.setPhoto(_tmpPhoto);
            final long _tmpContactId;
            _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
            _item.setContactId(_tmpContactId);
            final String _tmpLookupKey;
            if (_cursor.isNull(_cursorIndexOfLookupKey)) {
              _tmpLookupKey = null;
            } else {
              _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
            }
            _item.setLookupKey(_tmpLookupKey);
            _result = _item;
          } else {
            // Once the row is deleted, the next run produces null, so observers must handle a null
            // value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the callable is collected, since each recomputation reuses the bound id.
        _statement.release();
      }
    });
  }

  // Empty because this DAO builds its own Converters rather than receiving one; the database class
  // passes this list on when it reports the type converters it requires.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
