package app.data.dao;

import android.database.Cursor;

import model.GalleryEntity;
import tuat.kr.sullivan.data.local.db.AppDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GalleryDaoImpl implements GalleryDao {
  public final v3.o_2 database;

  public final GalleryInsertAdapter insertionAdapter;

  public final GalleryOcrUpdateQuery updateQuery;

  public GalleryDaoImpl(AppDatabase database) {
    this.database = database;
    this.insertionAdapter = new GalleryInsertAdapter(database);
    new GalleryDeleteAdapter(database);
    this.updateQuery = new GalleryOcrUpdateQuery(database);
  }

  @Override
  public long insert(GalleryEntity face) {
    // m() is reached only if f() returns; j() in finally runs in both cases, and the value from
    // f() is returned.
    database.b();
    database.c();
    try {
      long _result = insertionAdapter.f(face);
      database.m();
      return _result;
    } finally {
      database.j();
    }
  }

  @Override
  public void updateAnalysis(int id, String ocr, String face, String caption,
      String captionTags) {
    database.b();
    final z3.f_2 _stmt = updateQuery.a();
    int _argIndex = 1;
    if (ocr == null) {
      _stmt.S0(_argIndex);
    } else {
      _stmt.H(_argIndex, ocr);
    }
    _argIndex = 2;
    if (face == null) {
      _stmt.S0(_argIndex);
    } else {
      _stmt.H(_argIndex, face);
    }
    _argIndex = 3;
    if (caption == null) {
      _stmt.S0(_argIndex);
    } else {
      _stmt.H(_argIndex, caption);
    }
    _argIndex = 4;
    if (captionTags == null) {
      _stmt.S0(_argIndex);
    } else {
      _stmt.H(_argIndex, captionTags);
    }
    _argIndex = 5;
    // id goes last, matching the WHERE placeholder after the four SET columns.
    _stmt.m0(_argIndex, id);
    try {
      database.c();
      try {
        _stmt.M();
        database.m();
      } finally {
        database.j();
      }
    } finally {
      // c(_stmt) in the outer finally runs after j() whether M() succeeds or throws.
      updateQuery.c(_stmt);
    }
  }

  @Override
  public GalleryEntity findByPathAndLanguage(String path, String language) {
    // A null path or language never matches, since `= NULL` is not true in SQL; the result is then
    // null.
    final String _sql = "SELECT * FROM GALLERY WHERE path = ? and language = ?";
    final v3.q_2 _statement = v3.q_2.d(2, _sql);
    int _argIndex = 1;
    if (path == null) {
      _statement.S0(_argIndex);
    } else {
      _statement.H(_argIndex, path);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.S0(_argIndex);
    } else {
      _statement.H(_argIndex, language);
    }
    database.b();
    final Cursor _cursor = x3.b_2.b(database, _statement, false);
    try {
      final int _cursorIndexOfId = x3.a_2.b(_cursor, "_id");
      final int _cursorIndexOfPath = x3.a_2.b(_cursor, "path");
      final int _cursorIndexOfLanguage = x3.a_2.b(_cursor, "language");
      final int _cursorIndexOfOcr = x3.a_2.b(_cursor, "ocr");
      final int _cursorIndexOfFace = x3.a_2.b(_cursor, "face");
      final int _cursorIndexOfCaption = x3.a_2.b(_cursor, "caption");
      final int _cursorIndexOfCaptionTags = x3.a_2.b(_cursor, "caption_tags");
      final GalleryEntity _result;
      // Only the first matching row is read; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new GalleryEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
        // Each text column is checked with isNull, so a stored NULL stays null instead of going
        // through getString.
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
      _cursor.close();
      _statement.e();
    }
  }
}
