/*
 * Fills the PROCESSING_TIME table through the DAO of the same application component the screen is
 * injected from, then starts ProcessingTimeActivity and reads back its list rows, count label and
 * "more" button. Rows come newest first, 20 at a time, and "more" appends the next 20. Records
 * must be inserted before start(), because the screen loads its first page when it starts.
 */
package tuat.kr.sullivan.view.ui.processing.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adapter.ProcessingTimeAdapter;
import app.data.dao.ProcessingTimeDao;
import app.db.DatabaseAdapter;
import entity.TimeInfo;
import tuat.kr.sullivan.App;
import tuat.kr.sullivan.TestSupport;

/**
 * The processing-time screen over the app's database, as App's component builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessingTimeActivityTest {

    /** The PROCESSING_TIME table through the component that the screen is injected from. */
    private static ProcessingTimeDao dao() {
        // createComponent builds the application's component, and its service provider yields the
        // DatabaseAdapter whose database holds the table.
        App app = (App) RuntimeEnvironment.getApplication();
        return ((DatabaseAdapter) app.createComponent().serviceProvider.get()).database.getProcessingTimeDao();
    }

    /**
     * The four strings are stored as given, and the row assertions compare them character for
     * character.
     */
    private static void insert(ProcessingTimeDao dao, String title, String run, String local, String server) {
        TimeInfo info = new TimeInfo();
        info.title = title;
        info.runTime = run;
        info.localTime = local;
        info.serverTime = server;
        dao.insert(info);
    }

    private static ProcessingTimeActivity start() {
        App app = (App) RuntimeEnvironment.getApplication();
        ProcessingTimeActivity activity = Robolectric.buildActivity(ProcessingTimeActivity.class,
                new Intent(app, ProcessingTimeActivity.class)).setup().get();
        // Idling the main looper runs the posted loading work, so the list and labels are filled
        // before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static AppRow row(ProcessingTimeActivity activity, int position) {
        RecyclerView list = activity.binding.recyclerView;
        // A RecyclerView only binds holders for rows that are laid out, so the list is laid out
        // tall enough that later positions such as 24 have one; otherwise
        // findViewHolderForAdapterPosition would return null.
        TestSupport.layOut(list, 600, 20000);
        return new AppRow((ProcessingTimeAdapter.ProcessingTimeHolder) list.findViewHolderForAdapterPosition(position));
    }

    private static final class AppRow {
        final String title, run, local, server;

        /**
         * The holder shows run time in the subtitle, local time in the date view, and server time
         * in the status view.
         */
        AppRow(ProcessingTimeAdapter.ProcessingTimeHolder holder) {
            title = holder.binding.titleView.getText().toString();
            run = holder.binding.subtitleView.getText().toString();
            local = holder.binding.dateView.getText().toString();
            server = holder.binding.statusView.getText().toString();
        }
    }

    @Test
    public void listsTheRecordsOfTheAppDatabaseNewestFirst() {
        ProcessingTimeDao dao = dao();
        insert(dao, "AI description", "2.10", "0.40", "1.70");
        insert(dao, "Text", "1.05", "0.30", "0.75");
        // The last record inserted is the newest, so it is expected at position 0.
        insert(dao, "Face", "1.50", "0.50", "1.00");

        ProcessingTimeActivity activity = start();

        assertEquals(3, activity.binding.recyclerView.getAdapter().getItemCount());
        AppRow newest = row(activity, 0);
        assertEquals("Face", newest.title);
        assertEquals("1.50", newest.run);
        assertEquals("0.50", newest.local);
        assertEquals("1.00", newest.server);
        // The first record inserted is the oldest, so it lands last, at position 2.
        assertEquals("AI description", row(activity, 2).title);
        // The label reads shown count "of" total count.
        assertEquals("3 of 3", activity.binding.countText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.countText.getVisibility());
        assertEquals(View.GONE, activity.binding.emptyText.getVisibility());
        // Fewer than a full page of 20: no "more".
        assertEquals(View.GONE, activity.binding.moreButton.getVisibility());
    }

    @Test
    public void aFullPageOffersMoreWhichAppendsTheNextPage() {
        ProcessingTimeDao dao = dao();
        // Twenty-five records is one more than a full page plus four, so the first load shows 20
        // and "more" is offered.
        for (int i = 1; i <= 25; i++) {
            insert(dao, "Text", "run " + i, "local " + i, "server " + i);
        }

        ProcessingTimeActivity activity = start();
        // Only the first page of 20 is loaded at first, while the count label already knows the
        // total of 25.
        assertEquals(20, activity.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("20 of 25", activity.binding.countText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.moreButton.getVisibility());

        activity.binding.moreButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(25, activity.binding.recyclerView.getAdapter().getItemCount());
        // After the append, position 24 holds the oldest record, "run 1".
        assertEquals("run 1", row(activity, 24).run);
        assertEquals("25 of 25", activity.binding.countText.getText().toString());
        // With all 25 shown, no further page exists and "more" hides.
        assertEquals(View.GONE, activity.binding.moreButton.getVisibility());
    }

    @Test
    public void withNoRecordsTheEmptyTextShows() {
        // The component and its database are built, but no rows are inserted.
        dao();
        ProcessingTimeActivity activity = start();

        // With no records the screen sets no adapter at all and shows the empty text instead.
        assertNull(activity.binding.recyclerView.getAdapter());
        assertEquals(View.VISIBLE, activity.binding.emptyText.getVisibility());
        assertEquals(View.GONE, activity.binding.countText.getVisibility());
        assertEquals(View.GONE, activity.binding.moreButton.getVisibility());
    }
}
