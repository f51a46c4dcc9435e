package app.data.dao;

import model.CachedPage;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class PdfInsertAdapter extends v3.f_2 {
  public PdfInsertAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // An id of 0 is passed as NULL through nullif; any other id is kept, and OR REPLACE replaces a
    // conflicting row. Five positions follow the column list.
    return "INSERT OR REPLACE INTO `PDF` (`_id`,`path`,`currentPage`,`totalPage`,`content`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void d(z3.f_2 statement, Object object) {
    CachedPage entity = (CachedPage) object;
    statement.m0(1, entity.id);
    if (entity.path == null) {
      statement.S0(2);
    } else {
      statement.H(2, entity.path);
    }
    statement.m0(3, entity.currentPage);
    statement.m0(4, entity.totalPage);
    if (entity.content == null) {
      statement.S0(5);
    } else {
      statement.H(5, entity.content);
    }
  }
}
