package app.data.dao;

import model.CheckableItemModel;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class NoteInsertAdapter extends v3.f_2 {
  public NoteInsertAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // An id of 0 is passed as NULL through nullif; any other id is written as given, and OR
    // REPLACE replaces a row it conflicts with.
    return "INSERT OR REPLACE INTO `NOTES` (`_id`,`TITLE`,`CONTENT`,`CDT`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public final void d(z3.f_2 statement, Object object) {
    CheckableItemModel entity = (CheckableItemModel) object;
    statement.m0(1, entity.id);
    if (entity.title == null) {
      statement.S0(2);
    } else {
      statement.H(2, entity.title);
    }
    if (entity.content == null) {
      statement.S0(3);
    } else {
      statement.H(3, entity.content);
    }
    if (entity.cdt == null) {
      statement.S0(4);
    } else {
      statement.H(4, entity.cdt);
    }
  }
}
