/*
 * Each test signs users in on the shared test server, makes a photo post with post from
 * SolroRiaActivityTest and reads its id back from the board list API. It then opens
 * SolroRiaDetailActivity with that id under the "data1" extra and waits until its detail has
 * loaded. The screen is driven by clicking views of its binding and confirming dialogs through
 * press. Results are checked both on the screen and on the server through call, so each step must
 * reach the server before the next one reads it.
 */
package tuat.kr.sullivan.view.ui.solroria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tuat.kr.sullivan.view.ui.solroria.SolroRiaActivityTest.declared;
import static tuat.kr.sullivan.view.ui.solroria.SolroRiaActivityTest.post;
import static tuat.kr.sullivan.view.ui.solroria.SolroRiaActivityTest.press;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.databinding.PhotoItemBaseBinding;
import standin.voice.Microphone;
import app.model.FcmBaseModel;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.view.ui.community.CommunityTestSupport;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

/** A photo post with its replies: reply, edit and delete a reply, report, delete the post. */
@RunWith(RobolectricTestRunner.class)
public class SolroRiaDetailActivityTest extends TestSupport {
    /** Posts a photo and returns its id. */
    private static int postPhoto(String session, String contents) throws Exception {
        post(session, contents, 0x808080);
        // The list is asked for with my=1 and a page size of 1, so the id taken is the first entry
        // of this session's own list, which the tests treat as the post just made.
        return call("GET", "/api/v1/boards/solroria?lang=en&my=1&pageSize=1&pageNum=1", null, session)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
    }

