/*
 * Supplies the Room implementation of LocalDatabase. Its open helper's delegate creates, drops and
 * validates the shopping_mall, geopoint and search_suggestion tables, and an invalidation tracker
 * watches those same tables. A clear-all routine empties them, and the DAOs are built lazily. The
 * database handed to onOpen is stored in mDatabase and sets up the tracker before registered
 * callbacks run. The table SQL in createAllTables, the column lists in onValidateSchema and the
 * tracker's table names describe one schema and must change together.
 */
package pl.ixvenia.datasource.repository.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import o.GeopointDao;
import app.GeopointDao_Impl;
import o.SearchSuggestionDao;
import o.SearchSuggestionDaoImpl;
import o.ShoppingMallDao;

public final class LocalDatabase_Impl extends LocalDatabase {

  /**
   * Each DAO field stays null until its getter first runs. volatile lets the unlocked null check
   * in that getter see an instance fully built by another thread.
   */
  private volatile ShoppingMallDao shoppingMallDao;

  private volatile GeopointDao geopointDao;

  private volatile SearchSuggestionDao searchSuggestionDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 has to equal the @Database version. The first hash string is the
    // same value that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and id is the TEXT primary key; onValidateSchema expects
        // exactly these types and flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_mall` (`id` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `notificationRadius` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `geopoint` (`id` TEXT NOT NULL, `objectId` TEXT NOT NULL, `objectType` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` REAL NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_suggestion` (`id` TEXT NOT NULL, `jsonSearchList` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row holding the identity hash, even
        // if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6c4762a4ba7739ac5c4f1c6e098259f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `shopping_mall`");
        _db.execSQL("DROP TABLE IF EXISTS `geopoint`");
        _db.execSQL("DROP TABLE IF EXISTS `search_suggestion`");
        // mCallbacks is null when no callbacks were registered. After the three drops, each
        // registered callback is told through onDestructiveMigration.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialised before the callbacks run,
        // so a callback's onOpen already sees a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration so that DBUtil can remove Room's FTS sync triggers first.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type, not-null flag, primary-key position and default. id is at
        // position 1, so it is the sole key column, and 0 marks the rest as non-key.
        final HashMap<String, TableInfo.Column> _columnsShoppingMall = new HashMap<String, TableInfo.Column>(4);
        _columnsShoppingMall.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingMall.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingMall.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingMall.put("notificationRadius", new TableInfo.Column("notificationRadius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingMall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingMall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingMall = new TableInfo("shopping_mall", _columnsShoppingMall, _foreignKeysShoppingMall, _indicesShoppingMall);
        // TableInfo.read reads the table as it exists on disk. If it differs, the method returns a
        // failed result naming the entity, with the expected and found layouts.
        final TableInfo _existingShoppingMall = TableInfo.read(_db, "shopping_mall");
        if (!_infoShoppingMall.equals(_existingShoppingMall)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_mall(pl.ixvenia.datasource.model.storage.ShoppingMallEntity).\n"
                  + " Expected:\n" + _infoShoppingMall + "\n"
                  + " Found:\n" + _existingShoppingMall);
        }
        // Tables are checked in order and the first mismatch returns at once. A broken
        // shopping_mall table therefore leaves geopoint and search_suggestion unchecked.
        final HashMap<String, TableInfo.Column> _columnsGeopoint = new HashMap<String, TableInfo.Column>(7);
        _columnsGeopoint.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeopoint.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeopoint.put("objectType", new TableInfo.Column("objectType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeopoint.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeopoint.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeopoint.put("radius", new TableInfo.Column("radius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeopoint.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeopoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeopoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeopoint = new TableInfo("geopoint", _columnsGeopoint, _foreignKeysGeopoint, _indicesGeopoint);
        final TableInfo _existingGeopoint = TableInfo.read(_db, "geopoint");
        if (!_infoGeopoint.equals(_existingGeopoint)) {
          return new RoomOpenHelper.ValidationResult(false, "geopoint(pl.ixvenia.datasource.model.storage.GeopointEntity).\n"
                  + " Expected:\n" + _infoGeopoint + "\n"
                  + " Found:\n" + _existingGeopoint);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchSuggestion = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchSuggestion.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchSuggestion.put("jsonSearchList", new TableInfo.Column("jsonSearchList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchSuggestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchSuggestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchSuggestion = new TableInfo("search_suggestion", _columnsSearchSuggestion, _foreignKeysSearchSuggestion, _indicesSearchSuggestion);
        final TableInfo _existingSearchSuggestion = TableInfo.read(_db, "search_suggestion");
        if (!_infoSearchSuggestion.equals(_existingSearchSuggestion)) {
          return new RoomOpenHelper.ValidationResult(false, "search_suggestion(pl.ixvenia.datasource.model.storage.SearchSuggestionEntity).\n"
                  + " Expected:\n" + _infoSearchSuggestion + "\n"
                  + " Found:\n" + _existingSearchSuggestion);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e6c4762a4ba7739ac5c4f1c6e098259f", "0fa18b441ab539b463bc3b347cd85401");
    // The helper uses the file name from the configuration and the callback built above, which
    // runs the delegate's steps when the database is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty. The tracker watches the
    // three table names listed, which must cover every table that observed queries read.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "shopping_mall","geopoint","search_suggestion");
  }

  @Override
  public void clearAllTables() {
    // Stops calls on the main thread, since the deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction. setTransactionSuccessful is reached only if none
      // of them throws, so a failure empties no table.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `shopping_mall`");
      _db.execSQL("DELETE FROM `geopoint`");
      _db.execSQL("DELETE FROM `search_suggestion`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so a thrown delete still rolls back and releases the
      // transaction.
      super.endTransaction();
      // A full WAL checkpoint moves pending pages into the main file before VACUUM. The returned
      // cursor is closed at once, since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ShoppingMallDao shoppingMallDao() {
    // Double-checked locking: the fast path returns the cached DAO without locking. The recheck
    // under the lock stops two racing threads from each creating an instance.
    if (shoppingMallDao != null) {
      return shoppingMallDao;
    } else {
      synchronized(this) {
        if(shoppingMallDao == null) {
          shoppingMallDao = new ShoppingMallDao(this);
        }
        return shoppingMallDao;
      }
    }
  }

  @Override
  public GeopointDao geopointDao() {
    // Same pattern as shoppingMallDao, locking on this database object; the cached instance is a
    // GeopointDao_Impl.
    if (geopointDao != null) {
      return geopointDao;
    } else {
      synchronized(this) {
        if(geopointDao == null) {
          geopointDao = new GeopointDao_Impl(this);
        }
        return geopointDao;
      }
    }
  }

  @Override
  public SearchSuggestionDao searchSuggestionDao() {
    // Same lazy pattern, caching a SearchSuggestionDaoImpl.
    if (searchSuggestionDao != null) {
      return searchSuggestionDao;
    } else {
      synchronized(this) {
        if(searchSuggestionDao == null) {
          searchSuggestionDao = new SearchSuggestionDaoImpl(this);
        }
        return searchSuggestionDao;
      }
    }
  }
}
