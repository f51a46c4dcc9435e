/*
 * Upgrades from version 8 to 9 by creating PROCESSING_TIME, which needs a title in each row and
 * holds run, local and server times as optional text.
 */
package app.di;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration8To9
extends Migration {

    public Migration8To9() {
        super(8, 9);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        String createTaskQuery = "CREATE TABLE PROCESSING_TIME (" +
                "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "title TEXT NOT NULL, " +
                "run_time TEXT, " +
                "local_time TEXT, server_time TEXT)";
        database.execSQL(createTaskQuery);
    }
}
