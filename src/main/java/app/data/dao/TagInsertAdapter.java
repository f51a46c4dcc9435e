/*
 * Gives Room the INSERT OR REPLACE that writes a FaceFilter into TAGS, binding id, tag and status
 * at positions 1 to 3.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.FaceFilter;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class TagInsertAdapter extends EntityInsertionAdapter {
  public TagInsertAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif turns an id of 0 into NULL, so a new tag goes in without an explicit key; a clash on
    // a unique key replaces the old row.
    return "INSERT OR REPLACE INTO `TAGS` (`_id`,`tag`,`status`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object object) {
    FaceFilter entity = (FaceFilter) object;
    statement.bindLong(1, entity.id);
    if (entity.tag == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.tag);
    }
    statement.bindLong(3, entity.status);
  }
}
