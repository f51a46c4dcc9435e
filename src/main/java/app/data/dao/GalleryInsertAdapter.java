package app.data.dao;

import model.GalleryEntity;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class GalleryInsertAdapter extends v3.f_2 {
  public GalleryInsertAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // An id of 0 is passed as NULL through nullif; any other id is written as given, and OR
    // REPLACE replaces a row it conflicts with.
    return "INSERT OR REPLACE INTO `GALLERY` (`_id`,`path`,`language`,`ocr`,`face`,`caption`,`caption_tags`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public final void d(z3.f_2 statement, Object object) {
    // Positions 1 to 7 must follow the column order in b(); a null String field goes to S0, never
    // to H.
    GalleryEntity entity = (GalleryEntity) object;
    statement.m0(1, entity.id);
    if (entity.path == null) {
      statement.S0(2);
    } else {
      statement.H(2, entity.path);
    }
    if (entity.language == null) {
      statement.S0(3);
    } else {
      statement.H(3, entity.language);
    }
    if (entity.ocr == null) {
      statement.S0(4);
    } else {
      statement.H(4, entity.ocr);
    }
    if (entity.face == null) {
      statement.S0(5);
    } else {
      statement.H(5, entity.face);
    }
    if (entity.caption == null) {
      statement.S0(6);
    } else {
      statement.H(6, entity.caption);
    }
    if (entity.captionTags == null) {
      statement.S0(7);
    } else {
      statement.H(7, entity.captionTags);
    }
  }
}
