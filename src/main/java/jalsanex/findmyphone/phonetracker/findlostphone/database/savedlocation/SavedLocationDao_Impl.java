/*
 * Stores and reads PlaceModel rows in the saved_locations table of a Room database, implementing
 * SavedLocationDao. Inserts and deletes by entity go through three statement adapters built once
 * in the constructor. Renames and bulk deletes use hand-written UPDATE and DELETE statements. All
 * writes run through DBUtil.performBlocking on a writable connection inside a transaction. Reads
 * either block on a read-only connection and return a list, or return LiveData tied to
 * saved_locations, which re-runs its query after writes to that table. Every read maps each row to
 * a new PlaceModel with the same column-by-column conversion, and the RoomDatabase plus the three
 * adapters are the only state shared between calls.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.database.savedlocation;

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

import jalsanex.findmyphone.phonetracker.findlostphone.models.addPlaces.PlaceModel;

public final class SavedLocationDao_Impl implements SavedLocationDao {
    /**
     * Database every method runs against; it supplies the connections used by performBlocking and
     * the invalidation tracker behind the two LiveData queries.
     */
    private final RoomDatabase __db;
    /**
     * Insert adapter whose SQL replaces a conflicting row; only insertOrUpdate uses it.
     */
    private final EntityInsertAdapter<PlaceModel> __insertAdapterOfPlaceModel;
    /**
     * Insert adapter whose SQL skips a conflicting row; only insertOrIgnore uses it, and it also
     * reports the inserted row id.
     */
    private final EntityInsertAdapter<PlaceModel> __insertAdapterOfPlaceModel_1;
    /**
     * Delete adapter that matches rows by name alone; only delete uses it.
     */
    private final EntityDeleteOrUpdateAdapter<PlaceModel> __deleteAdapterOfPlaceModel;

    /**
     * Builds the three adapters once, so each write call reuses the same SQL text and binding code
     * instead of rebuilding them per call.
     */
    public SavedLocationDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Positions 1 to 9 follow the column list in createQuery exactly; adding, removing or
        // reordering a column means changing both together, or values are written into the wrong
        // columns.
        this.__insertAdapterOfPlaceModel = new EntityInsertAdapter<PlaceModel>() {
            @Override
            protected void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final PlaceModel entity) {
                // Nullable text fields are bound as SQL NULL explicitly rather than handed to
                // bindText, and the readers below turn NULL back into a Java null.
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getName());
                }
                if (entity.getAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getAddress());
                }
                // circle is an int, widened to long for binding, so any int value is stored
                // without loss.
                statement.bindLong(3, entity.getCircle());
                // Booleans are stored as the integers 1 and 0; the readers convert any nonzero
                // value back to true.
                final int _tmp = entity.isEnterNotification() ? 1 : 0;
                statement.bindLong(4, _tmp);
                final int _tmp_1 = entity.isExitNotification() ? 1 : 0;
                statement.bindLong(5, _tmp_1);
                // Latitude and longitude are stored as doubles with no rounding.
                statement.bindDouble(6, entity.getLat());
                statement.bindDouble(7, entity.getLng());
                if (entity.getPlaceIcon() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getPlaceIcon());
                }
                if (entity.getVicinity() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getVicinity());
                }
            }

            @NonNull
            @Override
            protected String createQuery() {
                // OR REPLACE means that when the new row breaks a uniqueness constraint, SQLite
                // deletes the existing row and inserts this one, so all nine columns take the
                // model's values.
                return "INSERT OR REPLACE INTO `saved_locations` (`name`,`address`,`circle`,`isEnterNotification`,`isExitNotification`,`lat`,`lng`,`placeIcon`,`vicinity`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds exactly like the first adapter; only the conflict clause in its SQL differs, so
        // both bind methods must stay in step whenever a column changes.
        this.__insertAdapterOfPlaceModel_1 = new EntityInsertAdapter<PlaceModel>() {
            @Override
            protected void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final PlaceModel entity) {
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getName());
                }
                if (entity.getAddress() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getAddress());
                }
                statement.bindLong(3, entity.getCircle());
                final int _tmp = entity.isEnterNotification() ? 1 : 0;
                statement.bindLong(4, _tmp);
                final int _tmp_1 = entity.isExitNotification() ? 1 : 0;
                statement.bindLong(5, _tmp_1);
                statement.bindDouble(6, entity.getLat());
                statement.bindDouble(7, entity.getLng());
                if (entity.getPlaceIcon() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getPlaceIcon());
                }
                if (entity.getVicinity() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getVicinity());
                }
            }

            @NonNull
            @Override
            protected String createQuery() {
                // OR IGNORE means a conflicting row is left unchanged and nothing is inserted for
                // this model.
                return "INSERT OR IGNORE INTO `saved_locations` (`name`,`address`,`circle`,`isEnterNotification`,`isExitNotification`,`lat`,`lng`,`placeIcon`,`vicinity`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds only the name, so delete removes every row whose name equals the model's name,
        // whatever its other fields hold.
        this.__deleteAdapterOfPlaceModel = new EntityDeleteOrUpdateAdapter<PlaceModel>() {
            @Override
            protected void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final PlaceModel entity) {
                // A null name binds NULL, and because `name = NULL` is never true in SQL, deleting
                // a model with a null name removes no row.
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getName());
                }
            }

            @NonNull
            @Override
            protected String createQuery() {
                return "DELETE FROM `saved_locations` WHERE `name` = ?";
            }
        };
    }

    /**
     * Writes the model with replace-on-conflict semantics, blocking the calling thread until the
     * transaction finishes.
     */
    @Override
    public void insertOrUpdate(final PlaceModel model) {
        // Rejected before any database work, so a null model never reaches the adapter or opens a
        // transaction.
        if (model == null) {
            throw new NullPointerException();
        }
        // Passing false and true asks for a writable connection inside a transaction; the lambda
        // returns null only because performBlocking needs a result value.
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            __insertAdapterOfPlaceModel.insert(_connection, model);
            return null;
        });
    }

    /**
     * Writes the model only if no conflicting row exists, and returns the id that
     * insertAndReturnId reports for this statement.
     */
    @Override
    public long insertOrIgnore(final PlaceModel model) {
        if (model == null) {
            throw new NullPointerException();
        }
        return DBUtil.performBlocking(__db, false, true, (_connection) -> {
            return __insertAdapterOfPlaceModel_1.insertAndReturnId(_connection, model);
        });
    }

    /**
     * Removes every row whose name matches the model's name, inside a write transaction.
     */
    @Override
    public void delete(final PlaceModel model) {
        if (model == null) {
            throw new NullPointerException();
        }
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            __deleteAdapterOfPlaceModel.handle(_connection, model);
            return null;
        });
    }

    /**
     * Returns LiveData holding at most one place; its query runs on observation and again whenever
     * saved_locations is written, not once at call time.
     */
    @Override
    public LiveData<PlaceModel> getUserByName(final String name) {
        final String _sql = "SELECT * FROM saved_locations WHERE name = ?";
        // The table array lists what the invalidation tracker watches, so writes to any other
        // table do not trigger a new query.
        return __db.getInvalidationTracker().createLiveData(new String[] {"saved_locations"}, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null name binds NULL, which matches no row, so the LiveData then emits null.
                if (name == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, name);
                }
                // Column positions are looked up by name once, before stepping;
                // getColumnIndexOrThrow throws if the result lacks one of these columns, so a
                // schema without, say, vicinity fails here rather than reading a wrong column.
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
                final int _columnIndexOfCircle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "circle");
                final int _columnIndexOfIsEnterNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnterNotification");
                final int _columnIndexOfIsExitNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExitNotification");
                final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
                final int _columnIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lng");
                final int _columnIndexOfPlaceIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "placeIcon");
                final int _columnIndexOfVicinity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vicinity");
                final PlaceModel _result;
                // An if rather than a loop: only the first matching row becomes the result, and
                // any further rows with the same name are ignored.
                if (_stmt.step()) {
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final String _tmpAddress;
                    if (_stmt.isNull(_columnIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                    }
                    final int _tmpCircle;
                    // Read as long and narrowed to int; values written through this class came
                    // from an int and fit, but a stored 4294967297 would come back as 1.
                    _tmpCircle = (int) (_stmt.getLong(_columnIndexOfCircle));
                    final boolean _tmpIsEnterNotification;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfIsEnterNotification));
                    // Any nonzero integer becomes true, so a stored 1 or 2 reads as true and only
                    // 0 reads as false.
                    _tmpIsEnterNotification = _tmp != 0;
                    final boolean _tmpIsExitNotification;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsExitNotification));
                    _tmpIsExitNotification = _tmp_1 != 0;
                    final double _tmpLat;
                    // SQLite returns 0.0 for a NULL numeric column here, so a missing latitude
                    // reads as 0.0 rather than failing.
                    _tmpLat = _stmt.getDouble(_columnIndexOfLat);
                    final double _tmpLng;
                    _tmpLng = _stmt.getDouble(_columnIndexOfLng);
                    final String _tmpPlaceIcon;
                    if (_stmt.isNull(_columnIndexOfPlaceIcon)) {
                        _tmpPlaceIcon = null;
                    } else {
                        _tmpPlaceIcon = _stmt.getText(_columnIndexOfPlaceIcon);
                    }
                    final String _tmpVicinity;
                    if (_stmt.isNull(_columnIndexOfVicinity)) {
                        _tmpVicinity = null;
                    } else {
                        _tmpVicinity = _stmt.getText(_columnIndexOfVicinity);
                    }
                    // Argument order must match PlaceModel's constructor: name, address, circle,
                    // the two notification flags, lat, lng, placeIcon, vicinity.
                    _result = new PlaceModel(_tmpName,_tmpAddress,_tmpCircle,_tmpIsEnterNotification,_tmpIsExitNotification,_tmpLat,_tmpLng,_tmpPlaceIcon,_tmpVicinity);
                } else {
                    // No matching row yields a null value for observers, not an exception.
                    _result = null;
                }
                return _result;
            } finally {
                // Closed in finally so the prepared statement is released on the connection even
                // when mapping a row throws.
                _stmt.close();
            }
        });
    }

    @Override
    public List<PlaceModel> getPlaceId(final String placeId) {
        final String _sql = "SELECT * FROM saved_locations WHERE name LIKE ?";
        // Passing true and false asks for a read-only connection without a transaction.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null argument binds NULL, and `name LIKE NULL` matches no row, so the result
                // is an empty list.
                if (placeId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, placeId);
                }
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
                final int _columnIndexOfCircle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "circle");
                final int _columnIndexOfIsEnterNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnterNotification");
                final int _columnIndexOfIsExitNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExitNotification");
                final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
                final int _columnIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lng");
                final int _columnIndexOfPlaceIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "placeIcon");
                final int _columnIndexOfVicinity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vicinity");
                // Starts empty and is returned even when nothing matches, so callers get an empty
                // list, never null.
                final List<PlaceModel> _result = new ArrayList<PlaceModel>();
                // The loop maps every row in the order SQLite returns them; without ORDER BY that
                // order is not guaranteed.
                while (_stmt.step()) {
                    final PlaceModel _item;
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final String _tmpAddress;
                    if (_stmt.isNull(_columnIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                    }
                    final int _tmpCircle;
                    _tmpCircle = (int) (_stmt.getLong(_columnIndexOfCircle));
                    final boolean _tmpIsEnterNotification;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfIsEnterNotification));
                    _tmpIsEnterNotification = _tmp != 0;
                    final boolean _tmpIsExitNotification;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsExitNotification));
                    _tmpIsExitNotification = _tmp_1 != 0;
                    final double _tmpLat;
                    _tmpLat = _stmt.getDouble(_columnIndexOfLat);
                    final double _tmpLng;
                    _tmpLng = _stmt.getDouble(_columnIndexOfLng);
                    final String _tmpPlaceIcon;
                    if (_stmt.isNull(_columnIndexOfPlaceIcon)) {
                        _tmpPlaceIcon = null;
                    } else {
                        _tmpPlaceIcon = _stmt.getText(_columnIndexOfPlaceIcon);
                    }
                    final String _tmpVicinity;
                    if (_stmt.isNull(_columnIndexOfVicinity)) {
                        _tmpVicinity = null;
                    } else {
                        _tmpVicinity = _stmt.getText(_columnIndexOfVicinity);
                    }
                    // Each row becomes its own PlaceModel instance, so changing one element of the
                    // list does not affect another.
                    _item = new PlaceModel(_tmpName,_tmpAddress,_tmpCircle,_tmpIsEnterNotification,_tmpIsExitNotification,_tmpLat,_tmpLng,_tmpPlaceIcon,_tmpVicinity);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public List<PlaceModel> getPlace(final String placeId) {
        final String _sql = "SELECT * FROM saved_locations WHERE name LIKE ?";
        // Read-only connection without a transaction, as in the other blocking reads.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (placeId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, placeId);
                }
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
                final int _columnIndexOfCircle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "circle");
                final int _columnIndexOfIsEnterNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnterNotification");
                final int _columnIndexOfIsExitNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExitNotification");
                final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
                final int _columnIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lng");
                final int _columnIndexOfPlaceIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "placeIcon");
                final int _columnIndexOfVicinity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vicinity");
                final List<PlaceModel> _result = new ArrayList<PlaceModel>();
                // Every matching row is collected, so a pattern such as "%" returns all places
                // that have a non-null name.
                while (_stmt.step()) {
                    final PlaceModel _item;
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final String _tmpAddress;
                    if (_stmt.isNull(_columnIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                    }
                    final int _tmpCircle;
                    _tmpCircle = (int) (_stmt.getLong(_columnIndexOfCircle));
                    final boolean _tmpIsEnterNotification;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfIsEnterNotification));
                    _tmpIsEnterNotification = _tmp != 0;
                    final boolean _tmpIsExitNotification;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsExitNotification));
                    _tmpIsExitNotification = _tmp_1 != 0;
                    final double _tmpLat;
                    _tmpLat = _stmt.getDouble(_columnIndexOfLat);
                    final double _tmpLng;
                    _tmpLng = _stmt.getDouble(_columnIndexOfLng);
                    final String _tmpPlaceIcon;
                    if (_stmt.isNull(_columnIndexOfPlaceIcon)) {
                        _tmpPlaceIcon = null;
                    } else {
                        _tmpPlaceIcon = _stmt.getText(_columnIndexOfPlaceIcon);
                    }
                    final String _tmpVicinity;
                    if (_stmt.isNull(_columnIndexOfVicinity)) {
                        _tmpVicinity = null;
                    } else {
                        _tmpVicinity = _stmt.getText(_columnIndexOfVicinity);
                    }
                    _item = new PlaceModel(_tmpName,_tmpAddress,_tmpCircle,_tmpIsEnterNotification,_tmpIsExitNotification,_tmpLat,_tmpLng,_tmpPlaceIcon,_tmpVicinity);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public List<PlaceModel> getAll() {
        final String _sql = "SELECT * FROM saved_locations";
        // Read-only connection with no transaction; the list is built entirely before this call
        // returns.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
                final int _columnIndexOfCircle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "circle");
                final int _columnIndexOfIsEnterNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnterNotification");
                final int _columnIndexOfIsExitNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExitNotification");
                final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
                final int _columnIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lng");
                final int _columnIndexOfPlaceIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "placeIcon");
                final int _columnIndexOfVicinity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vicinity");
                final List<PlaceModel> _result = new ArrayList<PlaceModel>();
                // An empty table yields an empty list.
                while (_stmt.step()) {
                    final PlaceModel _item;
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final String _tmpAddress;
                    if (_stmt.isNull(_columnIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                    }
                    final int _tmpCircle;
                    _tmpCircle = (int) (_stmt.getLong(_columnIndexOfCircle));
                    final boolean _tmpIsEnterNotification;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfIsEnterNotification));
                    _tmpIsEnterNotification = _tmp != 0;
                    final boolean _tmpIsExitNotification;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsExitNotification));
                    _tmpIsExitNotification = _tmp_1 != 0;
                    final double _tmpLat;
                    _tmpLat = _stmt.getDouble(_columnIndexOfLat);
                    final double _tmpLng;
                    _tmpLng = _stmt.getDouble(_columnIndexOfLng);
                    final String _tmpPlaceIcon;
                    if (_stmt.isNull(_columnIndexOfPlaceIcon)) {
                        _tmpPlaceIcon = null;
                    } else {
                        _tmpPlaceIcon = _stmt.getText(_columnIndexOfPlaceIcon);
                    }
                    final String _tmpVicinity;
                    if (_stmt.isNull(_columnIndexOfVicinity)) {
                        _tmpVicinity = null;
                    } else {
                        _tmpVicinity = _stmt.getText(_columnIndexOfVicinity);
                    }
                    _item = new PlaceModel(_tmpName,_tmpAddress,_tmpCircle,_tmpIsEnterNotification,_tmpIsExitNotification,_tmpLat,_tmpLng,_tmpPlaceIcon,_tmpVicinity);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public LiveData<List<PlaceModel>> getAllLive() {
        final String _sql = "SELECT * FROM saved_locations";
        // Watching only saved_locations means inserts, deletes, renames and deleteAll all cause a
        // new emission.
        return __db.getInvalidationTracker().createLiveData(new String[] {"saved_locations"}, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
                final int _columnIndexOfCircle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "circle");
                final int _columnIndexOfIsEnterNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnterNotification");
                final int _columnIndexOfIsExitNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExitNotification");
                final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
                final int _columnIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lng");
                final int _columnIndexOfPlaceIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "placeIcon");
                final int _columnIndexOfVicinity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vicinity");
                final List<PlaceModel> _result = new ArrayList<PlaceModel>();
                // Rows are mapped the same way as in getAll, so both views of the table agree
                // field by field.
                while (_stmt.step()) {
                    final PlaceModel _item;
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final String _tmpAddress;
                    if (_stmt.isNull(_columnIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                    }
                    final int _tmpCircle;
                    _tmpCircle = (int) (_stmt.getLong(_columnIndexOfCircle));
                    final boolean _tmpIsEnterNotification;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfIsEnterNotification));
                    _tmpIsEnterNotification = _tmp != 0;
                    final boolean _tmpIsExitNotification;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsExitNotification));
                    _tmpIsExitNotification = _tmp_1 != 0;
                    final double _tmpLat;
                    _tmpLat = _stmt.getDouble(_columnIndexOfLat);
                    final double _tmpLng;
                    _tmpLng = _stmt.getDouble(_columnIndexOfLng);
                    final String _tmpPlaceIcon;
                    if (_stmt.isNull(_columnIndexOfPlaceIcon)) {
                        _tmpPlaceIcon = null;
                    } else {
                        _tmpPlaceIcon = _stmt.getText(_columnIndexOfPlaceIcon);
                    }
                    final String _tmpVicinity;
                    if (_stmt.isNull(_columnIndexOfVicinity)) {
                        _tmpVicinity = null;
                    } else {
                        _tmpVicinity = _stmt.getText(_columnIndexOfVicinity);
                    }
                    _item = new PlaceModel(_tmpName,_tmpAddress,_tmpCircle,_tmpIsEnterNotification,_tmpIsExitNotification,_tmpLat,_tmpLng,_tmpPlaceIcon,_tmpVicinity);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void changeName(final String oldName, final String newName) {
        final String _sql = "UPDATE saved_locations SET name = ? WHERE name = ?";
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // newName goes to position 1 (the SET value) and oldName to position 2 (the WHERE
                // value), matching placeholder order; for example changeName("Home", "House") runs
                // SET name = 'House' WHERE name = 'Home', and swapping the bindings would rename
                // the other way.
                int _argIndex = 1;
                if (newName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, newName);
                }
                _argIndex = 2;
                // A null oldName binds NULL, which matches no row, so nothing is renamed.
                if (oldName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, oldName);
                }
                // One step runs the UPDATE; it returns no rows, so the result is not read.
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void deleteAll() {
        final String _sql = "DELETE FROM saved_locations";
        DBUtil.performBlocking(__db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // With no WHERE clause, a single step deletes all rows at once.
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns an empty list; every column here is bound and read with the statement's own text,
     * long and double methods, with no converter involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
