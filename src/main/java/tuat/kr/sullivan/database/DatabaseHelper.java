package tuat.kr.sullivan.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.di.AppDatabaseProvider;
import app.di.DatabaseModule;
import app.inject.InstanceFactory;
import tuat.kr.sullivan.data.local.db.AppDatabase;

/**
 * Opens the app's own database file for DBContentProvider and writes its NOTES table.
 * The schema belongs to AppDatabase (Room): before the first open, the app's builder creates
 * the file or migrates it to the current version, so this helper never creates or upgrades it.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    // The file and version that AppDatabaseProvider and AppDatabase use.
    public static final String DATABASE_NAME = "sullivanDB.db";
    public static final int DATABASE_VERSION = 9;

    public final Context context;
    public boolean schemaReady;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        // Room opens the file in write-ahead logging mode; the same mode here keeps both
        // connections on one journal.
        setWriteAheadLoggingEnabled(true);
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        synchronized (this) {
            if (!schemaReady) {
                // Built as the app's component builds it: the database module's migrations on
                // the same file name. Opening it runs onCreate or the migrations; then it closes.
                AppDatabase database = (AppDatabase) new AppDatabaseProvider(new DatabaseModule(),
                        new InstanceFactory<>(context)).get();
                database.getOpenHelper().getWritableDatabase();
                database.close();
                schemaReady = true;
            }
            return super.getWritableDatabase();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Not reached: AppDatabase has created the file at DATABASE_VERSION before this opens it.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Not reached: the migrations in DatabaseModule bring the file to DATABASE_VERSION.
    }

    public long createNote(String title, String content, String cdt) {
        ContentValues values = new ContentValues();
        values.put("TITLE", title);
        values.put("CONTENT", content);
        values.put("CDT", cdt);
        return getWritableDatabase().insert("NOTES", null, values);
    }

    public int updateNote(long id, String title, String content, String cdt) {
        ContentValues values = new ContentValues();
        values.put("TITLE", title);
        values.put("CONTENT", content);
        values.put("CDT", cdt);
        return getWritableDatabase().update("NOTES", values, "_id = ?", new String[]{String.valueOf(id)});
    }

    public int deleteNote(long id) {
        return getWritableDatabase().delete("NOTES", "_id = ?", new String[]{String.valueOf(id)});
    }
}
