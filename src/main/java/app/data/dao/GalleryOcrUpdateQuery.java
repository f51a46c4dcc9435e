package app.data.dao;

import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class GalleryOcrUpdateQuery extends v3.t_2 {
  public GalleryOcrUpdateQuery(AppDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // Positions are ocr, face, caption, caption_tags, then _id last; callers must bind in that
    // order.
    final String _query = "UPDATE gallery SET ocr = ?, face = ?, caption = ?, caption_tags = ? WHERE _id = ?";
    return _query;
  }
}
