/*
 * Upgrades from version 3 to 4 by creating an empty PDF table; path is required, and currentPage
 * and totalPage are required integers that default to 1 when an insert leaves them out.
 */
package app.di;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration3To4
extends Migration {

    public Migration3To4() {
        super(3, 4);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE PDF (" +
                "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "path TEXT NOT NULL, " +
                "currentPage INTEGER NOT NULL default 1, " +
                "totalPage INTEGER NOT NULL default 1, " +
                "content TEXT)");
    }
}
