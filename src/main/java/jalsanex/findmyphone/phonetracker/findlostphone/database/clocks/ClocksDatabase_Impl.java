/*
 * Stores user-added clocks in a single SQLite table, user_added_clocks, keyed by timezoneid. On a
 * fresh file the open delegate creates the table and writes the master-table hash row. It drops
 * the table when the database is recreated, and on every open it checks the live schema against
 * the expected columns before starting the invalidation tracker. createInvalidationTracker,
 * clearAllTables and the table-building steps all name the same single table, so adding a table
 * means updating each of them. No migrations are supplied, and the DAO is built lazily once and
 * then shared.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.database.clocks;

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
public final class ClocksDatabase_Impl extends ClocksDatabase {
  // Volatile so that a DAO published inside the synchronized block is seen fully built by threads
  // that read it without taking the lock.
  private volatile UserAddedClocksDao _userAddedClocksDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 1 and two hashes; the first hash is the value createAllTables writes into
    // room_master_table, so the two must stay identical.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "26e89704a60a4a1f700d97f1e8f36dbf", "f7581828f88b5fbf9e93526646f0be91") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // timezoneid alone is the primary key, so there is at most one clock per time zone id
        // whatever its country.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_added_clocks` (`country` TEXT NOT NULL, `timezoneid` TEXT NOT NULL, PRIMARY KEY(`timezoneid`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one hash row even if this runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26e89704a60a4a1f700d97f1e8f36dbf')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_added_clocks`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Tracker setup needs an open connection, so it happens here; without it the LiveData from
        // the DAO would never learn of table changes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before any migration step so that sync triggers do not fire while tables are being
        // changed.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The fourth Column argument is the position in the primary key: 0 for country, which is
        // not in the key, and 1 for timezoneid.
        final Map<String, TableInfo.Column> _columnsUserAddedClocks = new HashMap<String, TableInfo.Column>(2);
        _columnsUserAddedClocks.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAddedClocks.put("timezoneid", new TableInfo.Column("timezoneid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUserAddedClocks = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUserAddedClocks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAddedClocks = new TableInfo("user_added_clocks", _columnsUserAddedClocks, _foreignKeysUserAddedClocks, _indicesUserAddedClocks);
        final TableInfo _existingUserAddedClocks = TableInfo.read(connection, "user_added_clocks");
        // Any difference in type, nullability, key position, foreign keys or indices makes
        // validation fail, and the message shows both the expected and the found layout.
        if (!_infoUserAddedClocks.equals(_existingUserAddedClocks)) {
          return new RoomOpenDelegate.ValidationResult(false, "user_added_clocks(jalsanex.findmyphone.phonetracker.findlostphone.models.UserAddedClocksModel).\n"
                  + " Expected:\n" + _infoUserAddedClocks + "\n"
                  + " Found:\n" + _existingUserAddedClocks);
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
    Map<String, Set<String>> _viewTables = new HashMap<>(0);
    // With no shadow tables and no views, only user_added_clocks is observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_added_clocks");
  }

  @Override
  public void clearAllTables() {
    // false means there are no foreign keys to suspend while the table is emptied.
    super.performClear(false, "user_added_clocks");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's list is empty, but its entry is still registered under the DAO class.
    _typeConvertersMap.put(UserAddedClocksDao.class, UserAddedClocksDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty: no auto-migration specs are needed at version 1.
    return _autoMigrationSpecsSet;
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Empty: no auto-migrations exist, so the specs map is not consulted.
    return _autoMigrations;
  }

  @Override
  public UserAddedClocksDao UserAddedClocksDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_userAddedClocksDao != null) {
      return _userAddedClocksDao;
    } else {
      synchronized(this) {
        if(_userAddedClocksDao == null) {
          _userAddedClocksDao = new UserAddedClocksDao_Impl(this);
        }
        return _userAddedClocksDao;
      }
    }
  }
}
