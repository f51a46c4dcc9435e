/*
 * Runs the magnifier activity under Robolectric with native graphics, against a camera that
 * TestSupport.cameraSees fills with a solid red 64 by 48 picture before the first test and clears
 * after the last. Each test builds the activity through start, which grants the camera permission
 * and drains the main looper, then acts on the view binding. It reads back the camera's zoom
 * ratio, the seek bar, accessibility text, toasts or the drawn colour. shownColour renders the
 * whole window into a bitmap and samples the preview, so inversion and colour filters are checked
 * as drawn pixels rather than as flags.
 */
package tuat.kr.sullivan.view.ui.magnify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.lifecycle.LifecycleCamera;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.feature.PowerCommand;
import app.feature.UiAction;
import app.ui2.FilterRunnable;
import tuat.kr.sullivan.TestSupport;

/**
 * The magnifier over the stand-in camera, which sees a solid red picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MagnifyActivityTest {

    @BeforeClass
    public static void pointTheCamera() throws Exception {
        // Runs once for the class, so every test sees the same red frame; the picture is 64 by 48,
        // which is why showsWhatTheCameraSees samples its middle at (32, 24).
        TestSupport.cameraSees(java.awt.Color.RED, 64, 48);
    }

    @AfterClass
    public static void clearTheCamera() {
        // Clearing here keeps the red picture from leaking into test classes that run later in the
        // same JVM.
        TestSupport.clearCamera();
    }

    /**
     * Holds the controller of the activity built last; each call to start replaces it.
     */
    private static ActivityController<MagnifyActivity> controller;

    private static MagnifyActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission must be granted before setup, because the camera is bound while the
        // activity is created and resumed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The explicit Intent gives the activity a start intent like a launch would; setup drives
        // it through create, start and resume.
        controller = Robolectric.buildActivity(MagnifyActivity.class, new Intent(app, MagnifyActivity.class)).setup();
        // Draining the main looper lets posted camera-binding and preview work finish, so the
        // first frame and the controls exist before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static float cameraZoom(MagnifyActivity activity) {
        // The cast holds only while the preview's camera field is a LifecycleCamera; a different
        // type would fail here with ClassCastException.
        return ((LifecycleCamera) activity.binding.magnifyView.camera).getZoomRatio();
    }

    private static int shownColour(MagnifyActivity activity) {
        return shownColour(activity.binding.magnifyView);
    }

    /** The colour drawn at the middle of a preview's top, as its screen draws it. */
    public static int shownColour(View preview) {
        // The root view is drawn rather than the preview alone, so overlays and filters applied
        // anywhere in the window show in the sampled pixel.
        View root = preview.getRootView();
        // A fixed 320 by 480 layout gives the views real sizes and positions; without it the
        // preview could measure to zero and the pixel lookup would fall outside the picture.
        TestSupport.layOut(root, 320, 480);
        Bitmap bitmap = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        int[] at = new int[2];
        // Window coordinates match the bitmap, because the bitmap is the whole root drawn from its
        // top-left corner.
        preview.getLocationInWindow(at);
        // Samples the horizontal middle, ten pixels below the preview's top edge; for a preview
        // 320 wide placed at (0, 0) that is pixel (160, 10).
        return bitmap.getPixel(at[0] + preview.getWidth() / 2, at[1] + 10);
    }

    @Test
    public void showsWhatTheCameraSees() {
        MagnifyActivity activity = start();

        Bitmap shown = activity.binding.magnifyView.getBitmap();
        assertNotNull(shown);
        // The bitmap is read at the picture's own centre (64 / 2, 48 / 2).
        assertEquals(Color.RED, shown.getPixel(32, 24));
        assertEquals(Color.RED, shownColour(activity));
        // The controls button is there once the picture is; the zoom starts at 100%.
        assertEquals(View.VISIBLE, activity.binding.toggleView.getVisibility());
        // A ratio of 1.0 and progress 0 go together: the tests below show progress = (ratio - 1) ×
        // 10.
        assertEquals(1.0f, cameraZoom(activity), 0.0001f);
        assertEquals(0, activity.binding.zoomProgressBar.getProgress());
    }

    @Test
    public void zoomButtonsAndBarSetTheCameraZoomWithinItsLimits() {
        AccessibilityManager manager = (AccessibilityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Touch exploration is switched on before the activity starts, so it sets the zoom state
        // into the buttons' content descriptions checked below.
        shadowOf(manager).setEnabled(true);
        shadowOf(manager).setTouchExplorationEnabled(true);
        MagnifyActivity activity = start();

        activity.binding.zoomInButton.performClick();
        // One press adds 0.5 to the ratio: 1.0 becomes 1.5, and (1.5 - 1) × 10 gives progress 5.
        assertEquals(1.5f, cameraZoom(activity), 0.0001f);
        assertEquals(5, activity.binding.zoomProgressBar.getProgress());
        assertEquals("Zoom in, Zoom 150%", activity.binding.zoomInButton.getContentDescription().toString());
        assertEquals("Zoom out, Zoom 150%", activity.binding.zoomOutButton.getContentDescription().toString());
        AccessibilityNodeInfo bar = activity.binding.zoomProgressBar.createAccessibilityNodeInfo();
        // The seek bar reports the same zoom text as its accessibility state description, not only
        // through the buttons.
        assertEquals("Zoom 150%", bar.getStateDescription().toString());

        // Dragging the bar to its end: 500%, the largest zoom; one more press only says so.
        shadowOf(activity.binding.zoomProgressBar).getOnSeekBarChangeListener()
                .onProgressChanged(activity.binding.zoomProgressBar, 40, true);
        // Progress 40 maps to 1 + 40 / 10 = 5.0, the upper limit, so the next press cannot raise
        // it.
        assertEquals(5.0f, cameraZoom(activity), 0.0001f);
        activity.binding.zoomInButton.performClick();
        assertEquals(5.0f, cameraZoom(activity), 0.0001f);
        // At the limit the press leaves the ratio unchanged and only shows a toast.
        assertEquals("This is the largest zoom.", ShadowToast.getTextOfLatestToast());

        // Down to 100%, then the smallest zoom is said.
        for (int i = 0; i < 8; i++) {
            // Eight presses of 0.5 each take 5.0 down to 1.0; one fewer would stop at 1.5.
            activity.binding.zoomOutButton.performClick();
        }
        assertEquals(1.0f, cameraZoom(activity), 0.0001f);
        assertEquals(0, activity.binding.zoomProgressBar.getProgress());
        activity.binding.zoomOutButton.performClick();
        // At 1.0 a further press changes nothing and shows the lower-limit toast instead.
        assertEquals("This is the smallest zoom.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invertAndColourFilterChangeThePicture() {
        MagnifyActivity activity = start();

        activity.binding.invertButton.performClick();
        assertTrue(activity.inverted);
        // Inverting red (255, 0, 0) gives (0, 255, 255), which is Color.CYAN.
        assertEquals(Color.CYAN, shownColour(activity));
        activity.binding.invertButton.performClick();
        // A second press removes the inversion, so the drawn colour returns to red.
        assertEquals(Color.RED, shownColour(activity));

        // The colour filter dialog: "Grey" shows red as its grey.
        activity.binding.filterButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        // The looper is drained before the click so the dialog's list has laid out its rows;
        // getChildAt(1) would be null otherwise.
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the list row at index 1 stores filter type 2, as asserted below.
        items.performItemClick(items.getChildAt(1), 1, items.getItemIdAtPosition(1));
        assertFalse(dialog.isShowing());
        assertEquals(2, activity.filterType);
        int grey = shownColour(activity);
        // A delta of 1 allows for rounding in the colour matrix; equal channels are what make the
        // pixel grey.
        assertEquals(Color.red(grey), Color.green(grey), 1);
        assertEquals(Color.red(grey), Color.blue(grey), 1);
        // Grey as ColorMatrix.setSaturation(0) weighs red: 0.213 of 255.
        assertEquals(54, Color.red(grey), 2);
    }

    @Test
    public void spokenCommandsZoomByTheirPercentageAndInvert() {
        MagnifyActivity activity = start();

        // The percentage is added to the ratio as a fraction: 150% adds 1.5, so 1.0 becomes 2.5.
        new FilterRunnable(activity, UiAction.ENLARGE, PowerCommand.NONE, "150%").run();
        assertEquals(2.5f, cameraZoom(activity), 0.0001f);
        // 50% subtracts 0.5, taking 2.5 to 2.0.
        new FilterRunnable(activity, UiAction.REDUCE, PowerCommand.NONE, "50%").run();
        assertEquals(2.0f, cameraZoom(activity), 0.0001f);
        // Text that is not a percentage leaves the zoom at 2.0 and shows the no-result toast.
        new FilterRunnable(activity, UiAction.ENLARGE, PowerCommand.NONE, "much").run();
        assertEquals(2.0f, cameraZoom(activity), 0.0001f);
        assertEquals("The server gave no usable result.", ShadowToast.getTextOfLatestToast());

        // TURN_ON with no text checks the invert button and inverts the drawn picture, as a tap on
        // the button would.
        new FilterRunnable(activity, UiAction.INVERT, PowerCommand.TURN_ON, null).run();
        assertTrue(activity.binding.invertButton.isChecked());
        assertEquals(Color.CYAN, shownColour(activity));
    }

    @Test
    public void backEndsTheMagnifierWithOk() {
        MagnifyActivity activity = start();
        // Pressing back finishes the activity with RESULT_OK, so the screen that opened it
        // receives a successful result.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
