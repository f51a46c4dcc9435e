/*
 * Gives Room the INSERT OR REPLACE that writes a whole GalleryEntity into GALLERY, and binds its
 * seven fields in the statement's column order.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.GalleryEntity;
import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class GalleryInsertAdapter extends EntityInsertionAdapter {
  public GalleryInsertAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set is inserted
    // without an explicit key; OR REPLACE makes a clash on a unique key, such as an existing _id,
    // replace the old row instead of failing.
    return "INSERT OR REPLACE INTO `GALLERY` (`_id`,`path`,`language`,`ocr`,`face`,`caption`,`caption_tags`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object object) {
    // Positions 1 to 7 must follow the column order in createQuery(); a null String field goes to
    // bindNull, never to bindString.
    GalleryEntity entity = (GalleryEntity) object;
    // Example: id 0 binds 0, which nullif turns into NULL; id 7 binds 7 and writes over row 7 if
    // it exists.
    statement.bindLong(1, entity.id);
    if (entity.path == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.path);
    }
    if (entity.language == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.language);
    }
    if (entity.ocr == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.ocr);
    }
    if (entity.face == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.face);
    }
    if (entity.caption == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.caption);
    }
    if (entity.captionTags == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.captionTags);
    }
  }
}
