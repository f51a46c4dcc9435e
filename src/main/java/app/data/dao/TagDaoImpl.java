package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;

import model.FaceFilter;
import tuat.kr.sullivan.data.local.db.AppDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagDaoImpl implements RecordDao {
  public final v3.o_2 database;

  public final TagInsertAdapter insertionAdapter;

  public final TagUpdateAdapter updateAdapter;

  public TagDaoImpl(AppDatabase database) {
    this.database = database;
    this.insertionAdapter = new TagInsertAdapter(database);
    new TagDeleteAdapter(database);
    this.updateAdapter = new TagUpdateAdapter(database);
  }

  @Override
  public long insert(FaceFilter tag) {
    // m() is reached only if f() returns; j() sits in finally, so it runs whether f() returns or
    // throws.
    database.b();
    database.c();
    try {
      long _result = insertionAdapter.f(tag);
      database.m();
      return _result;
    } finally {
      database.j();
    }
  }

  @Override
  public void delete(FaceFilter tag) {
    database.b();
    database.c();
    try {
      final z3.f_2 _stmt = updateAdapter.a();
      try {
        updateAdapter.d(_stmt, tag);
        _stmt.M();
      } finally {
        updateAdapter.c(_stmt);
      }
      database.m();
    } finally {
      database.j();
    }
  }

  @Override
  public FaceFilter findByKey(String key_) {
    // `= NULL` is never true in SQL, so a null key returns null, as does a tag with no row; only
    // the first match is used.
    final String _sql = "SELECT * FROM TAGS WHERE tag = ?";
    final v3.q_2 _statement = v3.q_2.d(1, _sql);
    int _argIndex = 1;
    if (key_ == null) {
      _statement.S0(_argIndex);
    } else {
      _statement.H(_argIndex, key_);
    }
    database.b();
    final Cursor _cursor = x3.b_2.b(database, _statement, false);
    try {
      final int _cursorIndexOfId = x3.a_2.b(_cursor, "_id");
      final int _cursorIndexOfTag = x3.a_2.b(_cursor, "tag");
      final int _cursorIndexOfStatus = x3.a_2.b(_cursor, "status");
      final FaceFilter _result;
      if(_cursor.moveToFirst()) {
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        // The constructor takes tag and status only, so the id is set afterwards from the row.
        _result = new FaceFilter(_tmpTag,_tmpStatus);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and calling e() both run even if mapping throws.
      _cursor.close();
      _statement.e();
    }
  }

  @Override
  public ArrayList<FaceFilter> findAll() {
    // Only rows with status 0 are returned, lowest _id first; no such rows gives an empty list,
    // never null.
    final String _sql = "SELECT * FROM TAGS WHERE status = 0 ORDER BY _id ASC";
    final v3.q_2 _statement = v3.q_2.d(0, _sql);
    database.b();
    final Cursor _cursor = x3.b_2.b(database, _statement, false);
    try {
      final int _cursorIndexOfId = x3.a_2.b(_cursor, "_id");
      final int _cursorIndexOfTag = x3.a_2.b(_cursor, "tag");
      final int _cursorIndexOfStatus = x3.a_2.b(_cursor, "status");
      final ArrayList<FaceFilter> _result = new ArrayList<FaceFilter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaceFilter _item;
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item = new FaceFilter(_tmpTag,_tmpStatus);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.e();
    }
  }
}
