/*
 * Gives Room a statement that deletes one GALLERY row by _id, and binds an entity's id to its
 * single placeholder.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.GalleryEntity;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class GalleryDeleteAdapter extends EntityDeletionOrUpdateAdapter<GalleryEntity> {
  protected GalleryDeleteAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `GALLERY` WHERE `_id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, GalleryEntity entity) {
    // Only id is read, so the other fields have no effect on which row is deleted.
    statement.bindLong(1, entity.id);
  }
}
