/*
 * Stores and reads TrackModel journeys in the track_journey table of a Room database. Writes run
 * as suspending calls inside a transaction, each through one of two adapters built in the
 * constructor: an insert-or-replace keyed on id and a delete by id. Reads come two ways: a
 * LiveData that reruns its query whenever track_journey is invalidated, and a blocking read-only
 * list. Both map every row back into a TrackModel. The image is turned into bytes on write and
 * back into a Bitmap on read through one shared BitmapConverters instance.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.database;

import android.graphics.Bitmap;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import jalsanex.findmyphone.phonetracker.findlostphone.helper.gpsTracker.BitmapConverters;
import jalsanex.findmyphone.phonetracker.findlostphone.models.TrackModel;

/**
 * Implements GpsTrackDao against the RoomDatabase given to the constructor; its only other state
 * is the two adapters and the converter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsTrackDao_Impl implements GpsTrackDao {
  // Connections for every statement come from this database, and so does the invalidation tracker
  // behind getAllTracks.
  private final RoomDatabase __db;

  // One converter is shared by the insert and both reads, so image bytes are written and read
  // through the same conversion.
  private final BitmapConverters __bitmapConverters = new BitmapConverters();

  // Built once in the constructor and reused by every insertNewTrack call.
  private final EntityInsertAdapter<TrackModel> __insertAdapterOfTrackModel;

  private final EntityDeleteOrUpdateAdapter<TrackModel> __deleteAdapterOfTrackModel;

  public GpsTrackDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTrackModel = new EntityInsertAdapter<TrackModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE replaces an existing row with the same id instead of failing, so
        // inserting a TrackModel whose id is 5 overwrites row 5. A null id lets SQLite assign the
        // next autoincrement key.
        return "INSERT OR REPLACE INTO `track_journey` (`dateCreated`,`timeCreated`,`startAddress`,`endAddress`,`avgSpeed`,`maxSpeed`,`distance`,`duration`,`img`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 10 must follow the column order listed in createQuery; reordering either
      // side stores values in the wrong columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TrackModel entity) {
        // Each text field is bound as SQL NULL when null, since bindText is only called with a
        // value.
        if (entity.getDateCreated() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDateCreated());
        }
        if (entity.getTimeCreated() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTimeCreated());
        }
        if (entity.getStartAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStartAddress());
        }
        if (entity.getEndAddress() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getEndAddress());
        }
        // Speeds, distance and duration are primitives, so they are bound as integers with no null
        // branch.
        statement.bindLong(5, entity.getAvgSpeed());
        statement.bindLong(6, entity.getMaxSpeed());
        statement.bindLong(7, entity.getDistance());
        statement.bindLong(8, entity.getDuration());
        // The image is converted to bytes first, and a null result is stored as NULL in img, the
        // one nullable data column.
        final byte[] _tmp = __bitmapConverters.fromBitmap(entity.getImg());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindBlob(9, _tmp);
        }
        // id goes last: null makes SQLite choose a fresh key, while a set value targets that row
        // for replacement.
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getId());
        }
      }
    };
    this.__deleteAdapterOfTrackModel = new EntityDeleteOrUpdateAdapter<TrackModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on the primary key only, so the other fields of the passed model play no part in
        // what is deleted.
        return "DELETE FROM `track_journey` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TrackModel entity) {
        // A null id is bound as NULL, and because id = NULL is never true in SQL, no row is
        // deleted.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insertNewTrack(final TrackModel journey, final Continuation<? super Unit> $completion) {
    // Runs as a suspending call on a writable connection inside a transaction (read-only false,
    // transaction true); the Unit result completes the continuation.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfTrackModel.insert(_connection, journey);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteTrack(final TrackModel journey, final Continuation<? super Unit> $completion) {
    // Same writable, transactional path as insertNewTrack, but hands the model to the delete
    // adapter.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfTrackModel.handle(_connection, journey);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public LiveData<List<TrackModel>> getAllTracks(final String orderColumn) {
    final String _sql = "SELECT * FROM track_journey ORDER BY ? DESC";
    // Only track_journey is observed, and the false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"track_journey"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // orderColumn fills the single ? parameter, and a null value is bound as NULL.
        if (orderColumn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderColumn);
        }
        // Column positions are looked up once per run, before stepping; a missing column throws
        // rather than reading a wrong index.
        final int _cursorIndexOfDateCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateCreated");
        final int _cursorIndexOfTimeCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeCreated");
        final int _cursorIndexOfStartAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startAddress");
        final int _cursorIndexOfEndAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endAddress");
        final int _cursorIndexOfAvgSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avgSpeed");
        final int _cursorIndexOfMaxSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxSpeed");
        final int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _cursorIndexOfImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "img");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<TrackModel> _result = new ArrayList<TrackModel>();
        // Each step moves to the next row; an empty table gives an empty list, not null.
        while (_stmt.step()) {
          final TrackModel _item;
          final byte[] _tmpImg;
          final String _tmpDateCreated;
          if (_stmt.isNull(_cursorIndexOfDateCreated)) {
            _tmpDateCreated = null;
          } else {
            _tmpDateCreated = _stmt.getText(_cursorIndexOfDateCreated);
          }
          final String _tmpTimeCreated;
          if (_stmt.isNull(_cursorIndexOfTimeCreated)) {
            _tmpTimeCreated = null;
          } else {
            _tmpTimeCreated = _stmt.getText(_cursorIndexOfTimeCreated);
          }
          final String _tmpStartAddress;
          if (_stmt.isNull(_cursorIndexOfStartAddress)) {
            _tmpStartAddress = null;
          } else {
            _tmpStartAddress = _stmt.getText(_cursorIndexOfStartAddress);
          }
          final String _tmpEndAddress;
          if (_stmt.isNull(_cursorIndexOfEndAddress)) {
            _tmpEndAddress = null;
          } else {
            _tmpEndAddress = _stmt.getText(_cursorIndexOfEndAddress);
          }
          final long _tmpAvgSpeed;
          _tmpAvgSpeed = _stmt.getLong(_cursorIndexOfAvgSpeed);
          final long _tmpMaxSpeed;
          _tmpMaxSpeed = _stmt.getLong(_cursorIndexOfMaxSpeed);
          final int _tmpDistance;
          // distance is read as a long and narrowed to int to match the TrackModel constructor.
          _tmpDistance = (int) (_stmt.getLong(_cursorIndexOfDistance));
          final long _tmpDuration;
          _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
          if (_stmt.isNull(_cursorIndexOfImg)) {
            _tmpImg = null;
          } else {
            _tmpImg = _stmt.getBlob(_cursorIndexOfImg);
          }
          // The blob, or null when img is NULL, is handed to the converter to rebuild the Bitmap.
          final Bitmap _tmpImg_1 = __bitmapConverters.toBitmap(_tmpImg);
          // The constructor takes no id, so the key is set afterwards; a NULL id stays null on the
          // model.
          _item = new TrackModel(_tmpDateCreated,_tmpTimeCreated,_tmpStartAddress,_tmpEndAddress,_tmpAvgSpeed,_tmpMaxSpeed,_tmpDistance,_tmpDuration,_tmpImg_1);
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            // The key is read as a long and narrowed to int to fit the Integer id.
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<TrackModel> getAllTracksList(final String orderColumn) {
    final String _sql = "SELECT * FROM track_journey ORDER BY ? DESC";
    // Read-only connection, no transaction (read-only true, transaction false).
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (orderColumn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, orderColumn);
        }
        final int _cursorIndexOfDateCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateCreated");
        final int _cursorIndexOfTimeCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeCreated");
        final int _cursorIndexOfStartAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startAddress");
        final int _cursorIndexOfEndAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endAddress");
        final int _cursorIndexOfAvgSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avgSpeed");
        final int _cursorIndexOfMaxSpeed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxSpeed");
        final int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
        final int _cursorIndexOfImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "img");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<TrackModel> _result = new ArrayList<TrackModel>();
        // This row mapping copies the one in getAllTracks, so a change to one must be made in the
        // other.
        while (_stmt.step()) {
          final TrackModel _item;
          final byte[] _tmpImg;
          final String _tmpDateCreated;
          if (_stmt.isNull(_cursorIndexOfDateCreated)) {
            _tmpDateCreated = null;
          } else {
            _tmpDateCreated = _stmt.getText(_cursorIndexOfDateCreated);
          }
          final String _tmpTimeCreated;
          if (_stmt.isNull(_cursorIndexOfTimeCreated)) {
            _tmpTimeCreated = null;
          } else {
            _tmpTimeCreated = _stmt.getText(_cursorIndexOfTimeCreated);
          }
          final String _tmpStartAddress;
          if (_stmt.isNull(_cursorIndexOfStartAddress)) {
            _tmpStartAddress = null;
          } else {
            _tmpStartAddress = _stmt.getText(_cursorIndexOfStartAddress);
          }
          final String _tmpEndAddress;
          if (_stmt.isNull(_cursorIndexOfEndAddress)) {
            _tmpEndAddress = null;
          } else {
            _tmpEndAddress = _stmt.getText(_cursorIndexOfEndAddress);
          }
          final long _tmpAvgSpeed;
          _tmpAvgSpeed = _stmt.getLong(_cursorIndexOfAvgSpeed);
          final long _tmpMaxSpeed;
          _tmpMaxSpeed = _stmt.getLong(_cursorIndexOfMaxSpeed);
          final int _tmpDistance;
          _tmpDistance = (int) (_stmt.getLong(_cursorIndexOfDistance));
          final long _tmpDuration;
          _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
          if (_stmt.isNull(_cursorIndexOfImg)) {
            _tmpImg = null;
          } else {
            _tmpImg = _stmt.getBlob(_cursorIndexOfImg);
          }
          final Bitmap _tmpImg_1 = __bitmapConverters.toBitmap(_tmpImg);
          _item = new TrackModel(_tmpDateCreated,_tmpTimeCreated,_tmpStartAddress,_tmpEndAddress,_tmpAvgSpeed,_tmpMaxSpeed,_tmpDistance,_tmpDuration,_tmpImg_1);
          final Integer _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          }
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Released in finally so a failed read does not leave the statement open.
        _stmt.close();
      }
    });
  }

  // Returns an empty list because the bitmap converter is created in this class, not supplied by
  // the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
