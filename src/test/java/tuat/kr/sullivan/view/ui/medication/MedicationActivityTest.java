/*
 * Opens MedicationActivity with a MedicationData that Gson parses from five JSON fields and that
 * is passed as the "data1" extra. The speech engine's init listener is called by hand with SUCCESS
 * through its shadow; the activity speaks the toolbar title only after that. The recycler view is
 * then measured and laid out by hand so its rows exist as views that can be read and clicked.
 */
package tuat.kr.sullivan.view.ui.medication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tuat.kr.sullivan.data.restful.model.MedicationData;

/**
 * A medicine's details from the intent extra, a row each; a tap reads the row aloud.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicationActivityTest {

    @Test
    public void filledFieldsAreListedAndATapReadsOne() {
        // The JSON keys are the upper-case field names that Gson maps onto MedicationData; five of
        // them are filled.
        MedicationData data = new Gson().fromJson("{\"ITEM_NAME\":\"Aspirin\",\"ENTP_NAME\":\"Maker Ltd\","
                + "\"MAKE_MATERIAL_FLAG\":\"1\",\"STORAGE_METHOD\":\"Keep dry\",\"VALID_TERM\":\"Two years\"}", MedicationData.class);
        Application app = RuntimeEnvironment.getApplication();
        MedicationActivity activity = Robolectric.buildActivity(MedicationActivity.class,
                new Intent(app, MedicationActivity.class).putExtra("data1", data)).setup().get();
        // Without this call the activity's engine is never reported ready, so nothing would be
        // spoken.
        shadowOf(activity.speechEngine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Aspirin", activity.binding.toolbar.getTitle().toString());
        assertEquals("Aspirin", shadowOf(activity.speechEngine).getLastSpokenText());

        // Measuring and laying out the list at 480 by 800 makes the layout manager create the row
        // views; before this, findViewByPosition has no views to return.
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 480, 800);
        // Only three rows come from the five filled fields, and the storage text is at position 1.
        assertEquals(3, activity.binding.recyclerView.getAdapter().getItemCount());
        TextView second = (TextView) activity.binding.recyclerView.getLayoutManager().findViewByPosition(1);
        assertEquals("Keep dry", second.getText().toString());

        // A tap speaks that row's own text, not the title that was spoken first.
        second.performClick();
        assertEquals("Keep dry", shadowOf(activity.speechEngine).getLastSpokenText());
    }
}
