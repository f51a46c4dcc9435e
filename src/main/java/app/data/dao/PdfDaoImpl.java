/*
 * Reads and stores cached PDF page rows in the PDF table through Room. findByPagesAndPath binds a
 * path and two page numbers into a SELECT. It maps the first matching row into a CachedPage, or
 * returns null when no row matches. insert hands the entity to PdfInsertAdapter inside a
 * transaction and returns the new row id. Both methods assert that they run off the main thread,
 * so callers must call them from a background thread.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import model.CachedPage;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class PdfDaoImpl implements PdfDao {
    public final RoomDatabase database;

    /**
     * Kept in a field because insert uses it; the other adapters built in the constructor are not
     * stored.
     */
    public final PdfInsertAdapter insertionAdapter;

    public PdfDaoImpl(final AppDatabase database) {
        this.database = database;
        insertionAdapter = new PdfInsertAdapter(database);
        new PdfDeleteAdapter(database);
        new PdfContentUpdateQuery(database);
    }

    @Override
    public final CachedPage findByPagesAndPath(final int currentPage, final int totalPage,
                                                          final String path) {
        // The arguments are bound in placeholder order: path is 1, currentPage is 2 and totalPage
        // is 3. A null path is bound as NULL, and in SQL "path = NULL" is never true, so a null
        // path always returns null.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PDF WHERE path = ? and currentPage = ? and totalPage = ?", 3);;
        int _argIndex = 1;
        if (path == null) { query.bindNull(_argIndex); }else { query.bindString(_argIndex, path); }
        _argIndex = 2;
        query.bindLong(_argIndex, currentPage);
        _argIndex = 3;
        query.bindLong(_argIndex, totalPage);
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.database, query, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
            final int _cursorIndexOfTotalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPage");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final CachedPage pag;
            // Only the first row is read. If several rows share the same path and page numbers,
            // which one comes back depends on SQLite's row order.
            if (_cursor.moveToFirst()) {
                pag = new CachedPage();
                pag.id = _cursor.getInt(_cursorIndexOfId);;
                pag.path = _cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath);;
                pag.currentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
                pag.totalPage = _cursor.getInt(_cursorIndexOfTotalPage);

                pag.content = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);;
            }else{
                pag = null;
            }
            return pag;
        } finally {
            _cursor.close();
            query.release();
        }
    }
    @Override
    public final long insert(final CachedPage cachedPage) {
        this.database.assertNotMainThread();
        // setTransactionSuccessful is reached only after insertAndReturnId returns. If the insert
        // throws, endTransaction rolls the work back and the exception propagates.
        this.database.beginTransaction();
        try {
            final long _result = this.insertionAdapter.insertAndReturnId(cachedPage);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }
}
