/*
 * Drives MainActivity's result panel, zoom buttons and drawer against the test server, which
 * describes captured pictures and keeps each member's quota. A class-wide setup points the camera
 * at a red 64 by 48 frame. start signs a member in by email, builds the screen and reports speech
 * ready, and described adds an AI capture and waits for the server's description. Each test signs
 * in with its own email, so quotas and sessions stay apart on the shared server. Outcomes are read
 * from the subtitle, started intents, dialogs, snackbars and a direct call to the quota API.
 */
package tuat.kr.sullivan.view.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import app.feature.FeatureCode;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.intro.SplashScreenActivity;
import tuat.kr.sullivan.view.ui.my.page.MyPageActivity;
import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;
import tuat.kr.sullivan.view.ui.settings.SettingsActivity;

/**
 * The main screen's result panel and zoom buttons, what it does when my page and the settings end,
 * and the drawer's quota donation, each driven as a member does it; the stand-in server describes
 * the picture and keeps the member's quota.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainResultViewsTest extends TestSupport {
    @BeforeClass
    public static void pointTheCamera() throws Exception {
        // Set once for the whole class, so every capture sees a plain red 64 by 48 picture, the
        // input behind the description checked in described.
        cameraSees(Color.RED, 64, 48);
    }

    /** The main screen of a member signed in with this email, speech ready. */
    private static ActivityController<MainActivity> start(String email) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // signedIn stores the session and the English language before the activity is built, so
        // the screen starts signed in.
        signedIn(StandInSignIn.session(server, email, "Tester"), "en");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The init listener is called by hand because Robolectric's engine shadow does not call it
        // itself.
        shadowOf(controller.get().textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return controller;
    }

    /** The AI mode's capture, described by the stand-in server; returns the description shown. */
    private static MainActivity described(String email) throws Exception {
        MainActivity activity = start(email).get();
        CameraModesTest.select(activity, FeatureCode.AI);
        activity.binding.iconImage3.performClick();
        // The description arrives from the server later, so the test waits until the subtitle
        // holds any text before comparing.
        waitFor(() -> activity.binding.subtitleText.getText().length() > 0);
        // The server's text names the frame's size and main colour, matching what pointTheCamera
        // set.
        assertEquals("A picture of 64 by 48 pixels, mostly red.", activity.binding.subtitleText.getText().toString());
        return activity;
    }

    private static String shown(MainActivity activity) {
        return activity.binding.subtitleText.getText().toString();
    }

    @Test
    public void zoomButtonsMoveTheZoomBar() throws Exception {
        MainActivity activity = start("zoom@example.org").get();
        CameraModesTest.select(activity, FeatureCode.MAGNIFIER);
        // Two zoom-ins and one zoom-out leave the bar one ZOOM_STEP above where it began; from 0,
        // for instance, it ends at ZOOM_STEP.
        int before = activity.binding.seekBar.getProgress();

        activity.binding.imageButton1.performClick();
        activity.binding.imageButton1.performClick();
        activity.binding.imageButton2.performClick();

        assertEquals(before + MainActivity.ZOOM_STEP, activity.binding.seekBar.getProgress());
        assertEquals(before + MainActivity.ZOOM_STEP, activity.zoomLevel);
        // The magnifier keeps its zoom for its next start, as when the bar is dragged.
        assertEquals(before + MainActivity.ZOOM_STEP, activity.viewModel.preferences.getCameraZoom(), 0f);
    }

    @Test
    public void readLargeOpensTheShownResult() throws Exception {
        MainActivity activity = described("large@example.org");

        // The read-large control sends the subtitle's current text as data1 to the detail screen.
        activity.binding.relativeLayout3.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(shown(activity), started.getStringExtra("data1"));
    }

    @Test
    public void resultTabsAndReadMoreShowTheResultsParts() throws Exception {
        MainActivity activity = described("parts@example.org");
        String description = shown(activity);

        // The server read no text and found no face in the plain red picture.
        activity.binding.radioButton4.performClick();
        // radioButton4 selects the OCR part. With nothing read, it shows text_result_empty filled
        // with the OCR type's name.
        assertEquals(activity.getString(R.string.text_result_empty, activity.getString(R.string.text_detect_type_ocr)), shown(activity));
        // relativeLayout4 moves the selection from radioButton4 to radioButton3, the face part,
        // and relativeLayout5 moves it back to radioButton4.
        activity.binding.relativeLayout4.performClick();
        assertTrue(activity.binding.radioButton3.isChecked());
        assertEquals(activity.getString(R.string.text_result_empty, activity.getString(R.string.text_detect_type_face)), shown(activity));
        activity.binding.relativeLayout5.performClick();
        assertTrue(activity.binding.radioButton4.isChecked());
        // radioButton1 returns to the description kept from the capture, so switching parts never
        // overwrites it.
        activity.binding.radioButton1.performClick();
        assertEquals(description, shown(activity));
    }

    @Test
    public void eyeButtonHidesAndShowsTheResult() throws Exception {
        MainActivity activity = described("eye@example.org");

        // Each tap toggles the subtitle's visibility, and iconImage2's description names what the
        // next tap will do.
        activity.binding.relativeLayout1.performClick();
        assertEquals(View.GONE, activity.binding.subtitleText.getVisibility());
        assertEquals(activity.getString(R.string.text_result_view), activity.binding.iconImage2.getContentDescription());

        activity.binding.relativeLayout1.performClick();
        assertEquals(View.VISIBLE, activity.binding.subtitleText.getVisibility());
        assertEquals(activity.getString(R.string.text_result_hide), activity.binding.iconImage2.getContentDescription());
    }

    /** Taps the drawer's row, which opens its page for a result; returns the page's intent. */
    private static Intent openFromTheDrawer(MainActivity activity, int row, Class<?> page) {
        // Rows are tapped by index. The pages open for a result, so the intent is taken from the
        // for-result queue.
        MainActivityTest.tapDrawerRow(activity, row);
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(page.getName(), opened.getComponent().getClassName());
        return opened;
    }

    @Test
    @Config(shadows = ShadowStartingActivity.class)
    public void logoutOnMyPageStartsTheLauncherAgain() throws Exception {
        MainActivity activity = start("logout@example.org").get();

        // My page ends after a logout as AccountFragment.finishWithData ends it.
        Intent myPage = openFromTheDrawer(activity, 3, MyPageActivity.class);
        // A RESULT_OK whose "data" extra is true is the logout answer the main screen reacts to.
        shadowOf(activity).receiveResult(myPage, Activity.RESULT_OK, new Intent().putExtra("data", true));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), started.getComponent().getClassName());
        // Only the two task flags are masked out and compared, so other flags do not matter.
        // Together they start the launcher in a fresh task and clear the old one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                started.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(shadows = ShadowStartingActivity.class)
    public void anotherLanguageInTheSettingsBuildsTheScreenAgain() throws Exception {
        ActivityController<MainActivity> controller = start("language@example.org");
        MainActivity activity = controller.get();
        // The default locale is saved here and restored in finally, so the Korean locale set below
        // does not leak into later tests in the same JVM.
        Locale before = Locale.getDefault();
        try {
            // The settings after their language picker's OK (LanguageConfirmListener), then back.
            Intent settings = openFromTheDrawer(activity, 6, SettingsActivity.class);
            // The stored language and the default locale are switched before the result arrives,
            // as the settings screen leaves them.
            preferences().edit().putString("selected_language", "ko").commit();
            Locale.setDefault(Locale.KOREAN);
            shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, new Intent().putExtra("result", true));
            shadowOf(Looper.getMainLooper()).idle();

            // The controller now holds a different activity instance, which shows the screen was
            // recreated, and the new one reads its language as "ko".
            assertNotSame(activity, controller.get());
            assertEquals("ko", controller.get().language);
        } finally {
            Locale.setDefault(before);
        }
    }

    /** Opens the drawer as a swipe does; it loads the member's quota, which the drawer tells. */
    private static void openDrawerAndWaitFor(MainActivity activity, String quota) throws Exception {
        // Opening without animation makes the drawer open at once. The drawer then loads the
        // quota, and the helper waits until its text matches.
        activity.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        TextView shown = activity.binding.navigationMenu.findViewById(R.id.tvQuota);
        waitFor(() -> quota.equals(shown.getText().toString()));
    }

    @Test
    public void quotaIsDonatedFromTheDrawer() throws Exception {
        MainActivity activity = start("donor@example.org").get();
        // A fresh member starts with a quota of 5 of 5.
        openDrawerAndWaitFor(activity, activity.getString(R.string.text_my_page_quota, 5, 5));

        activity.binding.navigationMenu.findViewById(R.id.btnQuotaDonation).performClick();
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.text_pdf_quota_donation_popup), shadowOf(asked).getMessage().toString());
        // Confirming sends the donation, and success is reported in a snackbar.
        asked.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.getString(R.string.text_pdf_quota_donation_success).equals(TestSupport.snackbarText(activity)));

        // The quota is loaded again, and the server keeps the donation.
        TextView quota = activity.binding.navigationMenu.findViewById(R.id.tvQuota);
        waitFor(() -> activity.getString(R.string.text_my_page_quota, 0, 5).equals(quota.getText().toString()));
        // The quota API is called directly with the member's session to confirm that the server
        // stored the donation flag.
        JsonObject status = call("GET", "/api/v1/quota/status", null, activity.viewModel.preferences.getSession());
        assertTrue(status.getAsJsonObject("data").getAsJsonObject("donate").get("isDonated").getAsBoolean());
    }

    @Test
    public void aSecondDonationIsRefused() throws Exception {
        String session = StandInSignIn.session(server, "twice@example.org", "Tester");
        // The member donates through the API before the screen starts, so the drawer loads 0 of 5
        // and a second donation is refused.
        call("POST", "/api/v1/quota/donate", new JsonObject(), session);
        MainActivity activity = start("twice@example.org").get();
        openDrawerAndWaitFor(activity, activity.getString(R.string.text_my_page_quota, 0, 5));
        // Clearing the recorded dialogs makes the null check below prove that the refusal opened
        // no confirmation dialog.
        ShadowAlertDialog.reset();

        activity.binding.navigationMenu.findViewById(R.id.btnQuotaDonation).performClick();

        // The refusal is reported in a snackbar at once, with no confirmation step.
        assertEquals(activity.getString(R.string.text_pdf_quota_donation_already), TestSupport.snackbarText(activity));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }
}
