/*
 * Checks that a mode's function option, picked in `FunctionActivity`, changes what the main screen
 * reports for that mode. `choose` taps a function button and builds the picker from the intent
 * that the tap started. It lays out the picker's list, clicks the option's row, and returns the
 * picker's result code and intent to the main screen as the system would. Each test sets the
 * camera frame and starts a mode through `CameraModesTest`. It reads the outcome from the subtitle
 * or title text, the spoken text, a toast or the stored notes.
 */
package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.google.mlkit.vision.common.InputImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.adapter.HelpMenuAdapter3;
import app.callbacks.TextResultListener;
import app.feature.FeatureCode;
import standin.camera.CameraImage;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.function.FunctionActivity;

/**
 * The main screen's function choices, each chosen on its button's option picker, change what its
 * mode tells: the colour's name, the note saved, the number spoken.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FunctionChoicesTest extends TestSupport {

    /** Taps a function button, then an option of the picker that it opens; the main screen gets the answer. */
    private static void choose(MainActivity main, View button, int option) {
        button.performClick();
        // Takes the intent that the button's tap started; the picker is built from it.
        Intent request = shadowOf(main).getNextStartedActivity();
        FunctionActivity picker = Robolectric.buildActivity(FunctionActivity.class, request).setup().get();
        // Lays out the list so its view holders exist; before a layout
        // `findViewHolderForAdapterPosition` returns null.
        layOut(picker.binding.recyclerView, 600, 4000);
        ((HelpMenuAdapter3.HelpMenuHolder) picker.binding.recyclerView.findViewHolderForAdapterPosition(option)).binding.rootLayout.performClick();
        // Delivers the picker's result to the main screen, matched to the request intent, as if
        // the picker had returned.
        shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void colourNamesWithShadesNameAGreyByItsShade() throws Exception {
        // A plain grey frame at 105, 105, 105 with no text, captured by tapping the button at the
        // next line.
        CameraModesTest.cameraSees(Color.rgb(105, 105, 105), null);
        MainActivity main = CameraModesTest.start(FeatureCode.COLOR);
        main.binding.iconImage3.performClick();
        // Waits for the first capture's result to reach the subtitle.
        waitFor(() -> main.binding.subtitleText.getText().length() > 0);
        // With the default option, this grey gets the colour name `text_color_new_22`.
        assertEquals(main.getString(R.string.text_color_new_22), CameraModesTest.spoken(main));

        // Option 1 of the colour function; the same grey is captured again afterwards.
        choose(main, main.binding.avatarImage6, 1);
        main.binding.iconImage3.performClick();

        // Waits for the exact name because the subtitle already holds the first result; a
        // non-empty check would pass at once.
        waitFor(() -> main.binding.subtitleText.getText().toString().equals(main.getString(R.string.text_achromatic_color_06)));
        assertEquals(main.getString(R.string.text_achromatic_color_06), CameraModesTest.spoken(main));
    }

    @Test
    public void noteAutoSaveSavesTheAutoTextAsANote() throws Exception {
        // The camera is cleared while the mode starts. Text appears in the frame only after the
        // note option is chosen.
        clearCamera();
        MainActivity main = CameraModesTest.start(FeatureCode.AUTO_OCR);
        choose(main, main.binding.avatarImage, 1);

        CameraModesTest.cameraSees(Color.WHITE, "HOLD STILL");
        CameraModesTest.resultScreen(main);

        // The toast confirms the save, and the note is stored with the recognised text as its
        // title.
        assertEquals(main.getString(R.string.text_save_note), ShadowToast.getTextOfLatestToast());
        assertEquals("HOLD STILL", main.viewModel.preferences.findEntry("HOLD STILL").title);
    }

    @Test
    public void numbersDigitByDigitSpeakABusNumbersDigitsAndShowTheNumber() throws Exception {
        // Renders a frame showing "1204" and keeps it as `panel` before the camera is cleared.
        CameraModesTest.cameraSees(Color.WHITE, "1204");
        Bitmap panel = CameraImage.frame();
        clearCamera();
        // Sets the visible modes to 00 and 18 before `BUS_2` is started.
        preferences().edit().putString("visible_mode", "00,18").commit();
        MainActivity main = CameraModesTest.start(FeatureCode.BUS_2);
        // Option 1 of the number function, the digit-by-digit reading.
        choose(main, main.binding.avatarImage4, 1);

        // The number panel that the bus number model finds (the stand-in detector finds none), read as the mode reads it.
        main.textRecognizer.process(InputImage.fromBitmap(panel, 0))
                .addOnCompleteListener(new TextResultListener((MainActivity.BusDetector) main.currentTask, true, null));

        // Recognition completes asynchronously, so the test waits until the title ends with the
        // number.
        waitFor(() -> main.binding.titleText.getText().toString().endsWith("1204"));
        assertEquals("detect bus: true, number: 1204", main.binding.titleText.getText().toString());
        // The digits are spoken one by one with spaces between them.
        assertEquals("1 2 0 4", CameraModesTest.spoken(main));
    }
}
