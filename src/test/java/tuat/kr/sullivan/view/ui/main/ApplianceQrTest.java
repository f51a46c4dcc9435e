/*
 * Drives the main screen's appliance QR mode by drawing real barcodes with ZXing into a picture
 * file that the test camera reads through a system property. An appliance QR code opens a dialog
 * naming the appliance, and its neutral button opens the appliance list in pick mode; the picked
 * row comes back to the main screen as an activity result and is spoken. EAN-13 book codes open a
 * dialog with the ISBN; confirming it looks the book up on the test server, whose book list the
 * test fills first, and the answer is shown, spoken and copyable. Codes whose text holds links
 * open a list of them, and the row picked opens that link.
 */
package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import app.feature.FeatureCode;
import standin.camera.CameraImage;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.home.appliances.HomeAppliancesActivity;

/**
 * The appliance QR mode: an appliance's QR code opens its dialog, whose list picks another
 * appliance; a book's barcode is searched by its ISBN on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplianceQrTest extends TestSupport {
    /** Puts a code, drawn by ZXing's encoder on a white picture, in front of the stand-in camera. */
    static void cameraSeesCode(BarcodeFormat format, String value, int width, int height) throws Exception {
        // The matrix is usually the requested size; each true cell is one black pixel below.
        BitMatrix matrix = new MultiFormatWriter().encode(value, format, width, height);
        // The canvas is 640 by 480, so the matrix must fit inside it, or setPixel throws for
        // coordinates outside the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) {
                    // Centres the code on the picture: a 300 by 300 QR matrix starts at (320 -
                    // 150, 240 - 150) = (170, 90), and a 400 by 150 EAN-13 at (120, 165).
                    bitmap.setPixel(320 - matrix.getWidth() / 2 + x, 240 - matrix.getHeight() / 2 + y, Color.BLACK);
                }
            }
        }
        // A temporary file per call lets a test change the picture mid-run, as
        // CameraEffectExploreTest does after the mode starts; deleteOnExit removes it when the JVM
        // exits.
        File file = File.createTempFile("code", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the black and white modules reach the decoder without blur; the
            // quality argument does not affect PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The camera reads the picture from this path, so the property must be set before the mode
        // starts analysing frames.
        System.setProperty(CameraImage.PROPERTY, file.getAbsolutePath());
    }

    @Test
    public void applianceCodeOpensItsDialogAndTheListPicksAnother() throws Exception {
        // The t parameter carries the appliance type; the dialog message below expects it in lower
        // case, "washer".
        cameraSeesCode(BarcodeFormat.QR_CODE, "https://qr.samsungiots.com/?t=WASHER&s=123", 300, 300);
        MainActivity activity = CameraModesTest.start(FeatureCode.SAMSUNG_QR);

        // Detection runs on frames off the test thread, so the test polls until the dialog field
        // is set instead of draining the looper once.
        waitFor(() -> activity.applianceDialog != null);
        AlertDialog dialog = (AlertDialog) activity.applianceDialog;
        assertTrue(dialog.isShowing());
        // startsWith is used because the message may continue after the formatted informing text.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith(activity.getString(R.string.text_recognition_home_appliance_inform, "washer")));

        // It is not a washer: the list opens in pick mode, and a microwave is picked.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is started for a result; the boolean extra data1 set to true is what puts it in
        // pick mode.
        Intent list = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(list.getBooleanExtra("data1", false));
        // The list activity is built by hand from the captured intent, since Robolectric does not
        // launch started activities itself.
        HomeAppliancesActivity appliances = Robolectric.buildActivity(HomeAppliancesActivity.class, list).setup().get();
        RecyclerView rows = appliances.binding.rvList;
        // Rows 4 and 7 are clicked in this order; after the second click the list has finished
        // with a result.
        row(rows, 4).performClick();
        row(rows, 7).performClick();
        assertTrue(appliances.isFinishing());
        Intent picked = shadowOf(appliances).getResultIntent();
        // The list's result is fed back to the main screen by hand, with the same request intent,
        // so its activity-result handling runs as it would on a device.
        shadowOf(activity).receiveResult(list, shadowOf(appliances).getResultCode(), picked);
        shadowOf(Looper.getMainLooper()).idle();

        // The main screen speaks the description for the picked appliance, replacing the one the
        // code named.
        assertEquals(activity.getString(R.string.text_recognition_home_appliance_desc, "microwave"), CameraModesTest.spoken(activity));
    }

    /** The row at a place of the list, laid out anew. */
    static android.view.View row(RecyclerView rows, int position) {
        // Pending adapter updates are run before the list is laid out, so the rows reflect the
        // current data.
        shadowOf(Looper.getMainLooper()).idle();
        // measure(0, 0) passes unspecified size specs; the explicit layout after it is what gives
        // the rows positions.
        rows.measure(0, 0);
        // The layout is 4000 tall so that later rows, such as position 7, are bound and have a
        // view holder; a row off screen would give null and a NullPointerException below.
        rows.layout(0, 0, 480, 4000);
        // The click goes to the row's card view when the row has one, otherwise to the whole row.
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cvItem) != null
                ? rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cvItem)
                : rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void booksBarcodeIsSearchedByItsIsbn() throws Exception {
        // The book is added before the camera sees its code, so the lookup that follows the dialog
        // finds it.
        server.books.addBook("9788937460449", "The Book of Tests", "A. Writer");
        cameraSeesCode(BarcodeFormat.EAN_13, "9788937460449", 400, 150);
        MainActivity activity = CameraModesTest.start(FeatureCode.SAMSUNG_QR);

        waitFor(() -> activity.isDialogOpen);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("9788937460449", shadowOf(dialog).getMessage().toString());
        // One graphic on the overlay marks the detected barcode while its dialog is open.
        assertEquals(1, activity.binding.graphicOverlay.graphics.size());
        // The positive button starts the ISBN search; the answer arrives asynchronously, hence the
        // wait for the subtitle text.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String book = activity.getString(R.string.text_recognition_isbn_book, "The Book of Tests", "A. Writer");
        waitFor(() -> activity.binding.subtitleText.getText().toString().equals(book));

        assertEquals(book, CameraModesTest.spoken(activity));
        // A long press on the shown text copies it.
        assertTrue(activity.binding.subtitleText.performLongClick());
        assertEquals(book, activity.getSystemService(android.content.ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void bookTheServerDoesNotHoldIsSaidSo() throws Exception {
        // This ISBN is not added to the server's book list, so the lookup returns nothing.
        cameraSeesCode(BarcodeFormat.EAN_13, "9791162540640", 400, 150);
        MainActivity activity = CameraModesTest.start(FeatureCode.SAMSUNG_QR);

        waitFor(() -> activity.isDialogOpen);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String none = activity.getString(R.string.text_recognition_isbn_empty);
        // The empty-result message is both shown and spoken, as the next assertion checks.
        waitFor(() -> activity.binding.subtitleText.getText().toString().equals(none));

        assertEquals(none, CameraModesTest.spoken(activity));
    }

    @Test
    public void linksInACodesTextAreListedReadAndThePickedOneOpens() throws Exception {
        // The code's text holds two links among plain words; the dialog lists each as a row.
        cameraSeesCode(BarcodeFormat.QR_CODE, "Menu https://example.org/menu and https://qr.samsungiots.com/?s=1", 300, 300);
        // With a screen reader on, the list's first row is read as the list shows.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.view.accessibility.AccessibilityManager.class)).setTouchExplorationEnabled(true);
        // Touch exploration is set before start, so the mode reads out the first row's title when
        // the dialog opens.
        MainActivity activity = CameraModesTest.start(FeatureCode.SAMSUNG_QR);

        waitFor(() -> activity.isDialogOpen);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Draining the looper lets the announcement posted when the dialog opened be spoken before
        // it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.text_recognition_qr_code_website), CameraModesTest.spoken(activity));
        android.widget.ListView links = dialog.getListView();
        // Rows are built straight from the adapter with getView, so their titles are checked
        // without laying out the dialog's list.
        assertEquals(activity.getString(R.string.text_recognition_qr_code_website), ((android.widget.TextView) links.getAdapter().getView(0, null, links).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(activity.getString(R.string.text_recognition_qr_code_smartthings), ((android.widget.TextView) links.getAdapter().getView(1, null, links).findViewById(R.id.tvTitle)).getText().toString());
        // Choosing row 0 opens the first link, not the second.
        shadowOf(dialog).clickOnItem(0);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/menu", opened.getDataString());
        // Picking a link closes the dialog and clears the open flag, so the mode may show a dialog
        // for the next code.
        assertTrue(!activity.isDialogOpen && !dialog.isShowing());
    }
}
