/*
 * Room data-access implementation for server_table: it writes ServerTable rows with INSERT OR
 * REPLACE, reads one row back by its type text, and deletes rows by type or all at once. The three
 * writes go through CoroutinesRoom.execute with the transaction flag set, and each wraps its
 * statement in begin and end transaction; the read runs without that flag. The type column holds
 * the ServerSelectionType constant's name(), written by the insertion adapter and turned back with
 * valueOf in getByType. The compiled delete statements are shared, so each use acquires one and
 * releases it afterwards.
 */
package app.server.cache.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.server.cache.ServerCacheHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ServerDaoImpl implements ServerDao {
    /**
     * Database that every statement and transaction in this class runs against; the adapter and
     * shared statements below are built on it.
     */
    public final RoomDatabase database;

    /**
     * Compiles the insert once and binds one ServerTable per row; insertAll passes it the whole
     * array.
     */
    public final EntityInsertionAdapter<ServerTable> insertionAdapter;

    /**
     * Only checked for null around the enum conversion; the conversion itself calls name() and
     * valueOf directly.
     */
    public final ServerCacheHolder typeConverter = new ServerCacheHolder();

    /**
     * Pooled compiled DELETE with one placeholder; deleteByType acquires it, binds the type text
     * and releases it.
     */
    public final SharedSQLiteStatement deleteByTypeQuery;

    /**
     * Pooled compiled DELETE with no arguments, used by deleteAll to clear the table.
     */
    public final SharedSQLiteStatement deleteAllQuery;

    public ServerDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ServerTable>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a new row that clashes with an existing row on a primary key or
                // unique constraint replaces that row instead of failing. bind() fills the eleven
                // placeholders in this column order.
                return "INSERT OR REPLACE INTO `server_table` (`host`,`port`,`uuid`,`country`,`city`,`location`,`iconUrl`,`fileUrl`,`isDefaultSelected`,`isUsedRecent`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ServerTable value) {
                // Bind indexes start at 1 and follow the column list in createQuery(). A null field binds
                // SQL NULL.
                if (value.host == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.host);
                }
                if (value.port == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.port);
                }
                if (value.uuid == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.uuid);
                }
                if (value.country == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.country);
                }
                if (value.city == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.city);
                }
                if (value.location == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.location);
                }
                if (value.iconUrl == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.iconUrl);
                }
                if (value.fileUrl == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.fileUrl);
                }
                // SQLite has no boolean type, so the flags are stored as integers: true binds 1
                // and false binds 0.
                final int _tmp;
                _tmp = value.isDefaultSelected ? 1 : 0;
                stmt.bindLong(9, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isUsedRecent ? 1 : 0;
                stmt.bindLong(10, _tmp_1);
                // The enum is stored as its constant name, so SELECTED is written as the text
                // "SELECTED"; a null type binds SQL NULL.
                final ServerCacheHolder converter = ServerDaoImpl.this.typeConverter;
                final ServerSelectionType type = value.type;
                String _tmp_2 = null;
                if (converter == null) {
                    throw null;
                }
                if (type != null) {
                    _tmp_2 = type.name();
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_2);
                }
            }
        };
        // The placeholder is compared with the stored name text, so callers must pass a constant's
        // exact name, for example "RECENT".
        this.deleteByTypeQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "delete from server_table where type =?";
                return _query;
            }
        };
        // No WHERE clause: every row in server_table is removed.
        this.deleteAllQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "delete from server_table";
                return _query;
            }
        };
    }

    @Override
    public Object insertAll(ServerTable[] servers, Continuation<? super Unit> continuation) {
        // The statement is released in finally even if an insert throws. setTransactionSuccessful()
        // runs only after every row is inserted, and endTransaction() runs on every path.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // All rows share one transaction, so the batch is atomic: if any insert throws,
                // endTransaction() runs without the success mark and rolls back the rows already
                // written.
                database.beginTransaction();
                try {
                    // An empty array inserts nothing, but setTransactionSuccessful() still runs.
                    insertionAdapter.insert(servers);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByType(String type, Continuation<? super ServerTable> continuation) {
        // If several rows match, only the first one the cursor yields is returned; with no match
        // the result is null.
        final String _sql = "select * from server_table where type =?";
        // Acquires a pooled query object sized for one argument. It is bound here on the calling
        // thread and released in the callable's finally block after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false: the read does not run inside a transaction, unlike the three write methods.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ServerTable>() {
            @Override
            public ServerTable call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up by name, so the mapping does not depend on the
                    // column order of SELECT *; a missing column throws IllegalArgumentException.
                    final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
                    final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
                    final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
                    final int _cursorIndexOfIsDefaultSelected =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSelected");
                    final int _cursorIndexOfIsUsedRecent =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "isUsedRecent");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final ServerTable _result;
                    if(_cursor.moveToFirst()) {
                        final String _tmpHost;
                        // Each nullable text column is checked with isNull first, so SQL NULL is
                        // mapped explicitly to a Java null.
                        if (_cursor.isNull(_cursorIndexOfHost)) {
                            _tmpHost = null;
                        } else {
                            _tmpHost = _cursor.getString(_cursorIndexOfHost);
                        }
                        final String _tmpPort;
                        if (_cursor.isNull(_cursorIndexOfPort)) {
                            _tmpPort = null;
                        } else {
                            _tmpPort = _cursor.getString(_cursorIndexOfPort);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        final String _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        }
                        final String _tmpIconUrl;
                        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                            _tmpIconUrl = null;
                        } else {
                            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                        }
                        final String _tmpFileUrl;
                        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                            _tmpFileUrl = null;
                        } else {
                            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                        }
                        // Any non-zero integer reads as true: a stored 1 or 2 gives true, and 0
                        // gives false.
                        final boolean _tmpIsDefaultSelected;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDefaultSelected);
                        _tmpIsDefaultSelected = _tmp != 0;
                        final boolean _tmpIsUsedRecent;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUsedRecent);
                        _tmpIsUsedRecent = _tmp_1 != 0;
                        final ServerSelectionType _tmpType;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfType);
                        }
                        if (typeConverter == null) {
                            throw null;
                        }
                        // valueOf needs the exact constant name. Text that matches no constant
                        // throws IllegalArgumentException, and a NULL column gives a null type.
                        if (_tmp_2 == null) {
                            _tmpType = null;
                        } else {
                            _tmpType = ServerSelectionType.valueOf(_tmp_2);
                        }
                        // The ServerTable constructor checks uuid and type for null, so a row with
                        // either column NULL throws here instead of returning.
                        _result = new ServerTable(_tmpHost,_tmpPort,_tmpUuid,_tmpCountry,_tmpCity,_tmpLocation,_tmpIconUrl,_tmpFileUrl,_tmpIsDefaultSelected,_tmpIsUsedRecent,_tmpType);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, and both happen on
                    // success and on failure.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByType(String type, Continuation<? super Unit> continuation) {
        // Runs with the transaction flag set. Deleting a type that has no rows changes nothing and
        // still commits.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The argument is bound before beginTransaction(). The statement is handed back in
                // finally after endTransaction(), even if the delete throws.
                final SupportSQLiteStatement _stmt = deleteByTypeQuery.acquire();
                int _argIndex = 1;
                if (type == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, type);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteByTypeQuery.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Same acquire, transaction and release order as deleteByType, without the
                // argument binding.
                final SupportSQLiteStatement _stmt = deleteAllQuery.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Release comes after endTransaction and hands the compiled statement back for
                    // the next call; without it, later calls would compile a new statement each
                    // time.
                    deleteAllQuery.release(_stmt);
                }
            }
        }, continuation);
    }
}
