package app.data.dao;

import model.PdfBookmarkEntity;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class PdfBookmarkInsertAdapter extends v3.f_2 {
  public PdfBookmarkInsertAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // An id of 0 is passed as NULL through nullif; any other id is kept, and OR REPLACE replaces a
    // conflicting row.
    return "INSERT OR REPLACE INTO `PDF_BOOK_MARK` (`_id`,`path`,`currentPage`,`totalPage`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public final void d(z3.f_2 statement, Object object) {
    PdfBookmarkEntity entity = (PdfBookmarkEntity) object;
    statement.m0(1, entity.id);
    if (entity.path == null) {
      statement.S0(2);
    } else {
      statement.H(2, entity.path);
    }
    statement.m0(3, entity.currentPage);
    statement.m0(4, entity.totalPage);
  }
}
