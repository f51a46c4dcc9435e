/*
 * Implements the NOTES table operations over a Room database. getAllNotes hands a pooled query to
 * NoteListCallable and returns Room LiveData that reruns it whenever NOTES changes. insert, delete
 * and updateNote each run one statement inside a transaction, through NoteInsertAdapter,
 * NoteDeleteAdapter and the shared NoteUpdateQuery. findByContent and findById map the first
 * matching row into a CheckableItemModel or return null. The synchronous methods assert they are
 * off the main thread, and each statement or cursor they acquire is released in a finally block.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.List;

import model.CheckableItemModel;
import tuat.kr.sullivan.data.local.db.AppDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDaoImpl implements NoteDao {
    // Also used by NoteListCallable, which reaches it through its dao reference to run the list
    // query.
    public final RoomDatabase database;

    public final NoteInsertAdapter insertionAdapter;

    // Lends a compiled DELETE by _id; delete pairs each acquire with a release.
    public final NoteDeleteAdapter deletionAdapter;

    public final NoteUpdateQuery updateQuery;

    public NoteDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertionAdapter = new NoteInsertAdapter(database);
        this.deletionAdapter = new NoteDeleteAdapter(database);
        this.updateQuery = new NoteUpdateQuery(database);
    }

    @Override
    public LiveData<List<CheckableItemModel>> getAllNotes() {
        // Newest first: ORDER BY _id DESC puts the highest id at index 0, so stored ids 3, 1, 2
        // come out as 3, 2, 1.
        final String _sql = "SELECT * FROM NOTES ORDER BY _id DESC";
        // Takes no arguments and is not released here, because NoteListCallable reuses it for
        // every rerun.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list tells the invalidation tracker which changes trigger a new query, and
        // false means the callable is not wrapped in a transaction; Room runs the callable off the
        // main thread.
        return database.getInvalidationTracker().createLiveData(new String[] {"NOTES"}, false, new NoteListCallable(this, _statement));
    }

    @Override
    public long insert(CheckableItemModel memoModel) {
        // Room throws here when called on the main thread unless the database builder allowed
        // main-thread queries.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // setTransactionSuccessful() is reached only if insertAndReturnId() returns;
            // endTransaction() runs in finally either way.
            long _result = insertionAdapter.insertAndReturnId(memoModel);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public CheckableItemModel findByContent(String content) {
        // A null content never matches, since CONTENT = NULL is not true in SQL, so
        // findByContent(null) returns null.
        final String _sql = "SELECT * FROM NOTES WHERE CONTENT = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (content == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, content);
        }
        database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
            final int _cursorIndexOfCdt = CursorUtil.getColumnIndexOrThrow(_cursor, "CDT");
            final CheckableItemModel _result;
            // Only the first match is used; with duplicate contents, which note comes back depends
            // on the row order SQLite yields, as the query sets none.
            if(_cursor.moveToFirst()) {
                _result = new CheckableItemModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.id = _tmpId;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _result.title = null;
                } else {
                    _result.title = _cursor.getString(_cursorIndexOfTitle);
                }
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _result.content = null;
                } else {
                    _result.content = _cursor.getString(_cursorIndexOfContent);
                }
                if (_cursor.isNull(_cursorIndexOfCdt)) {
                    _result.cdt = null;
                } else {
                    _result.cdt = _cursor.getString(_cursorIndexOfCdt);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int delete(CheckableItemModel noteModels) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            int _total = 0;
            // _total starts at 0 and adds the value from executeUpdateDelete() for the one entity
            // passed in; release(_stmt) runs even if executeUpdateDelete() throws.
            final SupportSQLiteStatement _stmt = deletionAdapter.acquire();
            try {
                // Only noteModels.id is bound, so the row is found by id alone; an id with no row
                // leaves the total at 0.
                deletionAdapter.bind(_stmt, noteModels);
                _total += _stmt.executeUpdateDelete();
            } finally {
                deletionAdapter.release(_stmt);
            }
            // setTransactionSuccessful() runs only after the statement block completes;
            // endTransaction() in the outer finally runs regardless.
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public CheckableItemModel findById(long id) {
        // The long id is bound directly, so findById(5) reads the row whose _id is 5 or returns
        // null when there is none.
        final String _sql = "SELECT * FROM NOTES WHERE _id == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
            final int _cursorIndexOfCdt = CursorUtil.getColumnIndexOrThrow(_cursor, "CDT");
            final CheckableItemModel _result;
            if(_cursor.moveToFirst()) {
                _result = new CheckableItemModel();
                final int _tmpId;
                // _id is read back with getInt, so the model holds an int even though the lookup
                // takes a long.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.id = _tmpId;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _result.title = null;
                } else {
                    _result.title = _cursor.getString(_cursorIndexOfTitle);
                }
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _result.content = null;
                } else {
                    _result.content = _cursor.getString(_cursorIndexOfContent);
                }
                if (_cursor.isNull(_cursorIndexOfCdt)) {
                    _result.cdt = null;
                } else {
                    _result.cdt = _cursor.getString(_cursorIndexOfCdt);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int updateNote(int id, String title, String content, String cdt) {
        database.assertNotMainThread();
        final SupportSQLiteStatement _stmt = updateQuery.acquire();
        // Bind order follows NoteUpdateQuery: TITLE, CONTENT and CDT at 1 to 3, then the WHERE _id
        // at 4; a null string sets that column to NULL.
        int _argIndex = 1;
        if (title == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, title);
        }
        _argIndex = 2;
        if (content == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, content);
        }
        _argIndex = 3;
        if (cdt == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cdt);
        }
        _argIndex = 4;
        // The returned count is the number of rows changed, so 0 means no row had this id.
        _stmt.bindLong(_argIndex, id);
        try {
            database.beginTransaction();
            try {
                // The value from executeUpdateDelete() is returned only after
                // setTransactionSuccessful(); if executeUpdateDelete() throws,
                // setTransactionSuccessful() is skipped and both finally blocks still run.
                final int _result = _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        } finally {
            updateQuery.release(_stmt);
        }
    }
}
