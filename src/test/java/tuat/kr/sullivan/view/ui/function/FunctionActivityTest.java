/*
 * Starts the function option picker with a function code in data1, as the main screen would. For
 * the colour code, it checks the title, the explanation, one row per colour option and the first
 * row selected. A tap on a row must store that choice, finish with RESULT_OK and the code under
 * finish, be read back by the main screen, and show as selected when the picker reopens. A code
 * with no options must close at once, cancelled, with the error toast.
 */
package tuat.kr.sullivan.view.ui.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.adapter.HelpMenuAdapter3;
import app.feature.UiAction;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * The function option picker, started from its intent with the function's code (as the main
 * screen's function buttons start it).
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionActivityTest {

    /**
     * Builds and sets up the picker from its intent, then idles the main looper so posted work has
     * run before the test looks.
     */
    private static FunctionActivity start(int code) {
        Context app = RuntimeEnvironment.getApplication();
        FunctionActivity activity = Robolectric.buildActivity(FunctionActivity.class,
                new Intent(app, FunctionActivity.class).putExtra("data1", code)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(FunctionActivity activity, int position) {
        RecyclerView list = activity.binding.recyclerView;
        // The list must be laid out before a row's holder exists. findViewHolderForAdapterPosition
        // gives null for rows never laid out, and 4000 pixels is tall enough for every option.
        TestSupport.layOut(list, 600, 4000);
        return ((HelpMenuAdapter3.HelpMenuHolder) list.findViewHolderForAdapterPosition(position)).binding.rootLayout;
    }

    @Test
    public void aPickedOptionIsStoredAndReadBackByTheMainScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // Signed in, with English as the language, before the picker reads its settings.
        TestSupport.preferences().edit().putBoolean("login", true).putString("language", "en").commit();
        FunctionActivity activity = start(UiAction.COLOR.code);

        assertEquals(activity.getString(R.string.text_detect_type_color), activity.getSupportActionBar().getTitle().toString());
        assertEquals(activity.getString(R.string.text_function_color_content), activity.binding.emptyView.getText().toString());
        String[] options = activity.getResources().getStringArray(R.array.function_color);
        assertEquals(options.length, activity.adapter.getItemCount());
        // With no colour stored yet, the first option is the selected one.
        assertTrue(activity.adapter.getItem(0).isSelected);

        // Taps the second option, index 1, which both stores the choice and closes the picker.
        row(activity, 1).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(UiAction.COLOR.code, shadowOf(activity).getResultIntent().getIntExtra("finish", -1));
        // The main screen's menu reads the stored choice.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // The main screen's view model returns the stored index, the 1 tapped above.
        assertEquals(1, main.viewModel.getSavedColor());
        // A fresh picker marks the stored index as selected, rather than the first row.
        assertTrue(start(UiAction.COLOR.code).adapter.getItem(1).isSelected);
    }

    @Test
    public void aCodeWithNoOptionsShowsTheErrorAndCloses() {
        // ZOOM_IN is a code with no option list, so the picker has nothing to show.
        FunctionActivity activity = start(UiAction.ZOOM_IN.code);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(activity.getString(R.string.error_result), ShadowToast.getTextOfLatestToast());
    }
}
