/*
 * Gives Room the INSERT OR REPLACE that writes a CheckableItemModel into NOTES, binding id, TITLE,
 * CONTENT and CDT at positions 1 to 4.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.CheckableItemModel;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class NoteInsertAdapter extends EntityInsertionAdapter {
  public NoteInsertAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif turns an id of 0 into NULL, so a new model is inserted without an explicit key; a
    // nonzero id that clashes with an existing unique key replaces that note instead of failing.
    return "INSERT OR REPLACE INTO `NOTES` (`_id`,`TITLE`,`CONTENT`,`CDT`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object object) {
    CheckableItemModel entity = (CheckableItemModel) object;
    // Example: id 0 binds 0, which becomes NULL; id 4 binds 4 and overwrites note 4 if it exists.
    statement.bindLong(1, entity.id);
    if (entity.title == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.title);
    }
    if (entity.content == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.content);
    }
    if (entity.cdt == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.cdt);
    }
  }
}
