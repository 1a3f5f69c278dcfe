/*
 * Builds the open helper through which Room creates, opens, migrates and checks the SQLite file,
 * sets up change tracking for the two tables and hands out the DAOs. createOpenHelper wraps a
 * delegate in a RoomOpenHelper together with the schema's identity hash and gives it to the
 * factory from the builder configuration. The delegate's hooks run the table DDL, forward events
 * to any registered callbacks and compare the live tables with the entities. Each DAO getter
 * creates its DAO once, on first use, around this database instance.
 */
package com.renlelin.polaris.app.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.news.dao.NewsDao;
import app.data.news.dao.NewsDaoImpl;
import app.server.cache.db.ServerDao;
import app.server.cache.db.ServerDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, found by Room under this name. Schema version 2:
 * server_table (one row per type, the primary key) and news_table. Version 1 databases are
 * brought to 2 by the migration passed to the builder (ServerHistoryMigration).
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Created on the first getSettingDao call; volatile so the unlocked first check sees a fully
   * built DAO published by another thread.
   */
  private volatile ServerDao _serverDao;

  /**
   * Created lazily by getCacheDao under the same double-checked pattern.
   */
  private volatile NewsDao _newsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the version RoomOpenHelper compares with the file's stored version to decide
    // whether a migration must run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // type is the only key, so there is at most one row per type; uuid and both INTEGER flags
        // are NOT NULL, matching what onValidateSchema expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `server_table` (`host` TEXT, `port` TEXT, `uuid` TEXT NOT NULL, `country` TEXT, `city` TEXT, `location` TEXT, `iconUrl` TEXT, `fileUrl` TEXT, `isDefaultSelected` INTEGER NOT NULL, `isUsedRecent` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news_table` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `link` TEXT, PRIMARY KEY(`id`))");
        // The master table keeps the identity hash written next; RoomOpenHelper compares it on
        // open with the hash passed below, so a file built for another schema is caught.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97e4b6a89f8dee0fd35a5f5d36f72a56')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room rebuilds the database destructively; callbacks are notified only after
        // both tables are dropped.
        _db.execSQL("DROP TABLE IF EXISTS `server_table`");
        _db.execSQL("DROP TABLE IF EXISTS `news_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Fires only when the file is first created, after createAllTables, and just forwards to
        // any registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened database and sets up change tracking on it before any callback runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * Compares each table with the columns its entity maps. Runs after a migration and before
       * Room trusts a database it did not create.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 11 is one slot per server_table column; each Column gives name, type, NOT NULL,
        // primary key position (0 for none) and no default.
        final HashMap<String, TableInfo.Column> _columnsServerTable = new HashMap<String, TableInfo.Column>(11);
        _columnsServerTable.put("host", new TableInfo.Column("host", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("port", new TableInfo.Column("port", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("isDefaultSelected", new TableInfo.Column("isDefaultSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerTable.put("isUsedRecent", new TableInfo.Column("isUsedRecent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 makes type the sole primary key, as in the CREATE statement.
        _columnsServerTable.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServerTable = new TableInfo("server_table", _columnsServerTable, _foreignKeysServerTable, _indicesServerTable);
        // Reads the table as it exists in the file; a column whose type, nullability or key
        // position differs makes equals false.
        final TableInfo _existingServerTable = TableInfo.read(_db, "server_table");
        if (! _infoServerTable.equals(_existingServerTable)) {
          // The failure message shows expected against found so the mismatch can be located; Room
          // then fails the open.
          return new RoomOpenHelper.ValidationResult(false, "server_table(app.server.cache.db.ServerTable).\n"
                  + " Expected:\n" + _infoServerTable + "\n"
                  + " Found:\n" + _existingServerTable);
        }
        // Four slots; id is the sole primary key and the only NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsNewsTable = new HashMap<String, TableInfo.Column>(4);
        _columnsNewsTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsTable.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsTable = new TableInfo("news_table", _columnsNewsTable, _foreignKeysNewsTable, _indicesNewsTable);
        final TableInfo _existingNewsTable = TableInfo.read(_db, "news_table");
        if (! _infoNewsTable.equals(_existingNewsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "news_table(app.data.news.model.NewsTable).\n"
                  + " Expected:\n" + _infoNewsTable + "\n"
                  + " Found:\n" + _existingNewsTable);
        }
        // Reached only when both tables match their entities.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "97e4b6a89f8dee0fd35a5f5d36f72a56", "97e4b6a89f8dee0fd35a5f5d36f72a56");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Uses whichever factory the builder configured; the callback built above runs inside the
    // helper it creates.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty and only the two real tables are
    // observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "server_table","news_table");
  }

  @Override
  public void clearAllTables() {
    // Calling this on the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so observers never see one table cleared and the other
      // still full.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `server_table`");
      _db.execSQL("DELETE FROM `news_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the changes into the main file and
      // VACUUM reclaims the space; VACUUM cannot run inside a transaction, so it is skipped while
      // an outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Neither DAO needs a converter from the builder: ServerDaoImpl makes its own.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ServerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NewsDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ServerDao getSettingDao() {
    // Once the DAO exists it is returned without locking.
    if (_serverDao != null) {
      return _serverDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both passed the first check build only
        // one ServerDaoImpl.
        if(_serverDao == null) {
          _serverDao = new ServerDaoImpl(this);
        }
        return _serverDao;
      }
    }
  }

  @Override
  public NewsDao getCacheDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        // Second check under the lock, so only one NewsDaoImpl is ever built.
        if(_newsDao == null) {
          _newsDao = new NewsDaoImpl(this);
        }
        return _newsDao;
      }
    }
  }
}
