package com.cyberix.gelsalesapp.database;

import androidx.room.b.e_2;
import androidx.room.f_2;
import androidx.room.i;
import androidx.room.k;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  private volatile MasterDataDao _masterDataDao;

  @Override
  protected androidx.i.a.c_2 b(androidx.room.a_2 configuration) {
    // The hash strings passed at the end of this constructor must stay in step with the value
    // written into room_master_table below.
    final k _openCallback = new k(configuration, new k.a_2(2) {
      @Override
      public void a(androidx.i.a.b_2 _db) {
        // Drops both app tables before the callbacks in c run, so those callbacks see a database
        // with neither table.
        _db.c("DROP TABLE IF EXISTS `master_data_table`");
        _db.c("DROP TABLE IF EXISTS `master_key_table`");
        // c may be null, and then no callbacks run.
        if (MyRoomDatabase_Impl.this.c != null) {
          for (int _i = 0, _size = MyRoomDatabase_Impl.this.c.size(); _i < _size; _i++) {
            ((i.b_2) MyRoomDatabase_Impl.this.c.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void b(androidx.i.a.b_2 _db) {
        // These CREATE statements must match the column entries checked in f below, column for
        // column. Otherwise the check fails on the next open.
        _db.c("CREATE TABLE IF NOT EXISTS `master_data_table` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `masterType` TEXT NOT NULL, `code` TEXT NOT NULL, `value` TEXT NOT NULL)");
        _db.c("CREATE TABLE IF NOT EXISTS `master_key_table` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. It uses INSERT OR REPLACE, so reopening rewrites the
        // same row instead of adding one.
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '27db414065dfe716aa5784522bbce6bc')");
      }

      @Override
      public void c(androidx.i.a.b_2 _db) {
        // The database handle is stored in a, and a(_db) runs, before any callback gets b.
        // Callbacks therefore run against an initialised instance.
        MyRoomDatabase_Impl.this.a = _db;
        MyRoomDatabase_Impl.this.a(_db);
        if (MyRoomDatabase_Impl.this.c != null) {
          for (int _i = 0, _size = MyRoomDatabase_Impl.this.c.size(); _i < _size; _i++) {
            ((i.b_2) MyRoomDatabase_Impl.this.c.get(_i)).b(_db);
          }
        }
      }

      @Override
      protected void d(androidx.i.a.b_2 _db) {
        if (MyRoomDatabase_Impl.this.c != null) {
          for (int _i = 0, _size = MyRoomDatabase_Impl.this.c.size(); _i < _size; _i++) {
            ((i.b_2) MyRoomDatabase_Impl.this.c.get(_i)).a(_db);
          }
        }
      }

      // Checks each table on disk against the expected schema. master_data_table is checked first,
      // and the first mismatch returns false with an expected/found message, so master_key_table
      // is then not checked.
      @Override
      protected k.b_2 f(androidx.i.a.b_2 _db) {
        // Capacity 5 matches the five columns of master_data_table.
        final HashMap<String, e_2.a_2> _columnsMasterData = new HashMap<String, e_2.a_2>(5);
        // Only rowId gets 1 in the fourth argument. This matches it being the sole PRIMARY KEY
        // column in the CREATE statement.
        _columnsMasterData.put("rowId", new e_2.a_2("rowId", "INTEGER", true, 1, null, 1));
        _columnsMasterData.put("id", new e_2.a_2("id", "INTEGER", true, 0, null, 1));
        _columnsMasterData.put("masterType", new e_2.a_2("masterType", "TEXT", true, 0, null, 1));
        _columnsMasterData.put("code", new e_2.a_2("code", "TEXT", true, 0, null, 1));
        _columnsMasterData.put("value", new e_2.a_2("value", "TEXT", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysMasterData = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesMasterData = new HashSet<e_2.d_2>(0);
        final e_2 _infoMasterData = new e_2("master_data_table", _columnsMasterData, _foreignKeysMasterData, _indicesMasterData);
        final e_2 _existingMasterData = e_2.a(_db, "master_data_table");
        // Any change in a column name, type or NOT NULL, without the same change to the CREATE
        // statement, fails here.
        if (! _infoMasterData.equals(_existingMasterData)) {
          return new k.b_2(false, "master_data_table(com.cyberix.gelsalesapp.database.MasterData).\n"
                  + " Expected:\n" + _infoMasterData + "\n"
                  + " Found:\n" + _existingMasterData);
        }
        // Capacity 3 matches the three columns of master_key_table.
        final HashMap<String, e_2.a_2> _columnsMasterKey = new HashMap<String, e_2.a_2>(3);
        _columnsMasterKey.put("rowId", new e_2.a_2("rowId", "INTEGER", true, 1, null, 1));
        _columnsMasterKey.put("key", new e_2.a_2("key", "TEXT", true, 0, null, 1));
        _columnsMasterKey.put("value", new e_2.a_2("value", "TEXT", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysMasterKey = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesMasterKey = new HashSet<e_2.d_2>(0);
        final e_2 _infoMasterKey = new e_2("master_key_table", _columnsMasterKey, _foreignKeysMasterKey, _indicesMasterKey);
        final e_2 _existingMasterKey = e_2.a(_db, "master_key_table");
        if (! _infoMasterKey.equals(_existingMasterKey)) {
          return new k.b_2(false, "master_key_table(com.cyberix.gelsalesapp.database.MasterKey).\n"
                  + " Expected:\n" + _infoMasterKey + "\n"
                  + " Found:\n" + _existingMasterKey);
        }
        return new k.b_2(true, null);
      }

      @Override
      public void g(androidx.i.a.b_2 db) {
        androidx.room.b.c_2.a(db);
      }

      @Override
      public void h(androidx.i.a.b_2 _db) {
      }
    }, "27db414065dfe716aa5784522bbce6bc", "7317f933fd2a3870e72d70fa5b849bdf");
    // Builds the helper config from configuration.b and configuration.c, plus the open callback
    // that creates, validates and drops tables.
    final androidx.i.a.c_2.b_2 _sqliteConfig = androidx.i.a.c_2.b_2.a(configuration.b)
            .a(configuration.c)
            .a(_openCallback).a();
    final androidx.i.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected f_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both app tables are listed here, so both are covered by whatever f_2 tracks.
    return new f_2(this, _shadowTablesMap, _viewTables, "master_data_table","master_key_table");
  }

  /**
   * Double-checked locking on the volatile field, so all callers share one MasterDataDaoImpl per
   * database instance.
   */
  @Override
  public MasterDataDao getMasterDataDao() {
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
