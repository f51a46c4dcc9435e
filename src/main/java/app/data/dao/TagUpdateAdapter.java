/*
 * Gives Room an UPDATE OR ABORT that rewrites a TAGS row's _id, tag and status, finding the row by
 * the same id.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.FaceFilter;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class TagUpdateAdapter extends EntityDeletionOrUpdateAdapter<FaceFilter> {
  protected TagUpdateAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `TAGS` SET `_id` = ?,`tag` = ?,`status` = ? WHERE `_id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, FaceFilter object) {
    FaceFilter entity = (FaceFilter) object;
    // id fills both position 1 and position 4, so the row keeps its _id; id 9 rewrites tag and
    // status of row 9 only, and OR ABORT stops the statement on a constraint violation.
    statement.bindLong(1, entity.id);
    if (entity.tag == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.tag);
    }
    statement.bindLong(3, entity.status);
    statement.bindLong(4, entity.id);
  }
}
