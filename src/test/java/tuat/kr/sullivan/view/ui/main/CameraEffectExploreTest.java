package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Color;
import android.util.Size;
import android.view.View;

import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.adapter.HelpMenuAdapter3;
import app.feature.FeatureCode;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.function.FunctionActivity;
import tuat.kr.sullivan.view.ui.magnify.MagnifyActivityTest;

/**
 * The main screen's camera effect and exploration choices, each chosen on its function button's
 * option picker: the magnifier mode's preview in inverted colours, and the appliance QR mode's
 * beeps while it looks for a code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraEffectExploreTest extends TestSupport {

    /** A function's button tapped, the option at this row of its picker chosen, and the main screen back. */
    private static void choose(ActivityController<MainActivity> main, View button, int row) {
        button.performClick();
        Intent request = MainControlsTest.opened(main, FunctionActivity.class);
        FunctionActivity picker = Robolectric.buildActivity(FunctionActivity.class, request).setup().get();
        layOut(picker.binding.recyclerView, 600, 4000);
        ((HelpMenuAdapter3.HelpMenuHolder) picker.binding.recyclerView.findViewHolderForAdapterPosition(row)).binding.rootLayout.performClick();
        MainControlsTest.back(main, request, picker);
    }

    @Test
    public void invertedColoursShowOnTheMagnifierModesPreviewUntilItIsLeft() throws Exception {
        CameraModesTest.cameraSees(Color.RED, null);
        ActivityController<MainActivity> main = MainControlsTest.start(FeatureCode.MAGNIFIER);
        View preview = main.get().binding.previewView;
        assertEquals(View.VISIBLE, main.get().binding.avatarImage3.getVisibility());

        choose(main, main.get().binding.avatarImage3, 1);

        assertEquals(Color.CYAN, MagnifyActivityTest.shownColour(preview));
        CameraModesTest.select(main.get(), FeatureCode.AI);
        assertEquals(Color.RED, MagnifyActivityTest.shownColour(preview));
        assertEquals(View.GONE, main.get().binding.avatarImage3.getVisibility());
    }

    @Test
    public void explorationBySoundBeepsWhileTheQrModeLooksUntilACodeIsFound() throws Exception {
        preferences().edit().putInt("function_exploration", 1).commit();
        CameraModesTest.cameraSees(Color.WHITE, null);
        ActivityController<MainActivity> main = MainControlsTest.start(FeatureCode.SAMSUNG_QR);
        MainActivity activity = main.get();
        // By voice: a frame without a code has been looked at (its size kept), and nothing beeps.
        activity.previewSize = new Size(0, 0);
        waitFor(() -> activity.previewSize.getWidth() > 0 && !activity.isAnalyzing);
        assertFalse(activity.beepPlayer.isRunning());

        choose(main, activity.binding.avatarImage10, 0);
        waitFor(() -> activity.beepPlayer.isRunning());

        ApplianceQrTest.cameraSeesCode(BarcodeFormat.QR_CODE, "hello", 300, 300);
        waitFor(() -> activity.isDialogOpen && !activity.beepPlayer.isRunning());
        main.pause().stop().destroy();
    }
}
