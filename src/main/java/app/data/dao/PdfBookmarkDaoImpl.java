package app.data.dao;

import android.database.Cursor;

import model.PdfBookmarkEntity;
import tuat.kr.sullivan.data.local.db.AppDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PdfBookmarkDaoImpl implements PdfBookmarkDao {
  public final v3.o_2 database;

  public final PdfBookmarkInsertAdapter insertionAdapter;

  public final PdfBookmarkUpdateQuery updateQuery;

  public PdfBookmarkDaoImpl(AppDatabase database) {
    this.database = database;
    this.insertionAdapter = new PdfBookmarkInsertAdapter(database);
    new PdfBookmarkDeleteAdapter(database);
    this.updateQuery = new PdfBookmarkUpdateQuery(database);
  }

  @Override
  public long insert(PdfBookmarkEntity face) {
    database.b();
    database.c();
    try {
      // m() is reached only if f() returns; j() runs in finally either way.
      long _result = insertionAdapter.f(face);
      database.m();
      return _result;
    } finally {
      database.j();
    }
  }

  @Override
  public void updateCurrentPage(int bookmarkId, int currentPage) {
    database.b();
    final z3.f_2 _stmt = updateQuery.a();
    int _argIndex = 1;
    // Order matters: currentPage fills the SET placeholder, bookmarkId the WHERE one.
    _stmt.m0(_argIndex, currentPage);
    _argIndex = 2;
    _stmt.m0(_argIndex, bookmarkId);
    try {
      database.c();
      try {
        _stmt.M();
        database.m();
      } finally {
        database.j();
      }
    } finally {
      // c(_stmt) runs in the outer finally, after j(), even if M() throws.
      updateQuery.c(_stmt);
    }
  }

  @Override
  public PdfBookmarkEntity findByPathAndTotalPage(int requiredPage, String path) {
    // requiredPage is compared with totalPage, not currentPage; a null path never matches, giving
    // null.
    final String _sql = "SELECT * FROM PDF_BOOK_MARK WHERE path = ? and totalPage = ?";
    final v3.q_2 _statement = v3.q_2.d(2, _sql);
    int _argIndex = 1;
    if (path == null) {
      _statement.S0(_argIndex);
    } else {
      _statement.H(_argIndex, path);
    }
    _argIndex = 2;
    _statement.m0(_argIndex, requiredPage);
    database.b();
    final Cursor _cursor = x3.b_2.b(database, _statement, false);
    try {
      final int _cursorIndexOfId = x3.a_2.b(_cursor, "_id");
      final int _cursorIndexOfPath = x3.a_2.b(_cursor, "path");
      final int _cursorIndexOfCurrentPage = x3.a_2.b(_cursor, "currentPage");
      final int _cursorIndexOfTotalPage = x3.a_2.b(_cursor, "totalPage");
      final PdfBookmarkEntity _result;
      // Only the first matching row is used; the id is set after the constructor, which takes path
      // and pages only.
      if(_cursor.moveToFirst()) {
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final int _tmpCurrentPage;
        _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
        final int _tmpTotalPage;
        _tmpTotalPage = _cursor.getInt(_cursorIndexOfTotalPage);
        _result = new PdfBookmarkEntity(_tmpPath,_tmpCurrentPage,_tmpTotalPage);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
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
