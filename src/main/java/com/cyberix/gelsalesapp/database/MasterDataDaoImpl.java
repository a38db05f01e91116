/*
 * Stores and reads master data through Room. master_data_table holds rows with a type, code and
 * value, and master_key_table holds key/value pairs. The constructor builds two INSERT OR REPLACE
 * adapters and two DELETE statements once, and every later call reuses them against the same
 * database. Each read acquires a fresh query, binds its arguments, maps cursor rows into new
 * objects, and releases the cursor and the query in finally. Writes wrap their statement in a
 * transaction, so a batch commits or rolls back as a whole, and every method blocks on the calling
 * thread.
 */
package com.cyberix.gelsalesapp.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class MasterDataDaoImpl implements MasterDataDao {
  /**
   * Database that every query, transaction and shared statement in this class goes through.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by each insert call.
   */
  private final EntityInsertionAdapter<MasterData> __insertionAdapterOfMasterData;

  private final EntityInsertionAdapter<MasterKey> __insertionAdapterOfMasterKey;

  /**
   * Reusable DELETE statements. Callers must acquire one and hand it back with release after use,
   * as the delete methods do in their finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMasterKeyAll;

  public MasterDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMasterData = new EntityInsertionAdapter<MasterData>(__db) {
      @Override
      public String createQuery() {
        // nullif binds a rowId of 0 as NULL instead of 0, so an object whose rowId was never set
        // is written without an explicit key value. OR REPLACE makes a row that clashes with an
        // existing one on a unique key overwrite it instead of failing.
        return "INSERT OR REPLACE INTO `master_data_table` (`rowId`,`id`,`masterType`,`code`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      // Binds values in the column order of the INSERT: rowId, id, masterType, code, value. Null
      // strings go through bindNull because bindString does not take null, so a null field is
      // stored as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, MasterData value) {
        stmt.bindLong(1, value.getRowId());
        stmt.bindLong(2, value.getId());
        if (value.masterType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.masterType);
        }
        if (value.code == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.code);
        }
        if (value.value == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.value);
        }
      }
    };
    this.__insertionAdapterOfMasterKey = new EntityInsertionAdapter<MasterKey>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `master_key_table` (`rowId`,`key`,`value`) VALUES (nullif(?, 0),?,?)";
      }

      // Uses the same binding scheme as the MasterData adapter, in the order rowId, key, value.
      @Override
      public void bind(SupportSQLiteStatement stmt, MasterKey value) {
        stmt.bindLong(1, value.getRowId());
        if (value.key == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.key);
        }
        if (value.value == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.value);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM master_data_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMasterKeyAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM master_key_table";
        return _query;
      }
    };
  }

  /**
   * Reads every master data row sorted by masterType and maps each one to a new MasterData. An
   * empty table gives an empty list, not null. Column indexes are looked up once before the loop,
   * and getColumnIndexOrThrow fails fast if the table lacks any of the five columns.
   */
  @Override
  public List<MasterData> getAllMasterData() {
    final String _sql = "SELECT * FROM master_data_table ORDER BY masterType ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard that this blocking read is not run inside a coroutine-suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMasterType = CursorUtil.getColumnIndexOrThrow(_cursor, "masterType");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Presized to the row count so the list does not grow while rows are added.
      final List<MasterData> _result = new ArrayList<MasterData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterData _item;
        _item = new MasterData();
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        _item.setRowId(_tmpRowId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMasterType;
        _tmpMasterType = _cursor.getString(_cursorIndexOfMasterType);
        _item.masterType = _tmpMasterType;
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.code = _tmpCode;
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.value = _tmpValue;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns them even when mapping a row
      // throws. The query must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same mapping as getAllMasterData, limited to one masterType. A null argument is bound
   * as NULL, and since masterType = NULL is never true in SQL, it yields an empty list rather than
   * rows with a null type.
   */
  @Override
  public List<MasterData> getMasterDataByType(String masterType) {
    final String _sql = "SELECT * FROM master_data_table WHERE masterType = ? ORDER BY masterType ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (masterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, masterType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMasterType = CursorUtil.getColumnIndexOrThrow(_cursor, "masterType");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<MasterData> _result = new ArrayList<MasterData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterData _item;
        _item = new MasterData();
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        _item.setRowId(_tmpRowId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMasterType;
        _tmpMasterType = _cursor.getString(_cursorIndexOfMasterType);
        _item.masterType = _tmpMasterType;
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.code = _tmpCode;
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.value = _tmpValue;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on both masterType and id, each bound as text. If either argument is null, the result
   * is an empty list, for the same NULL comparison reason as in getMasterDataByType.
   */
  @Override
  public List<MasterData> getMasterDataByTypeAndScheme(String masterType, String id) {
    final String _sql = "SELECT * FROM master_data_table WHERE masterType = ? and id = ? ORDER BY masterType ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (masterType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, masterType);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMasterType = CursorUtil.getColumnIndexOrThrow(_cursor, "masterType");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<MasterData> _result = new ArrayList<MasterData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MasterData _item;
        _item = new MasterData();
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        _item.setRowId(_tmpRowId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMasterType;
        _tmpMasterType = _cursor.getString(_cursorIndexOfMasterType);
        _item.masterType = _tmpMasterType;
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.code = _tmpCode;
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.value = _tmpValue;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes all given rows in one transaction. setTransactionSuccessful is reached only if every
   * insert succeeded, so endTransaction either commits the whole batch or, after an exception,
   * rolls it all back. Calling with no arguments commits an empty transaction.
   */
  @Override
  public void insert(MasterData... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMasterData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Performs the same all-or-nothing batch insert as insert, for master_key_table rows.
   */
  @Override
  public void insertMasterKeys(MasterKey... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMasterKey.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * COUNT(*) always yields one row, so the zero fallback only covers a cursor that unexpectedly
   * has none.
   */
  @Override
  public int getMasterDataCount() {
    final String _sql = "SELECT COUNT(*) FROM master_data_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the value column of the first row whose key matches, or null when none does. A stored
   * NULL value also comes back as null, so the caller cannot tell the two cases apart. A null key
   * matches nothing.
   */
  @Override
  public String getMasterKeyValue(String key) {
    final String _sql = "SELECT value FROM master_key_table WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empties master_data_table inside a transaction. The shared statement is acquired before the
   * transaction and released in finally after it ends, so it goes back for reuse even when the
   * delete throws.
   */
  @Override
  public void deleteAllMasterData() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Follows the same pattern as deleteAllMasterData, emptying master_key_table.
   */
  @Override
  public void deleteAllMasterKeys() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMasterKeyAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMasterKeyAll.release(_stmt);
    }
  }
}
