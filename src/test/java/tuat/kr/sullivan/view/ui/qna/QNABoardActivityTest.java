package tuat.kr.sullivan.view.ui.qna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tuat.kr.sullivan.view.ui.qna.QnaTesting.ask;
import static tuat.kr.sullivan.view.ui.qna.QnaTesting.read;
import static tuat.kr.sullivan.view.ui.qna.QnaTesting.waitFor;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.databinding.ArticleItemBinding;
import standin.voice.Microphone;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;
import voice.VoiceClient;
import tuat.kr.sullivan.data.restful.model.QnaData;

/**
 * The QnA list: the stand-in server's questions newest first, the signed-in member's own with
 * "mine", and delete and report from a row.
 */
@RunWith(RobolectricTestRunner.class)
public class QNABoardActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        QnaTesting.start();
    }

    @AfterClass
    public static void stopServer() {
        QnaTesting.stop();
    }

    static QNABoardActivity open(String session) throws Exception {
        QnaTesting.signInApp(session);
        QNABoardActivity activity = Robolectric.buildActivity(QNABoardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QNABoardActivity.class)).setup().get();
        waitFor(() -> activity.adapter != null || activity.isFinishing());
        return activity;
    }

    private static List<String> titles(QNABoardActivity activity) {
        List<String> titles = new ArrayList<>();
        for (QnaData item : activity.adapter.items) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    /** The row of the list at this position, laid out as it shows. */
    private static ArticleItemBinding row(QNABoardActivity activity, int position) {
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 1080, 5000);
        return (ArticleItemBinding) activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.getTag();
    }

    @Test
    @Config(qualifiers = "ko")
    public void theWakeWordThenRegisterOpensTheAskScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        QNABoardActivity activity = open(StandInSignIn.session(QnaTesting.server, "wes@example.org", "Wes"));

        Microphone.hear(VoiceClient.WAKE_WORD);
        shadowOf(Looper.getMainLooper()).idle();
        // The overlay shows while it listens, with the list's chips: exit and register.
        assertEquals(View.VISIBLE, activity.overlayController.view.getVisibility());
        assertEquals(2, activity.overlayController.chipRow.getChildCount());
        Microphone.hear(activity.getString(R.string.text_voice_function_registration));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.overlayController.view.getVisibility());

        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(QNABoardCreateActivity.class.getName(), ask.getComponent().getClassName());
    }

    @Test
    public void listsQuestionsNewestFirstAndMineOnlyTheMembersOwn() throws Exception {
        String ann = StandInSignIn.session(QnaTesting.server, "ann@example.org", "Ann");
        String bob = StandInSignIn.session(QnaTesting.server, "bob@example.org", "Bob");
        ask(ann, "First of Ann", "How do I read a PDF?");
        ask(bob, "Bob asks", "Where are the settings?");
        ask(ann, "Second of Ann", "Can it read bus numbers?");

        QNABoardActivity activity = open(ann);
        List<String> all = titles(activity);
        assertEquals(List.of("Second of Ann", "Bob asks", "First of Ann"), all.subList(0, 3));
        assertEquals(View.VISIBLE, activity.binding.filterLayout.getVisibility());

        activity.binding.filterGroup.setChecked(true);
        waitFor(() -> !activity.adapter.items.isEmpty());
        assertEquals(List.of("Second of Ann", "First of Ann"), titles(activity));
        assertEquals(1, activity.page);
    }

    @Test
    public void aFullPageOffersMoreWhichAppendsTheNextPage() throws Exception {
        String pam = StandInSignIn.session(QnaTesting.server, "pam@example.org", "Pam");
        for (int i = 1; i <= 21; i++) {
            ask(pam, "Question " + i, "Asked " + i);
        }
        QNABoardActivity activity = open(pam);
        activity.binding.filterGroup.setChecked(true);
        waitFor(() -> activity.adapter.items.size() == 20);
        assertEquals(View.VISIBLE, activity.binding.loadingView.getVisibility());

        activity.binding.loadingView.performClick();
        waitFor(() -> activity.adapter.items.size() == 21);
        assertEquals("Question 1", activity.adapter.items.get(20).getTitle());
        assertEquals(2, activity.page);
        assertEquals(View.GONE, activity.binding.loadingView.getVisibility());
    }

    @Test
    public void withoutAMemberTheListOffersNoFilterAndClosesItsScreens() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE).edit()
                .putBoolean("login", false).putString("session", "").commit();
        QNABoardActivity activity = Robolectric.buildActivity(QNABoardActivity.class,
                new Intent(app, QNABoardActivity.class)).setup().get();
        assertEquals(View.GONE, activity.binding.filterLayout.getVisibility());
        waitFor(activity::isFinishing);
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("finish", false));
    }

    @Test
    public void anotherMembersQuestionOffersNoDeleteAndADeletedOneLeavesTheList() throws Exception {
        String cat = StandInSignIn.session(QnaTesting.server, "cat@example.org", "Cat");
        String dan = StandInSignIn.session(QnaTesting.server, "dan@example.org", "Dan");
        ask(dan, "Dan's question", "Not Cat's to delete");
        int mine = ask(cat, "Cat's question", "To be deleted");

        QNABoardActivity activity = open(cat);
        assertEquals(View.GONE, row(activity, 1).tvDate.getVisibility());     // Dan's: no delete
        ArticleItemBinding own = row(activity, 0);
        assertEquals(View.VISIBLE, own.tvDate.getVisibility());

        own.tvDate.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !titles(activity).contains("Cat's question"));
        assertTrue(titles(activity).contains("Dan's question"));
        assertEquals("NotFound", QnaTesting.call("GET", "/api/v1/board/qna?id=" + mine, null, cat).get("message").getAsString());
    }

    @Test
    public void aReportSendsTheQuestionsIdAndMarksItReported() throws Exception {
        String eve = StandInSignIn.session(QnaTesting.server, "eve@example.org", "Eve");
        String fay = StandInSignIn.session(QnaTesting.server, "fay@example.org", "Fay");
        int id = ask(fay, "Fay's question", "Something to report");

        QNABoardActivity activity = open(eve);
        row(activity, 0).tvLabel2.performClick();
        waitFor(() -> activity.reasons != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.selectedItem == null);

        assertEquals(1, read(eve, id).get("isDeclared").getAsInt());
        assertEquals(1, read(eve, id).get("declareCount").getAsInt());
        assertEquals(0, read(fay, id).get("isDeclared").getAsInt());
        QnaData item = activity.adapter.items.get(0);
        assertEquals(1, item.getDeclared());
        assertEquals(1, item.getDeclareCount());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
