/*
 * Holds the shared UPDATE that overwrites a gallery row's ocr, face, caption and caption_tags by
 * _id; GalleryDaoImpl.updateAnalysis binds its five placeholders.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class GalleryOcrUpdateQuery extends SharedSQLiteStatement {
  public GalleryOcrUpdateQuery(AppDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE gallery SET ocr = ?, face = ?, caption = ?, caption_tags = ? WHERE _id = ?";
    return _query;
  }
}
