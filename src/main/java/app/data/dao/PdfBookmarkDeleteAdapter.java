package app.data.dao;

import model.PdfBookmarkEntity;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class PdfBookmarkDeleteAdapter extends v3.e_2<PdfBookmarkEntity> {
  protected PdfBookmarkDeleteAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // Matches on `_id` only; path and page values play no part.
    return "DELETE FROM `PDF_BOOK_MARK` WHERE `_id` = ?";
  }
}