    private static SolroRiaDetailActivity open(String session, int id) throws Exception {
        // Signs the session in on the device before the activity starts, then hands the post id
        // under the "data1" extra.
        signedIn(session);
        SolroRiaDetailActivity activity = Robolectric.buildActivity(SolroRiaDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SolroRiaDetailActivity.class).putExtra("data1", id))
                .setup().get();
        // Blocks until solroRiaDetail is set, which the tests take as the post having loaded; the
        // fields are read right after, so returning earlier would give empty views.
        waitFor(() -> activity.solroRiaDetail != null);
        return activity;
    }

    private static PhotoItemBaseBinding reply(SolroRiaDetailActivity activity, int position) {
        // Measures and lays out the comment list in a 1080 by 2000 box first, since a RecyclerView
        // that was never laid out has no view holders and findViewHolderForAdapterPosition would
        // return null; the row's binding is then taken from the item view's tag.
        activity.binding.commentList.measure(0, 0);
        activity.binding.commentList.layout(0, 0, 1080, 2000);
        return (PhotoItemBaseBinding) activity.binding.commentList.findViewHolderForAdapterPosition(position).itemView.getTag();
    }

    @Test
    public void aReplyPostedEditedAndDeletedShowsEachChange() throws Exception {
        String eve = StandInSignIn.session(server, "eve@example.org", "Eve");
        int id = postPhoto(eve, "Eve's garden");
        SolroRiaDetailActivity activity = open(eve, id);
        assertEquals("Eve's garden", activity.binding.contentView.getText().toString());
        assertEquals("Eve", activity.binding.authorView.getText().toString());

        activity.binding.commentInput.setText("Lovely roses");
        // Sending a reply goes through a confirm dialog, so its positive button must be pressed
        // before the list can grow to one item.
        activity.binding.commentView.performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> activity.commentAdapter.getItemCount() == 1);
        // The count label is text_qna_board_comments formatted with the number of replies, 1 here
        // and 0 after the delete below.
        assertEquals(activity.getString(R.string.text_qna_board_comments, 1), activity.binding.commentCountView.getText().toString());

        reply(activity, 0).tvEdit.performClick();
        AlertDialog edit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The edit dialog's EditText is read as the first child of android.R.id.custom, the frame
        // AlertDialog puts a set view into.
        EditText input = (EditText) ((FrameLayout) edit.findViewById(android.R.id.custom)).getChildAt(0);
        input.setText("Lovely red roses");
        press(DialogInterface.BUTTON_POSITIVE);
        // Waits both for the adapter data and for the progress layout to hide, so the row is read
        // again only after the edit has finished.
        waitFor(() -> "Lovely red roses".equals(activity.commentAdapter.getComment(0).getContents())
                && activity.binding.progressLayout.getVisibility() == View.GONE);
        // The row's text is matched by its end, not as a whole, so it may carry other text before
        // the contents.
        assertTrue(reply(activity, 0).tvComment.getText().toString().endsWith("Lovely red roses"));
        // Checks the server too: the first reply of the post, read with Eve's session, holds the
        // edited text.
        assertEquals("Lovely red roses", call("GET", "/api/v1/replys/solroria?bId=" + id + "&pageSize=20&pageNum=1", null, eve)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("contents").getAsString());

        reply(activity, 0).tvDelete.performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> activity.commentAdapter.getItemCount() == 0);
        assertEquals(activity.getString(R.string.text_qna_board_comments, 0), activity.binding.commentCountView.getText().toString());
    }

    @Test
    public void aReportMarksAnothersPostAndTheAuthorDeletesTheirOwn() throws Exception {
        String fay = StandInSignIn.session(server, "fay@example.org", "Fay");
        String gus = StandInSignIn.session(server, "gus@example.org", "Gus");
        int id = postPhoto(fay, "Fay's bridge");

        // Gus opens Fay's post, so he is a reader and not its author.
        SolroRiaDetailActivity reader = open(gus, id);
        // For a reader the delete button is hidden.
        assertEquals(View.GONE, reader.binding.deleteView.getVisibility());
        reader.binding.reportView.performClick();
        // The test waits until the report dialog is showing before pressing its positive button,
        // since pressing earlier would find no dialog.
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing());
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> declared(gus, id));
        // Once the report is counted, the report button's label becomes text_board_report
        // formatted with 1.
        String reported = reader.getString(R.string.text_board_report, 1);
        waitFor(() -> reported.equals(reader.binding.reportView.getText().toString()));
        assertEquals(reported, reader.binding.reportView.getText().toString());

        // The same post opened by its author shows the delete button.
        SolroRiaDetailActivity author = open(fay, id);
        assertEquals(View.VISIBLE, author.binding.deleteView.getVisibility());
        author.binding.deleteView.performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        // Deleting finishes the activity, and its result intent carries true under "data2".
        waitFor(author::isFinishing);
        assertTrue(shadowOf(author).getResultIntent().getBooleanExtra("data2", false));
        // Fay's full board list no longer contains the post text, so the delete reached the
        // server.
        assertFalse(call("GET", "/api/v1/boards/solroria?lang=en&my=0&pageSize=20&pageNum=1", null, fay)
                .toString().contains("Fay's bridge"));
    }

    @Test
    public void aPushForAPhotoPostOpensThatPost() throws Exception {
        String hal = StandInSignIn.session(server, "hal@example.org", "Hal");
        int id = postPhoto(hal, "Hal's lake");
        signedIn(hal, "en");
        // A push payload is passed as an FcmBaseModel under the "data" extra, naming the solroria
        // board and the post id.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("data", new FcmBaseModel("board", "new", "solroria", id, 0, "solroria", "Photo", "New photo"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();

        // MainActivity started with this payload must start the detail screen as its next
        // activity.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SolroRiaDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The started intent is built into a real detail activity to prove that it carries the
        // right post id.
        SolroRiaDetailActivity post = Robolectric.buildActivity(SolroRiaDetailActivity.class, opened).setup().get();
        waitFor(() -> post.solroRiaDetail != null);
        assertEquals("Hal's lake", post.binding.contentView.getText().toString());
    }

    @Test
    @Config(qualifiers = "ko")
    public void theAuthorSaysModifyAndTheEditQuestionShows() throws Exception {
        // Audio recording is granted first, so pressing the voice button goes straight to voice
        // input.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String ida = StandInSignIn.session(server, "ida@example.org", "Ida");
        SolroRiaDetailActivity activity = open(ida, postPhoto(ida, "Ida's tree"));

        activity.binding.voiceButton.performClick();
        // Idling the main looper runs the posted work that shows the overlay before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The overlay covers the voice button and offers exit, modify and delete on the author's post.
        assertEquals(View.GONE, activity.binding.voiceButton.getVisibility());
        assertEquals(3, activity.overlayController.chipRow.getChildCount());
        // The second chip's text is compared with a fixed string, as this test runs under the ko
        // locale.
        assertEquals("\uc218\uc815\ud574\uc918", ((android.widget.TextView) activity.overlayController.chipRow.getChildAt(1)).getText().toString());

        // Microphone.hear feeds the localized modify phrase as if spoken; after idling, the voice
        // button is back and the edit question dialog shows.
        Microphone.hear(activity.getString(R.string.text_voice_function_modify));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.voiceButton.getVisibility());
        assertEquals(activity.getString(R.string.text_qna_board_modify),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
