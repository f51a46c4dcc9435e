/*
 * Reads and writes PDF_BOOK_MARK rows through Room. insert runs PdfBookmarkInsertAdapter in a
 * transaction and returns the row id. updateCurrentPage binds the shared PdfBookmarkUpdateQuery
 * and runs it in its own transaction. findByPathAndTotalPage maps the first row matching both path
 * and totalPage into a PdfBookmarkEntity, or returns null.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import model.PdfBookmarkEntity;
import tuat.kr.sullivan.data.local.db.AppDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PdfBookmarkDaoImpl implements PdfBookmarkDao {
  public final RoomDatabase database;

  public final PdfBookmarkInsertAdapter insertionAdapter;

  // Shared compiled UPDATE; updateCurrentPage releases it in a finally block after each use.
  public final PdfBookmarkUpdateQuery updateQuery;

  public PdfBookmarkDaoImpl(AppDatabase database) {
    this.database = database;
    this.insertionAdapter = new PdfBookmarkInsertAdapter(database);
    new PdfBookmarkDeleteAdapter(database);
    this.updateQuery = new PdfBookmarkUpdateQuery(database);
  }

  @Override
  public long insert(PdfBookmarkEntity face) {
    // Room throws here when called on the main thread unless the database builder allowed
    // main-thread queries.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // setTransactionSuccessful() is reached only if insertAndReturnId() returns; endTransaction()
      // runs in finally either way.
      long _result = insertionAdapter.insertAndReturnId(face);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateCurrentPage(int bookmarkId, int currentPage) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateQuery.acquire();
    int _argIndex = 1;
    // The SET value goes first and the WHERE id second, matching PdfBookmarkUpdateQuery;
    // updateCurrentPage(4, 12) sets currentPage to 12 on row 4.
    _stmt.bindLong(_argIndex, currentPage);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookmarkId);
    try {
      database.beginTransaction();
      try {
        // The affected-row count is not returned, so an unknown bookmarkId changes nothing and
        // raises no error.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // release(_stmt) runs in the outer finally, after endTransaction(), even if
      // executeUpdateDelete() throws.
      updateQuery.release(_stmt);
    }
  }

  @Override
  public PdfBookmarkEntity findByPathAndTotalPage(int requiredPage, String path) {
    // path is bound at position 1 and requiredPage at position 2 against totalPage, so
    // findByPathAndTotalPage(300, p) looks for a bookmark of p whose totalPage is 300; a null path
    // never matches.
    final String _sql = "SELECT * FROM PDF_BOOK_MARK WHERE path = ? and totalPage = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, requiredPage);
    database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
      final int _cursorIndexOfTotalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPage");
      final PdfBookmarkEntity _result;
      // Only the first matching row is read, and no match gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final int _tmpCurrentPage;
        _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
        final int _tmpTotalPage;
        _tmpTotalPage = _cursor.getInt(_cursorIndexOfTotalPage);
        // The entity is built from path, currentPage and totalPage, and id is assigned after
        // construction.
        _result = new PdfBookmarkEntity(_tmpPath,_tmpCurrentPage,_tmpTotalPage);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
