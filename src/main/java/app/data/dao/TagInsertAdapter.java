package app.data.dao;

import model.FaceFilter;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class TagInsertAdapter extends v3.f_2 {
  public TagInsertAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // An id of 0 is passed as NULL through nullif; any other id is written as given, and OR
    // REPLACE replaces a row it conflicts with.
    return "INSERT OR REPLACE INTO `TAGS` (`_id`,`tag`,`status`) VALUES (nullif(?, 0),?,?)";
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
  }
}
