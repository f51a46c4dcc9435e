/*
 * Drives the question-writing screen under Robolectric against the test server that TestSupport
 * provides. Each test signs a member in, opens the screen with an Intent, fills the title and
 * content bindings, and posts through the confirm dialog. Posting ends with RESULT_OK and a true
 * "result" extra, then the screen finishes. The tests therefore wait on isFinishing before they
 * read the question back with call or QnaTesting.read. The edit test passes a list row's selected
 * item in "data1" and feeds the returned Intent back to the list's onActivityResult.
 */
package tuat.kr.sullivan.view.ui.qna;

import standin.voice.Microphone;
import org.robolectric.annotation.Config;
import android.os.Looper;
import android.Manifest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tuat.kr.sullivan.view.ui.qna.QnaTesting.ask;
import static tuat.kr.sullivan.view.ui.qna.QnaTesting.read;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ArticleItemBinding;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;

/**
 * Asking and editing a question: the title's counter, the required content, the languages
 * identified on the device, and the edit coming back to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class QNABoardCreateActivityTest extends TestSupport {
    /**
     * Runs setup, so the activity is created, started and resumed before the test touches its
     * bindings. With a "data1" item in the Intent the screen opens prefilled, as the edit test
     * shows.
     */
    private static QNABoardCreateActivity open(Intent intent) {
        return Robolectric.buildActivity(QNABoardCreateActivity.class, intent).setup().get();
    }

    /** Presses post (the button, then OK) and waits for the screen to close. */
    private static void post(QNABoardCreateActivity activity) throws Exception {
        // The button alone only raises the confirm dialog, and getLatestAlertDialog relies on that
        // dialog being the last one shown.
        activity.binding.createButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The post completes off the test thread, so the helper blocks until the activity
        // finishes. Reading the result or the server before then would race the request.
        waitFor(activity::isFinishing);
    }

    @Test
    public void aQuestionIsPostedWithTheLanguagesOfItsTitleAndContent() throws Exception {
        // session creates a member on the test server and returns its session; signedIn makes it
        // the app's current one, so the screen posts as this member.
        String gus = StandInSignIn.session(server, "gus@example.org", "Gus");
        signedIn(gus);
        QNABoardCreateActivity activity = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), QNABoardCreateActivity.class));
        activity.binding.titleInput.setText("How do I change the speed of the voice?");
        activity.binding.inputView.setText("In the settings I can't find where the voice speed is changed.");
        post(activity);

        // The outcome reaches the caller twice: as the result code and as a true "result" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("result", false));
        // my=1 lists only this member's questions, and element 0 is the one just posted, the same
        // way QnaTesting.ask finds a new question's id.
        JsonObject list = call("GET", "/api/v1/boards/qna?lang=en&my=1&pageSize=20&pageNum=1", null, gus);
        JsonObject question = list.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("How do I change the speed of the voice?", question.get("title").getAsString());
        // lang_title and lang_contents are never typed by the test; the screen fills them from the
        // English text it identifies on the device.
        assertEquals("en", question.get("lang_title").getAsString());
        assertEquals("en", question.get("lang_contents").getAsString());
    }

    @Test
    @Config(qualifiers = "ko")
    public void theVoiceButtonThenPostItPostsTheQuestion() throws Exception {
        // The microphone permission and the Korean qualifier set up the voice path this test
        // drives.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String vic = StandInSignIn.session(server, "vic@example.org", "Vic");
        signedIn(vic);
        QNABoardCreateActivity activity = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), QNABoardCreateActivity.class));
        activity.binding.titleInput.setText("A spoken question");
        activity.binding.inputView.setText("Posted by voice.");

        // Idling the main looper lets the overlay show before the voice button's visibility is
        // checked.
        activity.nuguTarget.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The overlay covers the voice button.
        assertEquals(View.GONE, activity.binding.voiceButton.getVisibility());
        // Hearing the app's own posting phrase raises the same confirm dialog as the post button,
        // once the looper runs.
        Microphone.hear(activity.getString(R.string.text_voice_board_posting));
        shadowOf(Looper.getMainLooper()).idle();
        // Only OK is pressed here, unlike post(), because the spoken phrase took the place of the
        // button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);

        JsonObject list = call("GET", "/api/v1/boards/qna?lang=en&my=1&pageSize=20&pageNum=1", null, vic);
        assertEquals("A spoken question", list.getAsJsonArray("data").get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void theCounterRefusesA41stCharacterAndAnEmptyQuestionIsNotSent() throws Exception {
        signedIn(StandInSignIn.session(server, "hal@example.org", "Hal"));
        QNABoardCreateActivity activity = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), QNABoardCreateActivity.class));
        // 41 characters: the title's limit keeps the first 40 and drops the 41st, so the counter
        // reads 40 of 40.
        String title41 = "12345678901234567890123456789012345678901";
        activity.binding.titleInput.setText(title41);
        assertEquals(title41.substring(0, 40), activity.binding.titleInput.getText().toString());
        // The counter is formatted from text_menu_pdf_pages with the current length and the limit,
        // here 40 and 40.
        assertEquals(activity.getString(R.string.text_menu_pdf_pages, 40, 40), activity.binding.countView.getText().toString());

        // Whitespace-only content counts as empty. The screen shows the hint as a toast, opens no
        // dialog and leaves isSubmitting false.
        activity.binding.inputView.setText("   ");
        activity.binding.createButton.performClick();
        assertEquals(activity.getString(R.string.text_qna_board_hint), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isSubmitting);
    }

    @Test
    public void anEditedQuestionShowsItsNewTextInTheList() throws Exception {
        String ivy = StandInSignIn.session(server, "ivy@example.org", "Ivy");
        // ask posts through the API and returns the new id, so this question is the first row when
        // the list opens.
        int id = ask(ivy, "Old title", "Old question");
        QNABoardActivity list = QNABoardActivityTest.open(ivy);
        // Measuring and laying the RecyclerView out by hand creates its view holders, since no
        // frame is drawn; otherwise findViewHolderForAdapterPosition(0) would have nothing to
        // return.
        list.binding.recyclerView.measure(0, 0);
        list.binding.recyclerView.layout(0, 0, 1080, 5000);
        // Each row keeps its binding as the item view's tag, which is how the test reaches the
        // row's views.
        ArticleItemBinding row = (ArticleItemBinding) list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.getTag();
        row.tvContent.performClick();     // edit, then OK opens the edit screen on the row's question
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Only the dialog's showing is checked. The test builds the edit Intent itself from
        // list.selectedItem, which the row click set.
        Intent edit = new Intent(list, QNABoardCreateActivity.class).putExtra("data1", list.selectedItem);

        QNABoardCreateActivity activity = open(edit);
        assertEquals("Old title", activity.binding.titleInput.getText().toString());
        activity.binding.titleInput.setText("New title");
        activity.binding.inputView.setText("New question");
        post(activity);

        // The server copy is checked first. The list changes only once its onActivityResult gets
        // the returned Intent, passed here with request code 9010.
        assertEquals("New title", read(ivy, id).get("title").getAsString());
        list.onActivityResult(9010, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        assertEquals("New title", list.adapter.items.get(0).getTitle());
        assertEquals("New question", list.adapter.items.get(0).getContents());
    }
}
