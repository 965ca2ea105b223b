package jalsanex.findmyphone.phonetracker.findlostphone.database.locations;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over the single searchedLocations table (SavedLocationModel) at schema version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchedLocationDatabase_Impl extends SearchedLocationDatabase {
  private volatile SearchedLocationDao _searchedLocationDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "6ef2f2459ea1808d824e82197338f80a", "e8c1c1a6b11a687e4d1b1eb914ec3588") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // id is a nullable autoincrement key: a model without an id gets the next one on insert.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `searchedLocations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `locationName` TEXT NOT NULL, `creationDate` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT NOT NULL, `distance` TEXT NOT NULL, `contact` TEXT NOT NULL, `note` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ef2f2459ea1808d824e82197338f80a')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `searchedLocations`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsSearchedLocations = new HashMap<String, TableInfo.Column>(9);
        _columnsSearchedLocations.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedLocations.put("locationName", new TableInfo.Column("locationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedLocations.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedLocations.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedLocations.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedLocations.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedLocations.put("distance", new TableInfo.Column("distance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedLocations.put("contact", new TableInfo.Column("contact", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchedLocations.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSearchedLocations = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSearchedLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchedLocations = new TableInfo("searchedLocations", _columnsSearchedLocations, _foreignKeysSearchedLocations, _indicesSearchedLocations);
        final TableInfo _existingSearchedLocations = TableInfo.read(connection, "searchedLocations");
        if (!_infoSearchedLocations.equals(_existingSearchedLocations)) {
          return new RoomOpenDelegate.ValidationResult(false, "searchedLocations(jalsanex.findmyphone.phonetracker.findlostphone.models.SavedLocationModel).\n"
                  + " Expected:\n" + _infoSearchedLocations + "\n"
                  + " Found:\n" + _existingSearchedLocations);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "searchedLocations");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "searchedLocations");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchedLocationDao.class, SearchedLocationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SearchedLocationDao searchedLocationDao() {
    if (_searchedLocationDao != null) {
      return _searchedLocationDao;
    } else {
      synchronized(this) {
        if(_searchedLocationDao == null) {
          _searchedLocationDao = new SearchedLocationDao_Impl(this);
        }
        return _searchedLocationDao;
      }
    }
  }
}
