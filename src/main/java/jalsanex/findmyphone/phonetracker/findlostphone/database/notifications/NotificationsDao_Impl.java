package jalsanex.findmyphone.phonetracker.findlostphone.database.notifications;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jalsanex.findmyphone.phonetracker.findlostphone.models.NotificationType;
import jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces.NotificationModel;

/**
 * Room DAO for the `notificationsdatabase` table. Writes bind the columns in the order id,
 * timeStamp, title, type, data; the type is stored by its enum name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDao_Impl implements NotificationsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<NotificationModel> __insertAdapterOfNotificationModel;

  private final EntityInsertAdapter<NotificationModel> __insertIgnoreAdapterOfNotificationModel;

  private final EntityDeleteOrUpdateAdapter<NotificationModel> __deleteAdapterOfNotificationModel;

  public NotificationsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfNotificationModel = new EntityInsertAdapter<NotificationModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A NULL id makes SQLite assign the next AUTOINCREMENT key; an existing id is replaced.
        return "INSERT OR REPLACE INTO `notificationsdatabase` (`id`,`timeStamp`,`title`,`type`,`data`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final NotificationModel entity) {
        __bindAll(statement, entity);
      }
    };
    this.__insertIgnoreAdapterOfNotificationModel = new EntityInsertAdapter<NotificationModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // An existing id keeps its row, and insertAndReturnId then returns -1.
        return "INSERT OR IGNORE INTO `notificationsdatabase` (`id`,`timeStamp`,`title`,`type`,`data`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final NotificationModel entity) {
        __bindAll(statement, entity);
      }
    };
    this.__deleteAdapterOfNotificationModel = new EntityDeleteOrUpdateAdapter<NotificationModel>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id only; a model without an id deletes nothing.
        return "DELETE FROM `notificationsdatabase` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final NotificationModel entity) {
        __bindId(statement, entity);
      }
    };
  }

  private static void __bindId(@NonNull final SQLiteStatement statement,
      @NonNull final NotificationModel entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
  }

  private static void __bindAll(@NonNull final SQLiteStatement statement,
      @NonNull final NotificationModel entity) {
    __bindId(statement, entity);
    statement.bindLong(2, entity.getTime());
    statement.bindText(3, entity.getTitle());
    statement.bindText(4, entity.getType().name());
    statement.bindText(5, entity.getData());
  }

  @Override
  public long insertOrIgnore(final NotificationModel notificationModel) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertIgnoreAdapterOfNotificationModel.insertAndReturnId(_connection, notificationModel);
    });
  }

  @Override
  public void insertOrUpdate(final NotificationModel notificationModel) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfNotificationModel.insert(_connection, notificationModel);
      return null;
    });
  }

  @Override
  public void delete(final NotificationModel notificationModel) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfNotificationModel.handle(_connection, notificationModel);
      return null;
    });
  }

  @Override
  @NonNull
  public List<NotificationModel> getAll() {
    return DBUtil.performBlocking(__db, true, false, NotificationsDao_Impl::__queryAll);
  }

  @Override
  @NonNull
  public LiveData<List<NotificationModel>> getAllLive() {
    // The query runs again whenever notificationsdatabase is invalidated by a write.
    return __db.getInvalidationTracker().createLiveData(new String[] {"notificationsdatabase"}, false, NotificationsDao_Impl::__queryAll);
  }

  private static List<NotificationModel> __queryAll(@NonNull final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM notificationsdatabase";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "data");
      final List<NotificationModel> _result = new ArrayList<NotificationModel>();
      while (_stmt.step()) {
        final NotificationModel _item = new NotificationModel();
        if (!_stmt.isNull(_columnIndexOfId)) {
          _item.setId(_stmt.getLong(_columnIndexOfId));
        }
        _item.setTime(_stmt.getLong(_columnIndexOfTimeStamp));
        _item.setTitle(_stmt.getText(_columnIndexOfTitle));
        _item.setType(NotificationType.valueOf(_stmt.getText(_columnIndexOfType)));
        _item.setData(_stmt.getText(_columnIndexOfData));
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
      final String _sql = "DELETE FROM notificationsdatabase";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteNotificationsOlderThan(final long cutoffDate) {
    // Strictly older: a row whose timeStamp equals cutoffDate stays.
    final String _sql = "DELETE FROM notificationsdatabase WHERE timeStamp < ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, cutoffDate);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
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
