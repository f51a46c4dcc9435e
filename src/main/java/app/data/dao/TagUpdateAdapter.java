package app.data.dao;

import model.FaceFilter;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class TagUpdateAdapter extends v3.e_2<FaceFilter> {
  protected TagUpdateAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // The id is bound twice, at 1 for SET and at 4 for WHERE, so the row keeps its key; OR ABORT
    // stops on a constraint failure.
    return "UPDATE OR ABORT `TAGS` SET `_id` = ?,`tag` = ?,`status` = ? WHERE `_id` = ?";
  }

  @Override
  public final void d(z3.f_2 statement, Object object) {
    FaceFilter entity = (FaceFilter) object;
    statement.m0(1, entity.id);
    if (entity.tag == null) {
      statement.S0(2);
    } else {
      statement.H(2, entity.tag);
    }
    statement.m0(3, entity.status);
    statement.m0(4, entity.id);
  }
}
