/*
 * Upgrades the schema from version 2 to 3 by adding an empty GALLERY table with an auto-increment
 * _id and nullable text columns for path, language, ocr, face, caption and caption tags.
 */
package app.di;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration2To3
extends Migration {

    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE GALLERY (" +
                "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "path TEXT, " +
                "language TEXT, " +
                "ocr TEXT, " +
                "face TEXT, " +
                "caption TEXT, " +
                "caption_tags TEXT)");
    }
}
