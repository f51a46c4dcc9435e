/*
 * Runs the GALLERY table operations against a Room database. insert wraps GalleryInsertAdapter in
 * a transaction and returns the new row id. updateAnalysis fills the shared GalleryOcrUpdateQuery
 * statement and runs it in its own transaction. findByPathAndLanguage binds a pooled query and
 * maps the first matching row into a GalleryEntity field by field, or returns null. Each of the
 * three methods asserts it is off the main thread before touching the database.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import model.GalleryEntity;
import tuat.kr.sullivan.data.local.db.AppDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GalleryDaoImpl implements GalleryDao {
  // Shared by all three methods for the main-thread check, transactions and queries; the adapters
  // below are built on the same database.
  public final RoomDatabase database;

  public final GalleryInsertAdapter insertionAdapter;

  // Holds one compiled UPDATE that acquire() lends out and release() takes back, so updateAnalysis
  // must release whatever it acquires.
  public final GalleryOcrUpdateQuery updateQuery;

  public GalleryDaoImpl(AppDatabase database) {
    this.database = database;
    this.insertionAdapter = new GalleryInsertAdapter(database);
    new GalleryDeleteAdapter(database);
    this.updateQuery = new GalleryOcrUpdateQuery(database);
  }

  @Override
  public long insert(GalleryEntity face) {
    // setTransactionSuccessful() is reached only if insertAndReturnId() returns; endTransaction()
    // in finally runs in both cases, and the value from insertAndReturnId() is returned.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(face);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateAnalysis(int id, String ocr, String face, String caption,
      String captionTags) {
    // Room throws here when called on the main thread unless the database builder allowed
    // main-thread queries.
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = updateQuery.acquire();
    // Positions 1 to 4 follow the SET order ocr, face, caption, caption_tags in
    // GalleryOcrUpdateQuery, and position 5 is the WHERE _id; a null argument binds SQL NULL,
    // which clears that column.
    int _argIndex = 1;
    if (ocr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ocr);
    }
    _argIndex = 2;
    if (face == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, face);
    }
    _argIndex = 3;
    if (caption == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, caption);
    }
    _argIndex = 4;
    if (captionTags == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, captionTags);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, id);
    try {
      database.beginTransaction();
      try {
        // The affected-row count is discarded, so an id that matches no row finishes without any
        // error or signal.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // release(_stmt) in the outer finally runs after endTransaction() whether
      // executeUpdateDelete() succeeds or throws.
      updateQuery.release(_stmt);
    }
  }

  @Override
  public GalleryEntity findByPathAndLanguage(String path, String language) {
    // Both columns must match; a null path or language never matches, because column = NULL is not
    // true in SQL, so such a call returns null.
    final String _sql = "SELECT * FROM GALLERY WHERE path = ? and language = ?";
    // Pooled query sized for two arguments; it goes back to the pool in the finally block, so it
    // must not be touched after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Column indexes are looked up once by name; getColumnIndexOrThrow throws if any of these
      // seven columns is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfOcr = CursorUtil.getColumnIndexOrThrow(_cursor, "ocr");
      final int _cursorIndexOfFace = CursorUtil.getColumnIndexOrThrow(_cursor, "face");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfCaptionTags = CursorUtil.getColumnIndexOrThrow(_cursor, "caption_tags");
      final GalleryEntity _result;
      // Only the first row is read: if several rows share the path and language the rest are
      // ignored, and an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = new GalleryEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
        // isNull is checked before getString so a NULL column maps to a Java null rather than a
        // read of the missing value.
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _result.path = null;
        } else {
          _result.path = _cursor.getString(_cursorIndexOfPath);
        }
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _result.language = null;
        } else {
          _result.language = _cursor.getString(_cursorIndexOfLanguage);
        }
        if (_cursor.isNull(_cursorIndexOfOcr)) {
          _result.ocr = null;
        } else {
          _result.ocr = _cursor.getString(_cursorIndexOfOcr);
        }
        if (_cursor.isNull(_cursorIndexOfFace)) {
          _result.face = null;
        } else {
          _result.face = _cursor.getString(_cursorIndexOfFace);
        }
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _result.caption = null;
        } else {
          _result.caption = _cursor.getString(_cursorIndexOfCaption);
        }
        if (_cursor.isNull(_cursorIndexOfCaptionTags)) {
          _result.captionTags = null;
        } else {
          _result.captionTags = _cursor.getString(_cursorIndexOfCaptionTags);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is handed back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
