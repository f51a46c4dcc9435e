package tuat.kr.sullivan.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.DatabaseDao;
import tuat.kr.sullivan.App;
import tuat.kr.sullivan.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class DBContentProviderTest {

    /**
     * The table URI. An item URI appends the row id, as in NOTES/1.
     */
    private static final Uri NOTES = Uri.parse("content://kr.tuat.sullivan/NOTES");

    @Test
    public void notesThroughTheResolverLandInTheAppDatabase() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

        Uri first = resolver.insert(NOTES, TestSupport.noteValues("first", "one", "2024-01-01"));
        Uri second = resolver.insert(NOTES, TestSupport.noteValues("second", "two", "2024-01-02"));
        // Ids 1 and 2 rely on an empty table at the start, since Robolectric gives each test a
        // fresh application and data directory.
        assertEquals(NOTES + "/1", first.toString());
        assertEquals(NOTES + "/2", second.toString());
        // An item URI reports the single-row MIME type.
        assertEquals("vnd.android.cursor.item/vnd.kr.tuat.sullivan.NOTES", resolver.getType(first));

        try (Cursor all = resolver.query(NOTES, null, null, null, "_id")) {
            assertEquals(2, all.getCount());
        }

        // Only a single-note URI updates or deletes; the table URI changes nothing.
        assertEquals(0, resolver.update(NOTES, TestSupport.noteValues("x", "x", "x"), null, null));
        assertEquals(1, resolver.update(first, TestSupport.noteValues("first!", "one more", "2024-02-01"), null, null));
        assertEquals(0, resolver.delete(NOTES, null, null));
        assertEquals(1, resolver.delete(second, null, null));

        try (Cursor one = resolver.query(NOTES, new String[]{"_id", "TITLE", "CONTENT", "CDT"}, null, null, null)) {
            assertEquals(1, one.getCount());
            one.moveToFirst();
            // Only row 1 is left after the second was deleted, and it carries its updated fields.
            assertEquals(1, one.getLong(0));
            assertEquals("first!", one.getString(1));
            assertEquals("one more", one.getString(2));
            assertEquals("2024-02-01", one.getString(3));
        }
        // The URI of a deleted item yields an empty cursor, not null.
        try (Cursor gone = resolver.query(second, null, null, null, null)) {
            assertEquals(0, gone.getCount());
        }

        // The provider writes the app's own database: the app's DAO reads the same note.
        DatabaseDao dao = ((App) RuntimeEnvironment.getApplication()).createComponent().serviceProvider.get();
        // The same row id 1 read through the DAO shows that the provider and the DAO share one
        // database.
        assertEquals("first!", dao.findEntryById(1).title);

        // An unknown path names no table: the query builder returns no cursor, and the provider
        // fails when it registers that cursor for change notices.
        assertThrows(NullPointerException.class,
                () -> resolver.query(Uri.parse("content://kr.tuat.sullivan/TAGS"), null, null, null, null));
    }

    @Test
    public void anObserverOfTheNotesIsToldOfInsertUpdateAndDelete() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        List<Uri> changes = new ArrayList<>();
        // With a null Handler the observer is called on the notifying thread, so changes is filled
        // by the time each resolver call returns. Passing true for descendants lets item URIs such
        // as NOTES/1 reach an observer of the table URI.
        resolver.registerContentObserver(NOTES, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                changes.add(uri);
            }
        });

        Uri note = resolver.insert(NOTES, TestSupport.noteValues("first", "one", "2024-01-01"));
        resolver.update(note, TestSupport.noteValues("first!", "one more", "2024-02-01"), null, null);
        resolver.delete(note, null, null);

        assertEquals(3, changes.size());
        // The first notice carries the inserted item's URI. The update and delete notices are only
        // counted.
        assertEquals(note, changes.get(0));
    }
}
