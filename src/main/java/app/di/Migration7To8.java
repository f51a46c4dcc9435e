/*
 * Upgrades from version 7 to 8 by creating the TAGS table, where each row holds a required tag
 * text and an integer status that defaults to 1.
 */
package app.di;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration7To8
extends Migration {

    public Migration7To8() {
        super(7, 8);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        String createTaskQuery = "CREATE TABLE TAGS (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, tag TEXT NOT NULL, status INTEGER NOT NULL default 1)";
        database.execSQL(createTaskQuery);
    }
}
