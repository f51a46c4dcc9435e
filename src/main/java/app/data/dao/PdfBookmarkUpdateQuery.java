/*
 * Holds the shared UPDATE that sets currentPage on the PDF_BOOK_MARK row with a given _id;
 * PdfBookmarkDaoImpl.updateCurrentPage binds it.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class PdfBookmarkUpdateQuery extends SharedSQLiteStatement {
  public PdfBookmarkUpdateQuery(AppDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE PDF_BOOK_MARK SET currentPage = ? WHERE _id = ?";
    return _query;
  }
}
