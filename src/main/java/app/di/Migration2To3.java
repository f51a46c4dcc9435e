package app.di;

import app.sqlite.SupportDatabase;

public final class Migration2To3
extends w3.a_2 {

    public Migration2To3() {
        // Moves the schema from version 2 to version 3.
        super(2, 3);
    }

    @Override
    public void a(SupportDatabase database) {
        // Adds the GALLERY table. Every column except _id may be null.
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
