/*
 * Runs the all-notes query behind the LiveData from NoteDaoImpl.getAllNotes and builds a fresh
 * list of CheckableItemModel on each call. It queries through the dao's database with the
 * statement it was given, and keeps that statement across calls so every rerun uses the same SQL.
 * The statement goes back to Room's pool only in finalize.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.CheckableItemModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteListCallable implements Callable<List<CheckableItemModel>> {
    public final RoomSQLiteQuery _statement;
    public final NoteDaoImpl dao;

    public NoteListCallable(NoteDaoImpl jdao, RoomSQLiteQuery statement) {
        dao = jdao;
        _statement = statement;
    }

    @Override
    public List<CheckableItemModel> call() throws Exception {
        // There is no main-thread assert here; Room's LiveData invokes this callable from its own
        // background executor.
        final Cursor _cursor = DBUtil.query(dao.database, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT");
            final int _cursorIndexOfCdt = CursorUtil.getColumnIndexOrThrow(_cursor, "CDT");
            // Capacity is preset to the row count; an empty table gives an empty list, never null.
            final List<CheckableItemModel> _result = new ArrayList<CheckableItemModel>(_cursor.getCount());
            // moveToNext starts before the first row, so every row is visited, in the query's _id
            // DESC order.
            while (_cursor.moveToNext()) {
                final CheckableItemModel _item;
                _item = new CheckableItemModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _item.title = null;
                } else {
                    _item.title = _cursor.getString(_cursorIndexOfTitle);
                }
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _item.content = null;
                } else {
                    _item.content = _cursor.getString(_cursorIndexOfContent);
                }
                if (_cursor.isNull(_cursorIndexOfCdt)) {
                    _item.cdt = null;
                } else {
                    _item.cdt = _cursor.getString(_cursorIndexOfCdt);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Only the cursor is closed here, so the statement stays usable for the next rerun.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        _statement.release();
    }
}
