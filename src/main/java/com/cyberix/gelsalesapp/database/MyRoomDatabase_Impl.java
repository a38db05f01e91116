/*
 * Implements the Room database for master_data_table and master_key_table at schema version 2.
 * createOpenHelper wires a RoomOpenHelper delegate whose hooks create the tables and the identity
 * row, drop the tables on destructive migration, and check the live schema against the expected
 * columns. It also passes onCreate, onOpen and onDestructiveMigration on to the registered
 * callbacks. The invalidation tracker covers both tables, and clearAllTables empties them in one
 * transaction. getMasterDataDao builds one shared MasterDataDaoImpl on first use.
 */
package com.cyberix.gelsalesapp.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  private volatile MasterDataDao _masterDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version. The first hash string passed after the delegate is the same one
    // createAllTables writes into room_master_table, and RoomOpenHelper compares the two on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both app tables before the callbacks in mCallbacks run, so those callbacks see a database
        // with neither table.
        _db.execSQL("DROP TABLE IF EXISTS `master_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `master_key_table`");
        // mCallbacks may be null, and then no callbacks run.
        if (MyRoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = MyRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) MyRoomDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These CREATE statements must match the column entries checked in onValidateSchema below, column for
        // column. Otherwise the check fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `master_data_table` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `masterType` TEXT NOT NULL, `code` TEXT NOT NULL, `value` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `master_key_table` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)");
        // room_master_table keeps the identity hash in one fixed-id row. INSERT OR REPLACE
        // overwrites that row on a repeat run and does not add a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '27db414065dfe716aa5784522bbce6bc')");
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database handle is stored in mDatabase, and the invalidation tracker is set up,
        // before any callback gets onOpen.
        // Callbacks therefore run against an initialised instance.
        MyRoomDatabase_Impl.this.mDatabase = _db;
        MyRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (MyRoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = MyRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) MyRoomDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (MyRoomDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = MyRoomDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) MyRoomDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMasterData = new HashMap<String, TableInfo.Column>(5);
        // TableInfo.Column takes the name, the type, NOT NULL, the primary-key position, the
        // default and the source. A position of 1 marks rowId as the sole key column, and 0 marks
        // each column outside the key.
        _columnsMasterData.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, 1));
        _columnsMasterData.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsMasterData.put("masterType", new TableInfo.Column("masterType", "TEXT", true, 0, null, 1));
        _columnsMasterData.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        _columnsMasterData.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterData = new TableInfo("master_data_table", _columnsMasterData, _foreignKeysMasterData, _indicesMasterData);
        // TableInfo.read reads the columns, foreign keys and indices of the table as it exists on
        // disk. A missing or altered table makes equals fail.
        final TableInfo _existingMasterData = TableInfo.read(_db, "master_data_table");
        // master_data_table is checked first. If it mismatches, the method returns at once and
        // master_key_table is not checked.
        if (! _infoMasterData.equals(_existingMasterData)) {
          // The message puts the expected and found table descriptions side by side.
          return new RoomOpenHelper.ValidationResult(false, "master_data_table(com.cyberix.gelsalesapp.database.MasterData).\n"
                  + " Expected:\n" + _infoMasterData + "\n"
                  + " Found:\n" + _existingMasterData);
        }
        final HashMap<String, TableInfo.Column> _columnsMasterKey = new HashMap<String, TableInfo.Column>(3);
        _columnsMasterKey.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, 1));
        _columnsMasterKey.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        _columnsMasterKey.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterKey = new TableInfo("master_key_table", _columnsMasterKey, _foreignKeysMasterKey, _indicesMasterKey);
        final TableInfo _existingMasterKey = TableInfo.read(_db, "master_key_table");
        if (! _infoMasterKey.equals(_existingMasterKey)) {
          return new RoomOpenHelper.ValidationResult(false, "master_key_table(com.cyberix.gelsalesapp.database.MasterKey).\n"
                  + " Expected:\n" + _infoMasterKey + "\n"
                  + " Found:\n" + _existingMasterKey);
        }
        // Reached only when both tables match the expected shape exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "27db414065dfe716aa5784522bbce6bc", "7317f933fd2a3870e72d70fa5b849bdf");
    // Builds the helper config from configuration.context and configuration.name, plus the open callback
    // that creates, validates and drops tables.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback).build();
    // The factory from the configuration builds the real SQLite helper, and RoomDatabase opens
    // every connection through that helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both app tables are listed here, so both are covered by whatever the InvalidationTracker tracks.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "master_data_table","master_key_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when it is called on the main thread, unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so if either throws, setTransactionSuccessful is
      // skipped and both roll back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `master_data_table`");
      _db.execSQL("DELETE FROM `master_key_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the transaction always closes, even after a failed
      // DELETE.
      super.endTransaction();
      // The full WAL checkpoint, followed by VACUUM, gives the freed pages back. SQLite refuses
      // VACUUM inside a transaction, so it is skipped when an outer transaction is still open
      // after endTransaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MasterDataDao getMasterDataDao() {
    // This is double-checked locking. The volatile field lets the unlocked read see a fully built
    // DAO, and the second null check inside the lock stops two threads from each building one.
    if (_masterDataDao != null) {
      return _masterDataDao;
    } else {
      synchronized(this) {
        if(_masterDataDao == null) {
          _masterDataDao = new MasterDataDaoImpl(this);
        }
        return _masterDataDao;
      }
    }
  }
}
