/*
 * Room implementation of NewsDao over news_table, where each operation runs as a suspending call
 * through CoroutinesRoom.execute. The constructor builds an insert adapter and a shared delete
 * statement once, and each write reuses them inside its own transaction. Every read builds a fresh
 * query and maps the first row, if there is one, into a NewsTable.
 */
package app.data.news.dao;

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

import app.data.news.model.NewsTable;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NewsDaoImpl implements NewsDao {
  /**
   * The database that every operation runs against, also passed to the insert adapter and the
   * delete statement.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<NewsTable> __insertionAdapterOfNewsTable;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NewsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Because the SQL uses INSERT OR REPLACE, a row that conflicts with a stored row overwrites it
    // instead of failing.
    this.__insertionAdapterOfNewsTable = new EntityInsertionAdapter<NewsTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `news_table` (`id`,`title`,`description`,`link`) VALUES (?,?,?,?)";
      }

      // Binds the four columns in the same order as the placeholders. Each null field is bound as
      // SQL NULL, so rows with missing title, description or link can still be stored.
      @Override
      public void bind(SupportSQLiteStatement stmt, NewsTable value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.link == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.link);
        }
      }
    };
    // The delete statement is compiled once and handed out through acquire and release, so every
    // caller must release it after use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from news_table";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final NewsTable newsTable, Continuation<? super Unit> continuation) {
    // The true flag marks this work as transactional for Room.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNewsTable.insert(newsTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so it goes back to the pool even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Removes every row; on an empty table it changes nothing and still succeeds.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getNews(Continuation<? super NewsTable> continuation) {
    final String _sql = "select * from news_table";
    // The 0 is the argument count, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs as a non-transactional read, and the cancellation signal lets Room abort the query when
    // the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NewsTable>() {
      @Override
      public NewsTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up each column position by name and throws if any column is missing, instead of
          // relying on the column order of select *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final NewsTable _result;
          // Reads only the first row and ignores any others; an empty table gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            _result = new NewsTable(_tmpId,_tmpTitle,_tmpDescription,_tmpLink);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and releases the query object even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
