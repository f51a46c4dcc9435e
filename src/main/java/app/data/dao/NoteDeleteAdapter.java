/*
 * Gives Room the DELETE that removes one NOTES row by _id, binding only the model's id;
 * NoteDaoImpl.delete acquires, binds, runs and releases it.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.CheckableItemModel;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class NoteDeleteAdapter extends EntityDeletionOrUpdateAdapter<CheckableItemModel> {
  protected NoteDeleteAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `NOTES` WHERE `_id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, CheckableItemModel object) {
    statement.bindLong(1, ((CheckableItemModel) object).id);
  }
}
