/*
 * Gives Room the DELETE that removes one PDF row by _id; only the CachedPage's id is bound, at the
 * single placeholder.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.CachedPage;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class PdfDeleteAdapter extends EntityDeletionOrUpdateAdapter<CachedPage> {
  protected PdfDeleteAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `PDF` WHERE `_id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, CachedPage entity) {
    // Path, pages and content are ignored when choosing the row.
    statement.bindLong(1, entity.id);
  }
}
