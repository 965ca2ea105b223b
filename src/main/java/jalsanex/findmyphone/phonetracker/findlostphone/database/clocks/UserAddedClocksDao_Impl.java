/*
 * Implements the clock DAO over a RoomDatabase by mapping each UserAddedClocksModel to a
 * user_added_clocks row of country and timezoneid. The constructor builds three statement adapters
 * once, and every call reuses them: an upsert, an insert that skips existing keys, and a delete
 * keyed on timezoneid alone. Writes go through DBUtil.performBlocking in a writable transaction
 * and block the calling thread. getAll reads once as read-only. getAllLive gives the same row
 * mapping to the invalidation tracker, which runs the query again whenever the table changes.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.database.clocks;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jalsanex.findmyphone.phonetracker.findlostphone.models.UserAddedClocksModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserAddedClocksDao_Impl implements UserAddedClocksDao {
  // The database that built this DAO; every statement runs on one of its connections.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<UserAddedClocksModel> __insertAdapterOfUserAddedClocksModel;

  private final EntityInsertAdapter<UserAddedClocksModel> __insertIgnoreAdapterOfUserAddedClocksModel;

  private final EntityDeleteOrUpdateAdapter<UserAddedClocksModel> __deleteAdapterOfUserAddedClocksModel;

  public UserAddedClocksDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Upsert: a row with an equal timezoneid is replaced, so inserting a clock with the same zone
    // and a new country overwrites the stored country.
    this.__insertAdapterOfUserAddedClocksModel = new EntityInsertAdapter<UserAddedClocksModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `user_added_clocks` (`country`,`timezoneid`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final UserAddedClocksModel entity) {
        // Parameter indexes are 1-based and follow the column list in createQuery: 1 is country, 2
        // is timezoneid.
        if (entity.getCountry() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCountry());
        }
        if (entity.getTimezoneid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTimezoneid());
        }
      }
    };
    // An entity whose timezoneid already exists is skipped, so the stored country stays unchanged.
    this.__insertIgnoreAdapterOfUserAddedClocksModel = new EntityInsertAdapter<UserAddedClocksModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `user_added_clocks` (`country`,`timezoneid`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final UserAddedClocksModel entity) {
        if (entity.getCountry() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCountry());
        }
        if (entity.getTimezoneid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTimezoneid());
        }
      }
    };
    // The match uses only the primary key, so the entity's country plays no part; deleting a zone
    // that is not stored changes no rows.
    this.__deleteAdapterOfUserAddedClocksModel = new EntityDeleteOrUpdateAdapter<UserAddedClocksModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `user_added_clocks` WHERE `timezoneid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final UserAddedClocksModel entity) {
        // Binds the single placeholder of the WHERE clause.
        if (entity.getTimezoneid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTimezoneid());
        }
      }
    };
  }

  @Override
  public void insertOrUpdate(final UserAddedClocksModel userAddedClocksModel) {
    // The arguments mean not read-only and inside a transaction; the call blocks until the insert
    // commits.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfUserAddedClocksModel.insert(_connection, userAddedClocksModel);
      return null;
    });
  }

  @Override
  public long insertOrIgnore(final UserAddedClocksModel userAddedClocksModel) {
    // Returns the row id that insertAndReturnId reports for this attempt.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertIgnoreAdapterOfUserAddedClocksModel.insertAndReturnId(_connection, userAddedClocksModel);
    });
  }

  @Override
  public void delete(final UserAddedClocksModel userAddedClocksModel) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfUserAddedClocksModel.handle(_connection, userAddedClocksModel);
      return null;
    });
  }

  @Override
  @NonNull
  public List<UserAddedClocksModel> getAll() {
    final String _sql = "SELECT * FROM user_added_clocks";
    // Read-only and outside a transaction, since a single SELECT needs neither a write lock nor
    // grouping.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name once before stepping, so SELECT * column order does not
        // matter, and a missing column throws instead of yielding wrong data.
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfTimezoneid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timezoneid");
        final List<UserAddedClocksModel> _result = new ArrayList<UserAddedClocksModel>();
        // Each step yields one row; an empty table leaves the list empty rather than null.
        while (_stmt.step()) {
          final UserAddedClocksModel _item;
          final String _tmpCountry;
          // Null reads are still handled even though the schema declares both columns NOT NULL.
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry);
          }
          final String _tmpTimezoneid;
          if (_stmt.isNull(_columnIndexOfTimezoneid)) {
            _tmpTimezoneid = null;
          } else {
            _tmpTimezoneid = _stmt.getText(_columnIndexOfTimezoneid);
          }
          _item = new UserAddedClocksModel(_tmpCountry,_tmpTimezoneid);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally so that the prepared statement is released even when mapping a row
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public LiveData<List<UserAddedClocksModel>> getAllLive() {
    final String _sql = "SELECT * FROM user_added_clocks";
    // The tracker runs this block while the LiveData is observed and again after writes to the
    // listed table; false runs it outside a transaction. The mapping duplicates getAll, so any
    // column change must be made in both.
    return __db.getInvalidationTracker().createLiveData(new String[] {"user_added_clocks"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfTimezoneid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timezoneid");
        final List<UserAddedClocksModel> _result = new ArrayList<UserAddedClocksModel>();
        while (_stmt.step()) {
          final UserAddedClocksModel _item;
          final String _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry);
          }
          final String _tmpTimezoneid;
          if (_stmt.isNull(_columnIndexOfTimezoneid)) {
            _tmpTimezoneid = null;
          } else {
            _tmpTimezoneid = _stmt.getText(_columnIndexOfTimezoneid);
          }
          _item = new UserAddedClocksModel(_tmpCountry,_tmpTimezoneid);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // A DELETE with no WHERE clause removes every row in one transaction; one step is enough
    // because it returns no rows.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM user_added_clocks";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because neither column needs a type converter; ClocksDatabase_Impl registers this list
    // for the DAO.
    return Collections.emptyList();
  }
}
