package app.data.dao;

import model.CachedPage;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class PdfDeleteAdapter extends v3.e_2<CachedPage> {
  protected PdfDeleteAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // Matches on `_id` only; path, pages and content play no part.
    return "DELETE FROM `PDF` WHERE `_id` = ?";
  }
}
