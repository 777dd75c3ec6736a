/*
 * Implements AppDatabase on Room. It creates and validates the journeys table when the database
 * opens, tracks that table for change notifications, wipes it on request and hands out one shared
 * JourneyDAO. createOpenHelper wires a RoomOpenHelper delegate whose callbacks run on create, open
 * and migration. The identity hash passed with it is compared against the one stored in
 * room_master_table, which catches a file whose schema no longer matches version 8.
 */
package be.weltedex.service.localData;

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

import be.weltedex.service.localData.dao.JourneyDAO;
import be.weltedex.service.localData.dao.JourneyDAO_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so the unlocked read in journeyDao sees an instance fully published by another
  // thread.
  private volatile JourneyDAO _journeyDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(8) declares schema version 8. RoomOpenHelper calls createAllTables on a fresh file,
    // onValidateSchema after migrations, and checks the stored identity against the hashes passed
    // after the delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nullability here mirrors JourneyResponse, so NOT NULL columns such as code, color, slug
        // and user need values on every insert. Converted fields are stored as TEXT and timestamps
        // as INTEGER, which the DAO's date query treats as milliseconds. id is the only primary
        // key, so a second row with the same id conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `journeys` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `color` TEXT NOT NULL, `content` TEXT, `created_at` INTEGER NOT NULL, `description` TEXT, `from_date` INTEGER NOT NULL, `lang_homescreen` TEXT, `homescreen_settings` TEXT, `tabs` TEXT, `available_tabs` TEXT, `first_item_tabs` TEXT, `homescreen_custom` TEXT, `images` TEXT, `keyword` TEXT, `name` TEXT, `slug` TEXT NOT NULL, `to_date` INTEGER, `type` INTEGER NOT NULL, `type_display` TEXT, `updated_at` INTEGER, `last_updated_at` INTEGER, `user` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `workspace` TEXT, `subscription` TEXT, `workspace_id` INTEGER NOT NULL, `ads` TEXT, `traveler` TEXT, `isHomeDefault` INTEGER NOT NULL, `offline_status` INTEGER, `is_show_date` INTEGER, `allow_chat` INTEGER, `default_homepage` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity that is checked on every later open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps that single row current instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '886a63ffae7379e1109b48b6ec33a91d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a destructive migration, so all saved journeys are lost. Registered
        // callbacks are told afterwards through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `journeys`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after a fresh file's tables exist, letting registered callbacks act on the new
        // database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts, because the tracker and later
        // queries use this open handle. User callbacks run last, so they see a ready database.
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
        // Clears any full-text-search sync triggers so a migration does not run into them; this
        // schema declares no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape is built column by column: type affinity, NOT NULL flag and
        // primary-key position. Position 1 marks id as the first and only key column, and 0 marks
        // every other column. The capacity of 34 equals the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsJourneys = new HashMap<String, TableInfo.Column>(34);
        _columnsJourneys.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("from_date", new TableInfo.Column("from_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("lang_homescreen", new TableInfo.Column("lang_homescreen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("homescreen_settings", new TableInfo.Column("homescreen_settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("tabs", new TableInfo.Column("tabs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("available_tabs", new TableInfo.Column("available_tabs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("first_item_tabs", new TableInfo.Column("first_item_tabs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("homescreen_custom", new TableInfo.Column("homescreen_custom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("to_date", new TableInfo.Column("to_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("type_display", new TableInfo.Column("type_display", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("last_updated_at", new TableInfo.Column("last_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("workspace", new TableInfo.Column("workspace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("subscription", new TableInfo.Column("subscription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("workspace_id", new TableInfo.Column("workspace_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("ads", new TableInfo.Column("ads", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("traveler", new TableInfo.Column("traveler", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("isHomeDefault", new TableInfo.Column("isHomeDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("offline_status", new TableInfo.Column("offline_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("is_show_date", new TableInfo.Column("is_show_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("allow_chat", new TableInfo.Column("allow_chat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneys.put("default_homepage", new TableInfo.Column("default_homepage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an index present on disk but not declared
        // here makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneys = new TableInfo("journeys", _columnsJourneys, _foreignKeysJourneys, _indicesJourneys);
        // TableInfo.read inspects the table actually on disk. Comparing it with the expected shape
        // catches a migration that left a column missing, retyped or with different nullability.
        final TableInfo _existingJourneys = TableInfo.read(_db, "journeys");
        if (! _infoJourneys.equals(_existingJourneys)) {
          // Returning false makes Room refuse the database with this message, which prints the
          // expected and found shapes one after the other.
          return new RoomOpenHelper.ValidationResult(false, "journeys(be.weltedex.service.model.response.journey.JourneyResponse).\n"
                  + " Expected:\n" + _infoJourneys + "\n"
                  + " Found:\n" + _existingJourneys);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "886a63ffae7379e1109b48b6ec33a91d", "886a63ffae7379e1109b48b6ec33a91d");
    // The file name comes from the configuration; a null name gives an in-memory database, as
    // SupportSQLiteOpenHelper defines it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only journeys is tracked, with no shadow tables or views, so observers are notified when
    // that table is written.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "journeys");
  }

  @Override
  public void clearAllTables() {
    // The delete, checkpoint and VACUUM all block, so this throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in one transaction so observers see a single change. The checkpoint and
      // VACUUM wait until the transaction ends, because VACUUM cannot run inside one. The
      // inTransaction check skips VACUUM when an outer transaction is still open.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `journeys`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint copies the write-ahead log back into the main file, so the VACUUM that
      // follows can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // JourneyDAO needs no type converters supplied at runtime, so an empty list is registered for
    // it.
    _typeConvertersMap.put(JourneyDAO.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs or auto-migrations. Any version upgrade therefore has to
    // be handled by migrations given to the database builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public JourneyDAO journeyDao() {
    // Double-checked lazy creation. The unlocked read serves the common case, and the second check
    // under the lock makes concurrent first calls still create only one JourneyDAO_Impl.
    if (_journeyDAO != null) {
      return _journeyDAO;
    } else {
      synchronized(this) {
        if(_journeyDAO == null) {
          _journeyDAO = new JourneyDAO_Impl(this);
        }
        return _journeyDAO;
      }
    }
  }
}
