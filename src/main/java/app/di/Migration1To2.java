/*
 * Moves the schema from version 1 to 2 by rebuilding NOTES: it creates a table with the new
 * layout, copies the rows, drops the old table and renames the copy.
 */
package app.di;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration1To2
extends Migration {

    public Migration1To2() {
        super(1, 2);
    }
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE NOTES_TEMP (" +
                "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "TITLE TEXT, " +
                "CONTENT TEXT, " +
                "CDT TEXT)"
        );
        // Copies every row with its _id, so existing ids survive the swap.
        database.execSQL("INSERT INTO NOTES_TEMP (_id, TITLE, CONTENT, CDT) " +
                "SELECT _id, TITLE, CONTENT, CDT " +
                "FROM NOTES");
        database.execSQL("DROP TABLE NOTES");
        database.execSQL("ALTER TABLE NOTES_TEMP RENAME TO NOTES");
    }
}
