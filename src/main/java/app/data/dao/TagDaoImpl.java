/*
 * Stores FaceFilter rows in the TAGS table through Room and implements RecordDao. insert runs
 * TagInsertAdapter inside a transaction and returns the row id. findByKey maps the first row with
 * a given tag. findAll collects every row with status 0, ordered by ascending _id. Each method
 * asserts it is off the main thread before touching the database.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;

import model.FaceFilter;
import tuat.kr.sullivan.data.local.db.AppDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagDaoImpl implements RecordDao {
  // Shared by every method for the main-thread check, transactions and queries, and passed to each
  // adapter.
  public final RoomDatabase database;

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
    // setTransactionSuccessful() is reached only if insertAndReturnId() returns; endTransaction()
    // sits in finally, so it runs whether insertAndReturnId() returns or throws.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(tag);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(FaceFilter tag) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      final SupportSQLiteStatement _stmt = updateAdapter.acquire();
      try {
        updateAdapter.bind(_stmt, tag);
        _stmt.executeUpdateDelete();
      } finally {
        updateAdapter.release(_stmt);
      }
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public FaceFilter findByKey(String key_) {
    // A null key_ never matches, because tag = NULL is not true in SQL, so findByKey(null) returns
    // null.
    final String _sql = "SELECT * FROM TAGS WHERE tag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key_);
    }
    database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final FaceFilter _result;
      // Only the first matching row is used, and a tag with no row returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        // FaceFilter is built from tag and status, and id is assigned after construction.
        _result = new FaceFilter(_tmpTag,_tmpStatus);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and calling release() both run even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<FaceFilter> findAll() {
    // Only status 0 rows are listed, lowest id first; rows (1, status 0), (2, status 1) and (3,
    // status 0) give a list holding ids 1 and 3.
    final String _sql = "SELECT * FROM TAGS WHERE status = 0 ORDER BY _id ASC";
    // No arguments, so the pooled query needs no bind slots; it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // An empty table, or one with no status 0 rows, yields an empty list rather than null.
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
      _statement.release();
    }
  }
}
