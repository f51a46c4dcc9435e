/*
 * Gives Room the INSERT OR REPLACE that writes a CachedPage into PDF, binding id, path,
 * currentPage, totalPage and content at positions 1 to 5.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.CachedPage;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class PdfInsertAdapter extends EntityInsertionAdapter {
  public PdfInsertAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `PDF` (`_id`,`path`,`currentPage`,`totalPage`,`content`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object object) {
    CachedPage entity = (CachedPage) object;
    // nullif turns an id of 0 into NULL, so a fresh page is inserted without an explicit key; path
    // and content may bind NULL, but the page numbers are bound as integers and never null.
    statement.bindLong(1, entity.id);
    if (entity.path == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.path);
    }
    statement.bindLong(3, entity.currentPage);
    statement.bindLong(4, entity.totalPage);
    if (entity.content == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.content);
    }
  }
}
