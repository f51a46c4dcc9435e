/*
 * Upgrades from version 4 to 5 by creating PDF_BOOK_MARK, which has the same page columns as PDF,
 * both defaulting to 1, but no content column.
 */
package app.di;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration4To5
extends Migration {

    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        String createTaskQuery = "CREATE TABLE PDF_BOOK_MARK (" +
                "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "path TEXT NOT NULL, " +
                "currentPage INTEGER NOT NULL default 1, " +
                "totalPage INTEGER NOT NULL default 1)";
        database.execSQL(createTaskQuery);
    }
}
