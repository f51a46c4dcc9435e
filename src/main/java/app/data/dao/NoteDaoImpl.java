package app.data.dao;

import android.database.Cursor;

import model.CheckableItemModel;
import tuat.kr.sullivan.data.local.db.AppDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDaoImpl implements NoteDao {
    public final v3.o_2 database;

    public final NoteInsertAdapter insertionAdapter;

    public final NoteDeleteAdapter deletionAdapter;

    public final NoteUpdateQuery updateQuery;

    public NoteDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertionAdapter = new NoteInsertAdapter(database);
        this.deletionAdapter = new NoteDeleteAdapter(database);
        this.updateQuery = new NoteUpdateQuery(database);
    }

    @Override
    public androidx.room.f_2 getAllNotes() {
        // Newest first by descending _id; the statement is made once here and shared by every run
        // of the callable.
        final String _sql = "SELECT * FROM NOTES ORDER BY _id DESC";
        final v3.q_2 _statement = v3.q_2.d(0, _sql);
        return database.e.b(new String[] {"NOTES"}, false, new NoteListCallable(this, _statement));
    }

    @Override
    public long insert(CheckableItemModel memoModel) {
        database.b();
        database.c();
        try {
            // m() is reached only if f() returns; j() runs in finally either way.
            long _result = insertionAdapter.f(memoModel);
            database.m();
            return _result;
        } finally {
            database.j();
        }
    }

    @Override
    public CheckableItemModel findByContent(String content) {
        // Matches the whole CONTENT exactly; a null content never matches, and only the first of
        // several equal notes is returned.
        final String _sql = "SELECT * FROM NOTES WHERE CONTENT = ?";
        final v3.q_2 _statement = v3.q_2.d(1, _sql);
        int _argIndex = 1;
        if (content == null) {
            _statement.S0(_argIndex);
        } else {
            _statement.H(_argIndex, content);
        }
        database.b();
        final Cursor _cursor = x3.b_2.b(database, _statement, false);
        try {
            final int _cursorIndexOfId = x3.a_2.b(_cursor, "_id");
            final int _cursorIndexOfTitle = x3.a_2.b(_cursor, "TITLE");
            final int _cursorIndexOfContent = x3.a_2.b(_cursor, "CONTENT");
            final int _cursorIndexOfCdt = x3.a_2.b(_cursor, "CDT");
            final CheckableItemModel _result;
            // With no row the method returns null rather than an empty model.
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
            _statement.e();
        }
    }

    @Override
    public int delete(CheckableItemModel noteModels) {
        database.b();
        database.c();
        try {
            int _total = 0;
            // _total starts at 0 and adds the value from M() for the one entity passed in;
            // c(_stmt) runs even if M() throws.
            final z3.f_2 _stmt = deletionAdapter.a();
            try {
                deletionAdapter.d(_stmt, noteModels);
                _total += _stmt.M();
            } finally {
                deletionAdapter.c(_stmt);
            }
            // m() runs only after the statement block completes; j() in the outer finally runs
            // regardless.
            database.m();
            return _total;
        } finally {
            database.j();
        }
    }

    @Override
    public CheckableItemModel findById(long id) {
        // `==` is equality in SQLite, so this matches one _id; with no row the result is null.
        final String _sql = "SELECT * FROM NOTES WHERE _id == ?";
        final v3.q_2 _statement = v3.q_2.d(1, _sql);
        int _argIndex = 1;
        _statement.m0(_argIndex, id);
        database.b();
        final Cursor _cursor = x3.b_2.b(database, _statement, false);
        try {
            final int _cursorIndexOfId = x3.a_2.b(_cursor, "_id");
            final int _cursorIndexOfTitle = x3.a_2.b(_cursor, "TITLE");
            final int _cursorIndexOfContent = x3.a_2.b(_cursor, "CONTENT");
            final int _cursorIndexOfCdt = x3.a_2.b(_cursor, "CDT");
            final CheckableItemModel _result;
            if(_cursor.moveToFirst()) {
                _result = new CheckableItemModel();
                final int _tmpId;
                // The id column is read with getInt, so the model holds an int even though the
                // lookup takes a long.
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
            _statement.e();
        }
    }

    @Override
    public int updateNote(int id, String title, String content, String cdt) {
        database.b();
        final z3.f_2 _stmt = updateQuery.a();
        // All four arguments are bound before the try; id goes last for the WHERE placeholder.
        int _argIndex = 1;
        if (title == null) {
            _stmt.S0(_argIndex);
        } else {
            _stmt.H(_argIndex, title);
        }
        _argIndex = 2;
        if (content == null) {
            _stmt.S0(_argIndex);
        } else {
            _stmt.H(_argIndex, content);
        }
        _argIndex = 3;
        if (cdt == null) {
            _stmt.S0(_argIndex);
        } else {
            _stmt.H(_argIndex, cdt);
        }
        _argIndex = 4;
        _stmt.m0(_argIndex, id);
        try {
            database.c();
            try {
                // The value from M() is returned only after m(); if M() throws, m() is skipped and
                // both finally blocks still run.
                final int _result = _stmt.M();
                database.m();
                return _result;
            } finally {
                database.j();
            }
        } finally {
            updateQuery.c(_stmt);
        }
    }
}
