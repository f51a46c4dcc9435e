package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.CheckableItemModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteListCallable implements Callable<List<CheckableItemModel>> {
    public final v3.q_2 _statement;
    public final NoteDaoImpl dao;

    public NoteListCallable(NoteDaoImpl jdao, v3.q_2 statement) {
        dao = jdao;
        _statement = statement;
    }

    @Override
    public List<CheckableItemModel> call() throws Exception {
        // Each call() opens a new cursor and closes it in finally; no rows gives an empty list.
        final Cursor _cursor = x3.b_2.b(dao.database, _statement, false);
        try {
            final int _cursorIndexOfId = x3.a_2.b(_cursor, "_id");
            final int _cursorIndexOfTitle = x3.a_2.b(_cursor, "TITLE");
            final int _cursorIndexOfContent = x3.a_2.b(_cursor, "CONTENT");
            final int _cursorIndexOfCdt = x3.a_2.b(_cursor, "CDT");
            final List<CheckableItemModel> _result = new ArrayList<CheckableItemModel>(_cursor.getCount());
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
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        _statement.e();
    }
}
