package app.data.dao;

import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class PdfBookmarkUpdateQuery extends v3.t_2 {
  public PdfBookmarkUpdateQuery(AppDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // Only currentPage changes; bind the new page first and the row id second.
    final String _query = "UPDATE PDF_BOOK_MARK SET currentPage = ? WHERE _id = ?";
    return _query;
  }
}
