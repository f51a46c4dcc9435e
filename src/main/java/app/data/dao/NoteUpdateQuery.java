package app.data.dao;

import tuat.kr.sullivan.data.local.db.AppDatabase;

public final class NoteUpdateQuery extends v3.t_2 {
  public NoteUpdateQuery(AppDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // Bind order is TITLE, CONTENT, CDT, then _id for the WHERE clause.
    final String _query = "UPDATE NOTES SET TITLE = ?, CONTENT = ?, CDT = ? WHERE _id = ?";
    return _query;
  }
}
