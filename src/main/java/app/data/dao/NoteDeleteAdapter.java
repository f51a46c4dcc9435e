package app.data.dao;

import model.CheckableItemModel;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class NoteDeleteAdapter extends v3.e_2<CheckableItemModel> {
  protected NoteDeleteAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    return "DELETE FROM `NOTES` WHERE `_id` = ?";
  }

  @Override
  public final void d(z3.f_2 statement, Object object) {
    // Only the id is bound, so rows are matched by _id and nothing else.
    statement.m0(1, ((CheckableItemModel) object).id);
  }
}
