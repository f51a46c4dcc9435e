/*
 * Writes a database file at schema version 1 by hand, with two notes in NOTES, and then opens it
 * through the app's own DatabaseDao, so the app's open helper has to upgrade it. The notes must
 * keep their ids and texts, the stored version must read 9, and the later tables must answer reads
 * and take a new row.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.DatabaseAdapter;
import app.db.DatabaseDao;
import model.CheckableItemModel;
import tuat.kr.sullivan.App;
import tuat.kr.sullivan.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class MigrationTest {

    @Test
    public void aVersionOneDatabaseOpensAtVersionNineWithItsNotes() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Version 1 of the schema: the NOTES table alone, as Migration1To2 copies it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("sullivanDB.db"), null);
        old.execSQL("CREATE TABLE NOTES (_id INTEGER PRIMARY KEY AUTOINCREMENT, TITLE TEXT, CONTENT TEXT, CDT TEXT)");
        old.insert("NOTES", null, TestSupport.noteValues("shopping", "milk", "2019-05-01"));
        old.insert("NOTES", null, TestSupport.noteValues("bus", "7016", "2019-05-02"));
        // Version 1 in the file makes the app's open run every upgrade from 1 to 9. Closing first
        // frees the file for that open.
        old.setVersion(1);
        old.close();

        // Opened as the app opens it: the component's DatabaseDao over AppDatabaseProvider.
        DatabaseDao dao = app.createComponent().serviceProvider.get();
        // Id 2 is the second insert, so the ids survive the upgrade unchanged.
        CheckableItemModel note = dao.findEntryById(2);
        assertEquals("bus", note.title);
        assertEquals("7016", note.content);
        assertEquals("2019-05-02", note.cdt);
        assertEquals("shopping", dao.findEntry("milk").title);
        assertEquals(9, ((DatabaseAdapter) dao).database.getOpenHelper().getReadableDatabase().getVersion());

        // The tables of versions 2 to 9 are there and usable.
        assertEquals(0, dao.count());
        assertTrue(dao.getAll().isEmpty());
        // Id 3 follows the two migrated rows 1 and 2, so the new row is numbered after them rather
        // than starting again at 1.
        assertEquals(3, dao.insertEntry(new CheckableItemModel("new", "after the migration")));
    }
}
