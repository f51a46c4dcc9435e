package app.di;

import app.sqlite.SupportDatabase;

public final class Migration4To5
extends w3.a_2 {

    public Migration4To5() {
        // Moves the schema from version 4 to version 5.
        super(4, 5);
    }

    @Override
    public void a(SupportDatabase database) {
        // Same page columns as PDF, without content.
        String createTaskQuery = "CREATE TABLE PDF_BOOK_MARK (" +
                "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "path TEXT NOT NULL, " +
                "currentPage INTEGER NOT NULL default 1, " +
                "totalPage INTEGER NOT NULL default 1)";
        database.execSQL(createTaskQuery);
    }
}
