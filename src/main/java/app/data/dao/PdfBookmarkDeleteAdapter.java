/*
 * Gives Room the DELETE that removes one PDF_BOOK_MARK row by _id, and binds the bookmark's id as
 * its only argument.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.PdfBookmarkEntity;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class PdfBookmarkDeleteAdapter extends EntityDeletionOrUpdateAdapter<PdfBookmarkEntity> {
  protected PdfBookmarkDeleteAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `PDF_BOOK_MARK` WHERE `_id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, PdfBookmarkEntity entity) {
    // Fields other than id have no effect on which row is deleted.
    statement.bindLong(1, entity.id);
  }
}
