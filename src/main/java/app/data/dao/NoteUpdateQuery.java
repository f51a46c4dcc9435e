/*
 * Holds the shared UPDATE that sets TITLE, CONTENT and CDT of the NOTES row with a given _id;
 * NoteDaoImpl.updateNote binds its four placeholders.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class NoteUpdateQuery extends SharedSQLiteStatement {
  public NoteUpdateQuery(AppDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE NOTES SET TITLE = ?, CONTENT = ?, CDT = ? WHERE _id = ?";
    return _query;
  }
}
