/*
 * Upgrades from version 5 to 6 by rebuilding PDF with the same columns: the table is created under
 * a temporary name, filled from PDF, then swapped in by drop and rename.
 */
package app.di;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration5To6
extends Migration {

    public Migration5To6() {
        super(5, 6);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE PDF_TEMP (" +
                "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "path TEXT NOT NULL, " +
                "currentPage INTEGER NOT NULL default 1, " +
                "totalPage INTEGER NOT NULL default 1, " +
                "content TEXT)");
        database.execSQL("INSERT INTO PDF_TEMP (_id, path, currentPage, totalPage, content) " +
                "SELECT _id, path, currentPage, totalPage, content " +
                "FROM PDF");
        database.execSQL("DROP TABLE PDF");
        // The rename has to follow the drop, because the name PDF is taken until then.
        database.execSQL("ALTER TABLE PDF_TEMP RENAME TO PDF");
    }
}
