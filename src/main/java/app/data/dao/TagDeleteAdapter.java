package app.data.dao;

import model.FaceFilter;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class TagDeleteAdapter extends v3.e_2<FaceFilter> {
  protected TagDeleteAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // Matches on `_id` only; tag and status play no part in which row goes.
    return "DELETE FROM `TAGS` WHERE `_id` = ?";
  }
}
