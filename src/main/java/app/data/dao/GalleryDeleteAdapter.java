package app.data.dao;

import model.GalleryEntity;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class GalleryDeleteAdapter extends v3.e_2<GalleryEntity> {
  protected GalleryDeleteAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // Matches on `_id` only; no other column decides which row goes.
    return "DELETE FROM `GALLERY` WHERE `_id` = ?";
  }
}
