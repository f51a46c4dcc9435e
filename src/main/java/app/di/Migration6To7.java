/*
 * Upgrades from version 6 to 7 by rebuilding PDF_BOOK_MARK. It creates a temporary table with the
 * same columns, copies all rows with their ids, drops the original and renames the copy into its
 * place.
 */
package app.di;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration6To7
extends Migration {

    public Migration6To7() {
        super(6, 7);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE PDF_BOOK_MARK_TEMP (" +
                "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "path TEXT NOT NULL, " +
                "currentPage INTEGER NOT NULL default 1, " +
                "totalPage INTEGER NOT NULL default 1)");
        database.execSQL("INSERT INTO PDF_BOOK_MARK_TEMP (_id, path, currentPage, totalPage) " +
                "SELECT _id, path, currentPage, totalPage " +
                "FROM PDF_BOOK_MARK");
        database.execSQL("DROP TABLE PDF_BOOK_MARK");
        database.execSQL("ALTER TABLE PDF_BOOK_MARK_TEMP RENAME TO PDF_BOOK_MARK");
    }
}
