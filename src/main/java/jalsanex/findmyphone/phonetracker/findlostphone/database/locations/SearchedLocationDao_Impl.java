package jalsanex.findmyphone.phonetracker.findlostphone.database.locations;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jalsanex.findmyphone.phonetracker.findlostphone.models.SavedLocationModel;

/**
 * Room DAO for the `searchedLocations` table. Writes bind the nine columns in the order id,
 * locationName, creationDate, latitude, longitude, address, distance, contact, note; reads map
 * them back by name into the SavedLocationModel constructor, whose parameters have that order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchedLocationDao_Impl implements SearchedLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SavedLocationModel> __insertAdapterOfSavedLocationModel;

  private final EntityInsertAdapter<SavedLocationModel> __insertIgnoreAdapterOfSavedLocationModel;

  private final EntityDeleteOrUpdateAdapter<SavedLocationModel> __deleteAdapterOfSavedLocationModel;

  private final EntityDeleteOrUpdateAdapter<SavedLocationModel> __updateAdapterOfSavedLocationModel;

  public SearchedLocationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSavedLocationModel = new EntityInsertAdapter<SavedLocationModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A NULL id makes SQLite assign the next AUTOINCREMENT key; an existing id is replaced.
        return "INSERT OR REPLACE INTO `searchedLocations` (`id`,`locationName`,`creationDate`,`latitude`,`longitude`,`address`,`distance`,`contact`,`note`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SavedLocationModel entity) {
        __bindAll(statement, entity);
      }
    };
    this.__insertIgnoreAdapterOfSavedLocationModel = new EntityInsertAdapter<SavedLocationModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // An existing id keeps its row, and insertAndReturnId then returns -1.
        return "INSERT OR IGNORE INTO `searchedLocations` (`id`,`locationName`,`creationDate`,`latitude`,`longitude`,`address`,`distance`,`contact`,`note`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SavedLocationModel entity) {
        __bindAll(statement, entity);
      }
    };
    this.__deleteAdapterOfSavedLocationModel = new EntityDeleteOrUpdateAdapter<SavedLocationModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id only; a model without an id deletes nothing.
        return "DELETE FROM `searchedLocations` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SavedLocationModel entity) {
        __bindId(statement, 1, entity);
      }
    };
    this.__updateAdapterOfSavedLocationModel = new EntityDeleteOrUpdateAdapter<SavedLocationModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `searchedLocations` SET `id` = ?,`locationName` = ?,`creationDate` = ?,`latitude` = ?,`longitude` = ?,`address` = ?,`distance` = ?,`contact` = ?,`note` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SavedLocationModel entity) {
        __bindAll(statement, entity);
        __bindId(statement, 10, entity);
      }
    };
  }

  private static void __bindId(@NonNull final SQLiteStatement statement, final int index,
      @NonNull final SavedLocationModel entity) {
    if (entity.getId() == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, entity.getId());
    }
  }

  // Bind positions 1 to 9 follow the column list of the insert and update queries.
  private static void __bindAll(@NonNull final SQLiteStatement statement,
      @NonNull final SavedLocationModel entity) {
    __bindId(statement, 1, entity);
    statement.bindText(2, entity.getLocationName());
    statement.bindLong(3, entity.getCreationDate());
    statement.bindDouble(4, entity.getLatitude());
    statement.bindDouble(5, entity.getLongitude());
    statement.bindText(6, entity.getAddress());
    statement.bindText(7, entity.getDistance());
    statement.bindText(8, entity.getContact());
    statement.bindText(9, entity.getNote());
  }

  @Override
  public long insertOrIgnore(final SavedLocationModel savedLocationModel) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertIgnoreAdapterOfSavedLocationModel.insertAndReturnId(_connection, savedLocationModel);
    });
  }

  @Override
  public void insertOrUpdate(final SavedLocationModel savedLocationModel) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSavedLocationModel.insert(_connection, savedLocationModel);
      return null;
    });
  }

  @Override
  public void updatePlace(final SavedLocationModel savedLocationModel) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfSavedLocationModel.handle(_connection, savedLocationModel);
      return null;
    });
  }

  @Override
  public void delete(final SavedLocationModel savedLocationModel) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfSavedLocationModel.handle(_connection, savedLocationModel);
      return null;
    });
  }

  @Override
  @NonNull
  public List<SavedLocationModel> getAll() {
    return DBUtil.performBlocking(__db, true, false, SearchedLocationDao_Impl::__queryAll);
  }

  @Override
  @NonNull
  public LiveData<List<SavedLocationModel>> getAllLive() {
    // The query runs again whenever searchedLocations is invalidated by a write.
    return __db.getInvalidationTracker().createLiveData(new String[] {"searchedLocations"}, false, SearchedLocationDao_Impl::__queryAll);
  }

  private static List<SavedLocationModel> __queryAll(@NonNull final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM searchedLocations";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfLocationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locationName");
      final int _columnIndexOfCreationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creationDate");
      final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
      final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
      final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
      final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
      final int _columnIndexOfContact = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contact");
      final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
      final List<SavedLocationModel> _result = new ArrayList<SavedLocationModel>();
      while (_stmt.step()) {
        final Long _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId);
        }
        final SavedLocationModel _item = new SavedLocationModel(_tmpId,
            _stmt.getText(_columnIndexOfLocationName),
            _stmt.getLong(_columnIndexOfCreationDate),
            _stmt.getDouble(_columnIndexOfLatitude),
            _stmt.getDouble(_columnIndexOfLongitude),
            _stmt.getText(_columnIndexOfAddress),
            _stmt.getText(_columnIndexOfDistance),
            _stmt.getText(_columnIndexOfContact),
            _stmt.getText(_columnIndexOfNote));
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM searchedLocations";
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
    return Collections.emptyList();
  }
}
