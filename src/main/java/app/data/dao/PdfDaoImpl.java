package app.data.dao;

import android.database.Cursor;

import entity.CachedPage;
import tuat.kr.sullivan.data.local.db.AppDatabase;

/**
 * Reads and writes cached PDF page rows; a row is matched by path together with its current and
 * total page numbers.
 */
public final class PdfDaoImpl implements PdfDao {
    public final v3.o_2 database;

    public final PdfInsertAdapter insertionAdapter;

    public PdfDaoImpl(final AppDatabase database) {
        this.database = database;
        insertionAdapter = new PdfInsertAdapter(database);
        new PdfDeleteAdapter(database);
        new PdfUpdateAdapter(database);
    }

    @Override
    public final CachedPage findByPagesAndPath(final int currentPage, final int totalPage,
                                                          final String path) {
        // The three placeholders are bound by position: 1 is path, 2 is currentPage, 3 is
        // totalPage.
        final v3.q_2 query = v3.q_2.d(3, "SELECT * FROM PDF WHERE path = ? and currentPage = ? and totalPage = ?");;
        int _argIndex = 1;
        // In SQL, `path = NULL` never matches, so a null path always makes this method return
        // null.
        if (path == null) { query.S0(_argIndex); }else { query.H(_argIndex, path); }
        _argIndex = 2;
        query.m0(_argIndex, currentPage);
        _argIndex = 3;
        query.m0(_argIndex, totalPage);
        this.database.b();
        final Cursor _cursor = x3.b_2.b(this.database, query, false);
        try {
            // Column indices are looked up by name, so they don't depend on the column order of
            // SELECT *.
            final int _cursorIndexOfId = x3.a_2.b(_cursor, "_id");
            final int _cursorIndexOfPath = x3.a_2.b(_cursor, "path");
            final int _cursorIndexOfCurrentPage = x3.a_2.b(_cursor, "currentPage");
            final int _cursorIndexOfTotalPage = x3.a_2.b(_cursor, "totalPage");
            final int _cursorIndexOfContent = x3.a_2.b(_cursor, "content");
            final CachedPage pag;
            // Only the first matching row is read. With no match the method returns null.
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
            // The cursor is closed and the query handed back even when reading a column throws.
            _cursor.close();
            query.e();
        }
    }
    @Override
    public final long insert(final CachedPage cachedPage) {
        this.database.b();
        this.database.c();
        try {
            // The result is returned only after the next call has run. If the insert throws, the
            // finally block still runs.
            final long _result = this.insertionAdapter.f(cachedPage);
            this.database.m();
            return _result;
        } finally {
            this.database.j();
        }
    }
}
