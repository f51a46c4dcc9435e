/*
 * Holds a shared UPDATE that overwrites the content column of the PDF row with a given _id;
 * placeholder 1 is the content and 2 is the id.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class PdfContentUpdateQuery extends SharedSQLiteStatement {
  public PdfContentUpdateQuery(AppDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE PDF SET content = ? WHERE _id = ?";
    return _query;
  }
}
