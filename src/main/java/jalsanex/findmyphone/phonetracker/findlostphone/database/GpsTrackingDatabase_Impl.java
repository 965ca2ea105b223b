/*
 * Builds and checks the SQLite schema behind GpsTrackingDatabase and hands out its single
 * GpsTrackDao. When the database opens, Room uses the delegate from createOpenDelegate. On a new
 * file the delegate creates track_journey and the identity table; on an existing one it checks
 * that the table matches the expected columns. It also starts the invalidation tracker that drives
 * the DAO's LiveData query. The tracker, table clearing and converter map each name only
 * track_journey, no migrations are supplied, and the DAO is created lazily once under a lock.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.database;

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
public final class GpsTrackingDatabase_Impl extends GpsTrackingDatabase {
  // volatile, so a DAO set by one thread is seen fully built by others on the unlocked check in
  // getGpsTrackDao.
  private volatile GpsTrackDao _gpsTrackDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 1 and two identity hashes; the first is the same value createAllTables writes
    // to room_master_table.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "4417414871ad0941292a4b22f7934fb7", "d6fdf1b3da5b6957bf1d70256c79d809") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so a NULL id on insert gets a new key that
        // SQLite never reuses after deletion. img is the only other column that accepts NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `track_journey` (`dateCreated` TEXT NOT NULL, `timeCreated` TEXT NOT NULL, `startAddress` TEXT NOT NULL, `endAddress` TEXT NOT NULL, `avgSpeed` INTEGER NOT NULL, `maxSpeed` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `img` BLOB, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash so a later open can compare it. INSERT OR REPLACE on a fixed
        // id keeps this to one row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4417414871ad0941292a4b22f7934fb7')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops only track_journey; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `track_journey`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking on every open, which lets the LiveData from getAllTracks rerun
        // after writes to track_journey.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The expected columns mirror the CREATE statement: every column is NOT NULL except img
        // and id, and id is primary key position 1.
        final Map<String, TableInfo.Column> _columnsTrackJourney = new HashMap<String, TableInfo.Column>(10);
        _columnsTrackJourney.put("dateCreated", new TableInfo.Column("dateCreated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackJourney.put("timeCreated", new TableInfo.Column("timeCreated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackJourney.put("startAddress", new TableInfo.Column("startAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackJourney.put("endAddress", new TableInfo.Column("endAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackJourney.put("avgSpeed", new TableInfo.Column("avgSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackJourney.put("maxSpeed", new TableInfo.Column("maxSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackJourney.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackJourney.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackJourney.put("img", new TableInfo.Column("img", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackJourney.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTrackJourney = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTrackJourney = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackJourney = new TableInfo("track_journey", _columnsTrackJourney, _foreignKeysTrackJourney, _indicesTrackJourney);
        final TableInfo _existingTrackJourney = TableInfo.read(connection, "track_journey");
        // A mismatch returns a failed result carrying both table descriptions instead of throwing
        // here.
        if (!_infoTrackJourney.equals(_existingTrackJourney)) {
          return new RoomOpenDelegate.ValidationResult(false, "track_journey(jalsanex.findmyphone.phonetracker.findlostphone.models.TrackModel).\n"
                  + " Expected:\n" + _infoTrackJourney + "\n"
                  + " Found:\n" + _existingTrackJourney);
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
    // Only track_journey is tracked, with no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "track_journey");
  }

  @Override
  public void clearAllTables() {
    // Empties the single table; the false argument says there are no foreign keys to handle.
    super.performClear(false, "track_journey");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO reports an empty list, so no converter instances are needed from the builder.
    _typeConvertersMap.put(GpsTrackDao.class, GpsTrackDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set, because no auto-migration specs are declared.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Empty list: at schema version 1 there are no auto-migrations to run.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public GpsTrackDao getGpsTrackDao() {
    // Fast path without locking once the DAO exists.
    if (_gpsTrackDao != null) {
      return _gpsTrackDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null still create only one
        // DAO.
        if(_gpsTrackDao == null) {
          _gpsTrackDao = new GpsTrackDao_Impl(this);
        }
        return _gpsTrackDao;
      }
    }
  }
}
