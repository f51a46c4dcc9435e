/*
 * Gives Room the DELETE that removes one TAGS row by _id, binding only the FaceFilter's id to the
 * single placeholder.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.FaceFilter;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class TagDeleteAdapter extends EntityDeletionOrUpdateAdapter<FaceFilter> {
  protected TagDeleteAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `TAGS` WHERE `_id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, FaceFilter entity) {
    // tag and status play no part in choosing the row.
    statement.bindLong(1, entity.id);
  }
}
