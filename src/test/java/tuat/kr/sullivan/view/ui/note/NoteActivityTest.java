/*
 * Exercises NoteActivity end to end against the app's real database. Notes are inserted through
 * the content provider, then the screen is started and awaitList waits until Room's background
 * query has filled the adapter. Through the row, menu and dialog helpers, the tests open, edit,
 * check, delete, select and save notes. Each result is checked three ways: on screen, through a
 * DAO taken from a fresh App component, and through toasts and activity results. Note ids follow
 * insertion order, so the first note added has id 1, and the tests look notes up by those ids.
 */
package tuat.kr.sullivan.view.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.adapter.NoteSelectAdapter;
import app.db.DatabaseDao;
import app.notedetail.NoteDetailFragment;
import model.CheckableItemModel;
import tuat.kr.sullivan.App;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.TestSupport;

/**
 * The notes screen over the app's database: notes come in through the app's notes provider, the
 * screen is injected from App's component, and what it changes is read back through the app's DAO.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteActivityTest {

    /**
     * Content URI of the notes table. Rows inserted here have the column names TITLE, CONTENT and
     * CDT used in addNote.
     */
    private static final Uri NOTES = Uri.parse("content://kr.tuat.sullivan/NOTES");

    /**
     * Inserts one note through the application's content resolver, so the row goes through the
     * app's own provider. Notes are inserted before the activity starts so that its first query
     * sees them.
     */
    private static void addNote(String title, String content, String cdt) {
        ContentValues values = new ContentValues();
        values.put("TITLE", title);
        values.put("CONTENT", content);
        values.put("CDT", cdt);
        RuntimeEnvironment.getApplication().getContentResolver().insert(NOTES, values);
    }

    /**
     * Builds a new component from App and takes its DAO, reading the database directly rather than
     * through the screen. Assertions therefore check what was actually stored.
     */
    private static DatabaseDao dao() {
        return ((App) RuntimeEnvironment.getApplication()).createComponent().serviceProvider.get();
    }

    /** Room answers the list on its own thread: idles the main looper until the list holds count. */
    static void awaitList(NoteActivity activity, int count) {
        // The poll runs for up to five seconds. If the state never settles, the loop ends and the
        // final assertion reports the real count.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // Idling delivers the LiveData values that Room's background query has posted to the
            // main thread.
            shadowOf(Looper.getMainLooper()).idle();
            // The list view shows once the empty check (its own observer) has seen the notes too.
            if (activity.adapter.notes.getValue() != null && activity.adapter.getItemCount() == count
                    && activity.binding.recyclerView.getVisibility() == (count > 0 ? View.VISIBLE : View.GONE)) {
                return;
            }
            try {
                // A short sleep gives the query thread time to finish before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // After a timeout this fails with the expected and actual counts. If the count matched but
        // visibility never caught up, it passes.
        assertEquals(count, activity.adapter.getItemCount());
    }

    /**
     * Creates, starts and resumes NoteActivity, then waits until it shows count notes, so each
     * test begins from a settled list.
     */
    private static NoteActivity start(int count) {
        App app = (App) RuntimeEnvironment.getApplication();
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class,
                new Intent(app, NoteActivity.class)).setup().get();
        awaitList(activity, count);
        return activity;
    }

    private static NoteSelectAdapter.NoteSelectViewHolder row(NoteActivity activity, int position) {
        RecyclerView list = activity.binding.recyclerView;
        // Lays the list out first, because findViewHolderForAdapterPosition finds only holders
        // bound by a layout. A position with no bound row gives null here.
        TestSupport.layOut(list, 600, 4000);
        return (NoteSelectAdapter.NoteSelectViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Clicks the row's layout and idles so the fragment transaction commits. Returns the detail
     * fragment, which the activity adds under the tag f, or null if none was added.
     */
    private static NoteDetailFragment open(NoteActivity activity, int position) {
        row(activity, position).binding.layout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (NoteDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("f");
    }

    /**
     * Toggles one row's checkbox. The checked count then drives the title, as the delete test
     * shows.
     */
    private static void check(NoteActivity activity, int position) {
        row(activity, position).binding.cbBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks an options menu item through Robolectric's activity shadow, as a user tap would, then
     * idles.
     */
    private static void menu(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails if no dialog has been shown. The cast expects the screen's dialogs to be androidx
     * AlertDialogs.
     */
    private static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return (AlertDialog) dialog;
    }

    /**
     * which is a DialogInterface button constant such as BUTTON_POSITIVE; idling lets the button's
     * listener finish its work.
     */
    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theListShowsTheSavedNotesNewestFirst() {
        addNote("Bus 7016", "Bus 7016\nto the city hall", "2024-05-01 10:00:00");
        addNote("Milk", "Milk 1L, best before May 9", "2024-05-02 08:30:00");

        // Milk's CDT is later than Bus 7016's, so newest-first puts Milk at position 0 although it
        // was inserted second.
        NoteActivity activity = start(2);

        assertEquals("Milk", row(activity, 0).binding.tvTitle.getText().toString());
        assertEquals("2024-05-02 08:30:00", row(activity, 0).binding.tvDate.getText().toString());
        assertEquals("Bus 7016", row(activity, 1).binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.recyclerView.getVisibility());
        // On the list screen tvTitle holds the empty-state text, hidden while notes exist.
        assertEquals(View.GONE, activity.binding.tvTitle.getVisibility());
        assertEquals(activity.getString(R.string.text_menu_note), activity.getTitle().toString());
    }

    @Test
    public void withNoNotesTheEmptyTextShows() {
        // Nothing is inserted, so start waits for zero items with the list view gone.
        NoteActivity activity = start(0);

        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.tvTitle.getVisibility());
        assertEquals(activity.getString(R.string.text_menu_note_empty), activity.binding.tvTitle.getText().toString());
    }

    @Test
    public void tappingANoteOpensIt() {
        addNote("Bus 7016", "Bus 7016\nto the city hall", "2024-05-01 10:00:00");
        NoteActivity activity = start(1);

        NoteDetailFragment detail = open(activity, 0);

        assertNotNull(detail);
        // Opening a note swaps the list's content area for the fragment container.
        assertEquals(View.VISIBLE, activity.binding.flContainer.getVisibility());
        assertEquals(View.GONE, activity.binding.rlContent.getVisibility());
        assertEquals("Bus 7016", detail.binding2.textView3.getText().toString());
        assertEquals("Bus 7016\nto the city hall", detail.binding2.textView1.getText().toString());
        // The date is shown through the text_note_date format with the stored CDT filled in.
        assertEquals(activity.getString(R.string.text_note_date, "2024-05-01 10:00:00"), detail.binding2.textView2.getText().toString());
        assertEquals(activity.getString(R.string.text_menu_note_detail), activity.getTitle().toString());

        // Back closes the note and shows the list again.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("f"));
        assertEquals(View.VISIBLE, activity.binding.rlContent.getVisibility());
        // Back pops the detail fragment instead of finishing the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void editingANoteStoresTheNewTextWithItsFirstLineAsTitle() {
        addNote("Bus 7016", "Bus 7016\nto the city hall", "2024-05-01 10:00:00");
        NoteActivity activity = start(1);
        NoteDetailFragment detail = open(activity, 0);

        menu(activity, R.id.action_edit);
        // The edit action switches the detail to edit mode with the current content prefilled.
        assertTrue(detail.editMode);
        assertEquals("Bus 7016\nto the city hall", detail.binding2.editText.getText().toString());

        detail.binding2.editText.setText("Bus 7017\nto the station");
        detail.binding2.secondButton.performClick(); // OK
        shadowOf(Looper.getMainLooper()).idle();

        // Bus 7016, the only note, has id 1.
        CheckableItemModel stored = dao().findEntryById(1);
        // The title is taken from the first line of the saved text: "Bus 7017\nto the station"
        // gives "Bus 7017".
        assertEquals("Bus 7017", stored.title);
        assertEquals("Bus 7017\nto the station", stored.content);
        // Saving replaces the creation time, so it no longer equals the inserted value.
        assertFalse("2024-05-01 10:00:00".equals(stored.cdt));
        assertFalse(detail.editMode);
        assertEquals("Bus 7017\nto the station", detail.binding2.textView1.getText().toString());
        assertEquals(activity.getString(R.string.text_save_note), ShadowToast.getTextOfLatestToast());

        // The list follows the database, refreshing in the background.
        activity.onBackPressed();
        awaitList(activity, 1);
        // The list's refresh can lag even once the count is right, so the first row's title is
        // polled for up to five seconds.
        long end = System.currentTimeMillis() + 5000;
        while (!"Bus 7017".equals(row(activity, 0).binding.tvTitle.getText().toString())
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertEquals("Bus 7017", row(activity, 0).binding.tvTitle.getText().toString());
    }

    @Test
    public void anEditOfOnlySpacesIsNotStoredAndCancelKeepsTheNote() {
        addNote("Milk", "Milk 1L", "2024-05-02 08:30:00");
        NoteActivity activity = start(1);
        NoteDetailFragment detail = open(activity, 0);

        menu(activity, R.id.action_edit);
        // Text of only spaces and a newline is refused: the empty-save toast shows and edit mode
        // stays on.
        detail.binding2.editText.setText(" \n ");
        detail.binding2.secondButton.performClick(); // OK
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.text_save_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(detail.editMode);

        // Cancel leaves edit mode without writing, so the stored content stays Milk 1L.
        detail.binding2.firstButton.performClick(); // Cancel
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(detail.editMode);
        assertEquals("Milk 1L", dao().findEntryById(1).content);
    }

    @Test
    public void deletingTheCheckedNotesAfterConfirming() {
        addNote("Bus 7016", "Bus 7016", "2024-05-01 10:00:00");
        addNote("Milk", "Milk 1L", "2024-05-02 08:30:00");
        addNote("Door code", "Door code 4711", "2024-05-03 09:00:00");
        NoteActivity activity = start(3);

        // Newest first, position 0 is Door code (id 3) and position 2 is Bus 7016 (id 1), which
        // leaves Milk (id 2).
        check(activity, 0); // Door code
        check(activity, 2); // Bus 7016
        assertEquals(activity.getString(R.string.text_menu_note_count, 2), activity.getTitle().toString());

        menu(activity, R.id.mDelete);
        AlertDialog confirm = dialog();
        // Nothing is deleted until the confirm dialog's positive button is pressed.
        press(confirm, DialogInterface.BUTTON_POSITIVE);

        awaitList(activity, 1);
        assertEquals("Milk", row(activity, 0).binding.tvTitle.getText().toString());
        assertNull(dao().findEntryById(1));
        assertNull(dao().findEntryById(3));
        // With the checked notes gone the selection is empty, and the title falls back to the
        // plain menu text.
        assertEquals(activity.getString(R.string.text_menu_note), activity.getTitle().toString());
    }

    @Test
    public void deletingAnOpenNoteClosesIt() {
        addNote("Milk", "Milk 1L", "2024-05-02 08:30:00");
        NoteActivity activity = start(1);
        open(activity, 0);

        // action_delete is the open detail's own delete, unlike the list's mDelete. Confirming it
        // removes the note and closes the detail, and the list then shows its empty text.
        menu(activity, R.id.action_delete);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);

        assertNull(dao().findEntryById(1));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("f"));
        awaitList(activity, 0);
        assertEquals(View.VISIBLE, activity.binding.tvTitle.getVisibility());
    }

    @Test
    public void menuActionsNeedACheckedNote() {
        addNote("Milk", "Milk 1L", "2024-05-02 08:30:00");
        NoteActivity activity = start(1);

        // Delete, save and share with nothing checked each show the select-empty toast. Resetting
        // first makes each pass check its own toast.
        for (int id : new int[]{R.id.mDelete, R.id.mSave, R.id.mShare}) {
            ShadowToast.reset();
            menu(activity, id);
            assertEquals(activity.getString(R.string.text_menu_note_select_empty), ShadowToast.getTextOfLatestToast());
        }
        // The refused delete left the note stored.
        assertNotNull(dao().findEntryById(1));
    }

    @Test
    public void selectAllChecksEveryNoteAndBackClearsTheSelectionBeforeLeaving() {
        addNote("Bus 7016", "Bus 7016", "2024-05-01 10:00:00");
        addNote("Milk", "Milk 1L", "2024-05-02 08:30:00");
        NoteActivity activity = start(2);

        // Select all checks every note and sets allSelected; the title then counts 2.
        menu(activity, R.id.mSelectAll);
        assertTrue(activity.allSelected);
        assertEquals(2, activity.adapter.getCheckedCount());
        assertEquals(activity.getString(R.string.text_menu_note_count, 2), activity.getTitle().toString());
        assertTrue(row(activity, 1).binding.cbBox.isChecked());

        // The first back only clears the selection.
        activity.onBackPressed();
        assertEquals(0, activity.adapter.getCheckedCount());
        assertFalse(activity.isFinishing());

        // The second back finishes with RESULT_OK. Reading the extra with default true means a
        // missing finish extra also fails the check.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("finish", true));
    }

    @Test
    @Config(shadows = TestSupport.ShadowStartingActivity.class)
    public void savingTheCheckedNotesWritesThemToTheChosenFile() throws Exception {
        addNote("Bus 7016", "Bus 7016\nto the city hall", "2024-05-01 10:00:00");
        addNote("Milk", "Milk 1L", "2024-05-02 08:30:00");
        NoteActivity activity = start(2);
        check(activity, 0);
        check(activity, 1);

        menu(activity, R.id.mSave);
        AlertDialog nameDialog = dialog();
        // The name field is found by walking the dialog's view tree rather than by an id.
        EditText name = findEditText(nameDialog.getWindow().getDecorView());
        name.setText("shopping");
        // Confirming the name makes the activity start the document picker for a result.
        press(nameDialog, DialogInterface.BUTTON_POSITIVE);

        // The system's document picker is asked for a file; it answers with the file the user
        // picked. The checked notes are written into it, highest id first.
        File file = File.createTempFile("shopping", ".txt");
        // The intent started for a result is answered with the temp file's URI, as the picker
        // would answer.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();

        // Milk (id 2) comes before Bus 7016 (id 1). Each content ends with a newline, with a blank
        // line between notes.
        assertEquals("Milk 1L\n\nBus 7016\nto the city hall\n",
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertEquals(activity.getString(R.string.text_menu_note_save_success_R, "shopping"), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search that returns the first EditText in the tree, or null when there is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
