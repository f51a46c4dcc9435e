/*
 * Exercises the question detail screen against the test server. open signs in, starts the activity
 * with the question id in "data1" and waits until board is loaded; ok presses the positive button
 * of the last AppCompat dialog shown. Replies, likes and deletes go through a tap, or a tap and a
 * confirm dialog. The tests then wait on the adapter, the board fields or isFinishing, because the
 * requests finish off the test thread. Each result is checked on screen, in the activity's fields,
 * and on the server through QnaTesting.read or call. Two tests swap the shown question with
 * onNewIntent.
 */
package tuat.kr.sullivan.view.ui.qna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tuat.kr.sullivan.view.ui.qna.QnaTesting.ask;
import static tuat.kr.sullivan.view.ui.qna.QnaTesting.read;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;
import standin.voice.Microphone;
import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

/**
 * A question with its replies: reply, like, and deleting the question, which the list then drops.
 */
@RunWith(RobolectricTestRunner.class)
public class QNABoardDetailActivityTest extends TestSupport {
    /**
     * The session is made current before the activity is built, so the question loads as this
     * member. The returned activity has board set, but its replies may still be loading.
     */
    private static QNABoardDetailActivity open(String session, int id) throws Exception {
        signedIn(session);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QNABoardDetailActivity.class).putExtra("data1", id);
        QNABoardDetailActivity activity = Robolectric.buildActivity(QNABoardDetailActivity.class, intent).setup().get();
        waitFor(() -> activity.board != null);
        return activity;
    }

    /**
     * Casts to the AppCompat AlertDialog that these screens show; the cast fails if the latest
     * dialog is anything else.
     */
    private static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aPostedReplyComesFirstAndCountsUp() throws Exception {
        String jon = StandInSignIn.session(server, "jon@example.org", "Jon");
        String kim = StandInSignIn.session(server, "kim@example.org", "Kim");
        int id = ask(jon, "Jon's question", "Does it read money?");
        // A reply is posted through the API beforehand, so the screen opens with one reply already
        // in its list.
        call("POST", "/api/v1/reply/qna", reply(id, "An earlier reply"), jon);

        QNABoardDetailActivity activity = open(kim, id);
        assertEquals("Jon's question", activity.binding.tvTitle.getText().toString());
        // Replies load after board, so the test first waits for the existing reply; otherwise a
        // count of 2 could not tell the new reply arrived.
        waitFor(() -> activity.commentAdapter.getItemCount() == 1);
        activity.binding.etComment.setText("Yes, in the money mode.");
        activity.binding.tvComment.performClick();
        // Sending a reply goes through a confirm dialog; ok sends it.
        ok();
        waitFor(() -> activity.commentAdapter.getItemCount() == 2);

        // The new reply is at index 0, ahead of the earlier one, not appended after it.
        assertEquals("Yes, in the money mode.", activity.commentAdapter.comments.get(0).getContents());
        // The board's replyCount, the comments label and the server's count all go from 1 to 2,
        // and the input is emptied after sending.
        assertEquals(2, activity.board.getReplyCount());
        assertEquals(activity.getString(R.string.text_qna_board_comments, 2), activity.binding.tvComments.getText().toString());
        assertEquals(2, read(kim, id).get("replyCount").getAsInt());
        assertEquals("", activity.binding.etComment.getText().toString());
    }

    @Test
    public void aMemberEditsAndDeletesTheirOwnReply() throws Exception {
        String pia = StandInSignIn.session(server, "pia@example.org", "Pia");
        int id = ask(pia, "Pia's question", "Replies to change");
        call("POST", "/api/v1/reply/qna", reply(id, "A first answer"), pia);
        QNABoardDetailActivity activity = open(pia, id);
        waitFor(() -> activity.commentAdapter.getItemCount() == 1);
        // Laying the list out creates the row's view holder; the row's binding is then read from
        // the item view's tag.
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 1080, 2000);
        app.databinding.PhotoItemBaseBinding row = (app.databinding.PhotoItemBaseBinding)
                activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.getTag();
        // Edit shows on this row because the signed-in member wrote the reply.
        assertEquals(View.VISIBLE, row.tvEdit.getVisibility());

        row.tvEdit.performClick();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The edit dialog's text field is found by searching its decor view, then given the new
        // text before OK.
        editText(edit.getWindow().getDecorView()).setText("A better answer");
        ok();
        // Both conditions are needed: isLoading false means the reload ended, and the text match
        // rules out reading the old reply.
        waitFor(() -> !activity.isLoading && "A better answer".equals(activity.commentAdapter.comments.get(0).getContents()));
        // The progress cover is waited out too, before the server is read.
        waitFor(() -> activity.binding.rlProgress.getVisibility() == View.GONE);
        assertEquals("A better answer", call("GET", "/api/v1/replys/qna?bId=" + id + "&pageSize=20&pageNum=1", null, pia)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("contents").getAsString());

        // The same row binding is reused to delete; the reply count drops to 0 both on screen and
        // on the server.
        row.tvDelete.performClick();
        ok();
        waitFor(() -> activity.commentAdapter.getItemCount() == 0);
        assertEquals(0, activity.board.getReplyCount());
        assertEquals(0, read(pia, id).get("replyCount").getAsInt());
    }

    @Test
    public void aLikeTogglesTheCountUpAndDown() throws Exception {
        String lea = StandInSignIn.session(server, "lea@example.org", "Lea");
        String max = StandInSignIn.session(server, "max@example.org", "Max");
        int id = ask(lea, "Lea's question", "Worth a like");
        QNABoardDetailActivity activity = open(max, id);

        // Each tap on the likes label toggles this member's like: the first sets likeCount to 1
        // and isLike to 1, and the second takes them back to 0.
        activity.binding.tvLikes.performClick();
        waitFor(() -> activity.board.getLikeCount() == 1);
        assertEquals(activity.getString(R.string.text_like, 1), activity.binding.tvLikes.getText().toString());
        // isLike is read with the liking member's session, since the server answers it per member.
        assertEquals(1, read(max, id).get("isLike").getAsInt());

        activity.binding.tvLikes.performClick();
        waitFor(() -> activity.board.getLikeCount() == 0);
        assertEquals(activity.getString(R.string.text_like, 0), activity.binding.tvLikes.getText().toString());
        assertEquals(0, read(max, id).get("likeCount").getAsInt());
    }

    @Test
    public void onlyTheAuthorDeletesAndTheListDropsTheDeletedQuestion() throws Exception {
        String ned = StandInSignIn.session(server, "ned@example.org", "Ned");
        String oli = StandInSignIn.session(server, "oli@example.org", "Oli");
        int id = ask(ned, "Ned's question", "Soon gone");

        // Opened by a member who didn't write the question: delete is hidden and report is shown
        // instead.
        QNABoardDetailActivity other = open(oli, id);
        assertEquals(View.GONE, other.binding.tvDelete.getVisibility());
        assertEquals(View.VISIBLE, other.binding.tvReport.getVisibility());

        // The author's list is opened before the delete, so it still holds the question that is to
        // be dropped.
        QNABoardActivity list = QNABoardActivityTest.open(ned);
        assertTrue(list.adapter.items.stream().anyMatch(item -> item.getId() == id));
        QNABoardDetailActivity activity = open(ned, id);
        assertEquals(View.VISIBLE, activity.binding.tvDelete.getVisibility());
        activity.binding.tvDelete.performClick();
        ok();
        // Deleting finishes the activity with RESULT_OK and a true "data2" extra, checked next.
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("data2", false));
        // Passed to the list with request code 9012, that result removes the question from its
        // items; the server then answers its id with NotFound.
        list.onActivityResult(9012, Activity.RESULT_OK, result);
        assertTrue(list.adapter.items.stream().noneMatch(item -> item.getId() == id));
        assertEquals("NotFound", call("GET", "/api/v1/board/qna?id=" + id, null, ned).get("message").getAsString());
    }

    @Test
    public void deletingAfterANewIntentDeletesTheQuestionShownThen() throws Exception {
        String ivy = StandInSignIn.session(server, "ivy@example.org", "Ivy");
        int first = ask(ivy, "Ivy's first question", "Stays");
        int second = ask(ivy, "Ivy's second question", "Soon gone");
        QNABoardDetailActivity activity = open(ivy, first);

        // onNewIntent changes the shown question on the same activity. The wait on board.getId
        // makes sure the second question has loaded before delete is pressed.
        activity.onNewIntent(new Intent(activity, QNABoardDetailActivity.class).putExtra("data1", second));
        waitFor(() -> activity.board.getId() == second);
        assertEquals("Ivy's second question", activity.binding.tvTitle.getText().toString());
        activity.binding.tvDelete.performClick();
        ok();
        waitFor(activity::isFinishing);

        // Only the question shown at the time of the delete is gone; the one shown before
        // onNewIntent stays.
        assertEquals("NotFound", call("GET", "/api/v1/board/qna?id=" + second, null, ivy).get("message").getAsString());
        assertEquals("Ivy's first question", read(ivy, first).get("title").getAsString());
    }

    @Test
    public void aNewIntentShowsOnlyTheRepliesOfTheQuestionItOpens() throws Exception {
        String ada = StandInSignIn.session(server, "ada@example.org", "Ada");
        int first = ask(ada, "Ada's first question", "One reply");
        call("POST", "/api/v1/reply/qna", reply(first, "A reply to the first"), ada);
        int second = ask(ada, "Ada's second question", "Another reply");
        call("POST", "/api/v1/reply/qna", reply(second, "A reply to the second"), ada);
        QNABoardDetailActivity activity = open(ada, first);
        // The first question's single reply is in the adapter before the switch.
        waitFor(() -> activity.commentAdapter.getItemCount() == 1);

        activity.onNewIntent(new Intent(activity, QNABoardDetailActivity.class).putExtra("data1", second));
        // The count alone can't show the switch, since it is 1 before and after, so the wait
        // checks that the last reply is the second question's.
        waitFor(() -> activity.board.getId() == second && !activity.isLoading);
        waitFor(() -> activity.commentAdapter.getItemCount() >= 1
                && "A reply to the second".equals(activity.commentAdapter.comments.get(activity.commentAdapter.getItemCount() - 1).getContents()));

        // Exactly one reply means the first question's reply was dropped, not kept beside the new
        // one.
        assertEquals(1, activity.commentAdapter.getItemCount());
    }

    @Test
    @Config(qualifiers = "ko")
    public void theVoiceButtonThenEditAsksToModifyThePost() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String uma = StandInSignIn.session(server, "uma@example.org", "Uma");
        int id = ask(uma, "Uma's question", "Said aloud");
        QNABoardDetailActivity activity = open(uma, id);
        // With the permission granted and the Korean qualifier, the voice button is visible on the
        // author's screen.
        assertEquals(View.VISIBLE, activity.binding.ivVoice.getVisibility());

        activity.binding.ivVoice.performClick();
        // The overlay shows while it listens, over the voice button, with the author's chips: exit,
        // modify and delete; it hides when the answer comes, and the button is back.
        assertEquals(View.VISIBLE, activity.overlayController.view.getVisibility());
        assertEquals(3, activity.overlayController.chipRow.getChildCount());
        assertEquals(View.GONE, activity.binding.ivVoice.getVisibility());
        // Hearing the modify phrase closes the overlay once the main looper runs, and the screen
        // asks in a dialog before editing.
        Microphone.hear(activity.getString(R.string.text_voice_function_modify));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.overlayController.view.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.ivVoice.getVisibility());

        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        // AlertDialog puts its message text in android.R.id.message, which is where the prompt is
        // read from.
        assertEquals(activity.getString(R.string.text_qna_board_modify),
                ((android.widget.TextView) asked.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Builds the JSON body for the reply endpoint: bId names the question, and both language
     * fields are set to en.
     */
    private static com.google.gson.JsonObject reply(int id, String contents) {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("bId", id);
        body.addProperty("contents", contents);
        body.addProperty("lang_contents", "en");
        body.addProperty("lang", "en");
        return body;
    }
}
