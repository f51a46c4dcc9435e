/*
 * Tests ObjectActivity, the object list of the main screen's find-object mode. One test opens the
 * list from MainActivity's capture button, stars two objects and picks one. It then hands the
 * list's result back, so that the main screen announces the object, switches to its object
 * detector task and reports the pick to the test server's statistics. Favourites are stored
 * colon-joined under the select_objects preference. The other tests cover unstarring one of many
 * favourites and choosing an object by voice.
 */
package tuat.kr.sullivan.view.ui.object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.feature.FeatureCode;
import app.feature.UiAction;
import app.model.ObjectModel;
import standin.voice.Microphone;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.main.CameraModesTest;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * The find-object mode's object list: two objects starred are kept as the favourites, and the
 * object chosen is what the main screen says it looks for and reports to the statistics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ObjectActivityTest extends TestSupport {
    /** The row of an object, its title given, with the list laid out anew. */
    static View row(ObjectActivity list, String title) {
        RecyclerView rows = list.binding.recyclerView;
        // Idling first applies pending adapter updates before the list is measured.
        shadowOf(Looper.getMainLooper()).idle();
        // Exact 480 by 8000 specs give the rows room to be bound. Positions are looked up in
        // filteredItems, the adapter's shown list.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 8000);
        for (int i = 0; i < list.adapter.filteredItems.size(); i++) {
            if (((ObjectModel) list.adapter.filteredItems.get(i)).title.equals(title)) {
                return rows.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // No shown item has this title.
        throw new AssertionError(title);
    }

    @Test
    public void starredObjectsAreKeptAndTheChosenOneIsLookedFor() throws Exception {
        CameraModesTest.cameraSees(Color.WHITE, null);
        // The mode has no tab: it is chosen as the voice chips' object commands choose it.
        MainActivity activity = CameraModesTest.start(FeatureCode.AI);
        // The mode is selected through the view model, the same way the voice chips' object
        // commands select it.
        activity.viewModel.selectMenu(FeatureCode.OBJECT);
        shadowOf(Looper.getMainLooper()).idle();

        // In this mode the capture button opens the object list.
        activity.binding.iconImage3.performClick();
        // The list is started for a result. Its intent is reused to build ObjectActivity and,
        // later, to route the result back.
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        ObjectActivity list = Robolectric.buildActivity(ObjectActivity.class, open).setup().get();
        row(list, "chair").findViewById(R.id.ivFavourite).performClick();
        row(list, "cup").findViewById(R.id.ivFavourite).performClick();
        // Clicking the row itself rather than its star chooses cup and finishes the list.
        row(list, "cup").performClick();

        assertTrue(list.isFinishing());
        // Favourites are kept in starring order, joined by colons.
        assertEquals("chair:cup", preferences().getString("select_objects", ""));
        // The list's result code and intent are delivered to the main screen as if the list had
        // returned.
        shadowOf(activity).receiveResult(open, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // The main screen speaks the chosen object through text_detect_find_object and runs the
        // object detector task.
        assertEquals(activity.getString(R.string.text_detect_find_object, "cup"), shadowOf(activity.textToSpeech).getLastSpokenText());
        assertTrue(activity.currentTask instanceof MainActivity.ObjectDetectorTask);
        // The pick reaches the server asynchronously, so waitFor polls until exactly one cup entry
        // is counted.
        waitFor(() -> server.objects.count("cup") == 1);
        assertEquals(1, server.objects.count("cup"));
    }

    /** With many favourites the list's header is below the screen: one unstarred leaves its star off and keeps the others. */
    @Test
    public void aFavouriteUnstarredAboveAnUnseenHeaderKeepsTheOthers() {
        // Twelve favourites are stored beforehand, so in a list 300 pixels high the header sits
        // below the visible rows.
        preferences().edit().putString("select_objects", "book:clock:cup:car:bicycle:dog:cat:keyboard:bench:laptop:bed:knife").commit();
        ObjectActivity list = Robolectric.buildActivity(ObjectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.layOut(list.binding.recyclerView, 480, 300);

        // The row at position 1 holds book, as the next assertion confirms; clicking its star
        // unstars it.
        list.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivFavourite).performClick();
        // indexOf finds book's entry through ObjectModel equality with a newly built model.
        assertFalse(list.adapter.items.get(list.adapter.items.indexOf(new ObjectModel("book", false, UiAction.VIDEO, ""))).isFavorite);
        // The list is laid out again so that position 1 has a bound row after the change.
        TestSupport.layOut(list.binding.recyclerView, 480, 300);
        // Choosing the object at position 1 saves the favourites and finishes the list.
        list.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertTrue(list.isFinishing());
        // book is gone and the other eleven keep their order.
        assertEquals("clock:cup:car:bicycle:dog:cat:keyboard:bench:laptop:bed:knife", preferences().getString("select_objects", ""));
    }

    @Test
    @Config(qualifiers = "ko")
    public void anObjectNamedByVoiceIsChosen() {
        // The grant comes before the activity starts, so the voice button listens instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ObjectActivity list = Robolectric.buildActivity(ObjectActivity.class).setup().get();

        list.binding.voiceButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.binding.voiceButton.getVisibility());
        // The heard phrase, all in upper case under the Korean locale, is matched to cup.
        Microphone.hear("FIND MY CUP");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(list.isFinishing());
        // The chosen title is returned in the extra named result.
        assertEquals("cup", shadowOf(list).getResultIntent().getStringExtra("result"));
    }
}
