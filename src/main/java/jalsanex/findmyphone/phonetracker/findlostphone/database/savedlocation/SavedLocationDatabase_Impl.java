/*
 * Defines the Room database for a single table, saved_locations, whose primary key is the name
 * column. Room calls createOpenDelegate to get the callbacks that create, drop, open and check
 * that table, and createInvalidationTracker so that writes to the table reach observers. When the
 * database opens, onValidateSchema compares the live table with the expected columns and rejects
 * any mismatch. savedLocationDao builds its DAO lazily, once per database object, and then returns
 * that same instance to every caller on any thread.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.database.savedlocation;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedLocationDatabase_Impl extends SavedLocationDatabase {
  // Volatile, so a thread that reads a non-null value on the unlocked fast path sees a fully
  // constructed DAO.
  private volatile SavedLocationDao _savedLocationDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is schema version 1. The second string is the identity hash that
    // createAllTables writes into room_master_table, so the two must stay identical.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "5d0e9d18d3e732dcf8abd91fc2abb3cd", "6a2ec671d55be434220e2c26c5cf53d0") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Every column is NOT NULL, so an entity with any null field cannot be stored. Because
        // name is the primary key, two places with the same name cannot both exist as rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `saved_locations` (`name` TEXT NOT NULL, `address` TEXT NOT NULL, `circle` INTEGER NOT NULL, `isEnterNotification` INTEGER NOT NULL, `isExitNotification` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `placeIcon` TEXT NOT NULL, `vicinity` TEXT NOT NULL, PRIMARY KEY(`name`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 together with INSERT OR REPLACE keeps exactly one identity row, even if
        // this statement runs more than once.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d0e9d18d3e732dcf8abd91fc2abb3cd')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity table is dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `saved_locations`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Hooks the invalidation tracker to this connection so that later changes to
        // saved_locations are reported to observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes FTS sync triggers before any migration steps run.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Builds the expected schema column by column, and it must mirror the CREATE TABLE
        // statement exactly. The 1 passed for name is its position in the primary key, while 0
        // marks a column that is not part of the key.
        final Map<String, TableInfo.Column> _columnsSavedLocations = new HashMap<String, TableInfo.Column>(9);
        _columnsSavedLocations.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedLocations.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedLocations.put("circle", new TableInfo.Column("circle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedLocations.put("isEnterNotification", new TableInfo.Column("isEnterNotification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedLocations.put("isExitNotification", new TableInfo.Column("isExitNotification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedLocations.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedLocations.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedLocations.put("placeIcon", new TableInfo.Column("placeIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedLocations.put("vicinity", new TableInfo.Column("vicinity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSavedLocations = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSavedLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedLocations = new TableInfo("saved_locations", _columnsSavedLocations, _foreignKeysSavedLocations, _indicesSavedLocations);
        // Reads the live table definition. equals then compares its columns, foreign keys and
        // indices against the expected ones, so even a changed type or nullability fails.
        final TableInfo _existingSavedLocations = TableInfo.read(connection, "saved_locations");
        if (!_infoSavedLocations.equals(_existingSavedLocations)) {
          // The message names the entity class mapped to this table and prints both the expected
          // and the found schema so the two can be compared.
          return new RoomOpenDelegate.ValidationResult(false, "saved_locations(jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces.PlaceModel).\n"
                  + " Expected:\n" + _infoSavedLocations + "\n"
                  + " Found:\n" + _existingSavedLocations);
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
    // No shadow tables and no views are declared, so only saved_locations is observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "saved_locations");
  }

  @Override
  public void clearAllTables() {
    // false is passed because the table declares no foreign keys; the expected schema's
    // foreign-key set is empty.
    super.performClear(false, "saved_locations");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converters the DAO implementation reports, keyed by the DAO interface.
    _typeConvertersMap.put(SavedLocationDao.class, SavedLocationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Returns an empty set: this class supplies no auto-migration specs.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Returns an empty list, so this class adds no automatic migrations.
    return _autoMigrations;
  }

  @Override
  public SavedLocationDao savedLocationDao() {
    // Double-checked locking: the unlocked read serves callers after the first one. The second
    // check inside synchronized stops two racing threads from each creating their own DAO.
    if (_savedLocationDao != null) {
      return _savedLocationDao;
    } else {
      synchronized(this) {
        if(_savedLocationDao == null) {
          _savedLocationDao = new SavedLocationDao_Impl(this);
        }
        return _savedLocationDao;
      }
    }
  }
}
