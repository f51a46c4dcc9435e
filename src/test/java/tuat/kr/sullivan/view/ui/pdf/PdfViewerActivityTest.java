/*
 * Drives the PDF reader under Robolectric against documents that pdf() writes into the app cache.
 * Each test opens one through open(), which sets the sign-in preferences and hands the file URI
 * over as the "data1" extra. Text extraction finishes asynchronously, so a test first polls with
 * waitFor until the page text reaches contentText. Only then does it click controls and check the
 * "current / total" page label, the speech state, the highlight span, the dialogs, or the member's
 * OCR count read back from the server through quotaUsed. The text-to-speech engine is driven by
 * hand through its shadow's init and progress listeners, and voice input through Microphone.hear.
 */
package tuat.kr.sullivan.view.ui.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;

import com.google.gson.JsonObject;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

import standin.server.StandInServer;
import standin.voice.Microphone;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;

/**
 * The PDF reader, on PDFs that the test writes with pdfbox-android: it opens on the page kept in
 * the app's database, shows the page's text and reads it aloud, moves between pages, and sends a
 * page without text to the server's OCR, which counts it against the member's quota.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfViewerActivityTest extends TestSupport {
    /** A PDF with one page per entry (lines split at \n); an empty entry is a page with a drawn box and no text. */
    private static Uri pdf(String name, String... pages) throws Exception {
        // PDFBox on Android needs its resource loader initialised with a context before standard
        // fonts such as Helvetica can be used, so this runs before any document is built.
        Context app = RuntimeEnvironment.getApplication();
        PDFBoxResourceLoader.init(app);
        // The file lands in the app cache under the caller's name, so tests that use different
        // names never overwrite each other's documents.
        File file = new File(app.getCacheDir(), name);
        try (PDDocument document = new PDDocument()) {
            for (String words : pages) {
                PDPage page = new PDPage();
                document.addPage(page);
                // Each page's content stream is closed by this inner try before the next page is
                // added or the document is saved, which PDFBox requires.
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    if (words.isEmpty()) {
                        // A filled 300 by 120 point box at (100, 500) draws visible marks but no
                        // text operators, so text extraction finds nothing on this page and the
                        // reader sends it to OCR.
                        content.addRect(100, 500, 300, 120);
                        content.fill();
                    } else {
                        content.beginText();
                        content.setFont(PDType1Font.HELVETICA, 14);
                        // PDF coordinates start at the bottom left, and a default PDPage is US
                        // Letter (612 by 792 points), so the first baseline sits 72 points from
                        // the left edge and 92 points from the top.
                        content.newLineAtOffset(72, 700);
                        for (String line : words.split("\n")) {
                            content.showText(line);
                            // The offset is relative to the start of the current line, so each
                            // line goes 20 points lower: "first line\nsecond line" puts its
                            // baselines at y 700 and 680.
                            content.newLineAtOffset(0, -20);
                        }
                        content.endText();
                    }
                }
            }
            document.save(file);
        }
        return Uri.fromFile(file);
    }

    private static ActivityController<PdfViewerActivity> open(Uri uri, String session) {
        Context app = RuntimeEnvironment.getApplication();
        // Both flags are true only for a signed-in member; with a null session, putString removes
        // the key. commit() writes synchronously, so the activity reads these values when it is
        // created.
        preferences().edit().putBoolean("login", session != null).putBoolean("send_header", session != null)
                .putString("session", session).commit();
        startMlKit();
        // The URI travels as a string in the "data1" extra, which is where the activity looks for
        // the document to open.
        Intent intent = new Intent(app, PdfViewerActivity.class).putExtra("data1", uri.toString());
        // setup() runs create, start, postCreate, resume and makes the window visible, so the
        // layout and its bindings exist on return.
        return Robolectric.buildActivity(PdfViewerActivity.class, intent).setup();
    }

    private static String text(PdfViewerActivity activity) {
        // This reads whatever contentText holds, so it works even after the line view has hidden
        // that view.
        return activity.binding.contentText.getText().toString();
    }

    @Test
    public void opensOnTheFirstPageAndReadsItsWordsAloudWithTheHighlight() throws Exception {
        // With a null session the reader runs signed out, so no OCR quota comes into play here.
        PdfViewerActivity activity = open(pdf("two.pdf", "alpha beta gamma", "delta epsilon"), null).get();
        waitFor(() -> text(activity).contains("alpha beta gamma")
                && activity.binding.contentViewLayout.getVisibility() == View.VISIBLE);
        // Page numbers are 1-based, shown as current over total.
        assertEquals("1 / 2", activity.binding.pageText.getText().toString());

        activity.findViewById(R.id.ivPlay).performClick();
        // speechPlayer is the activity's TextToSpeech, and its shadow exposes the listeners the
        // test fires by hand.
        ShadowTextToSpeech tts = shadowOf(activity.speechPlayer);
        // The text waits for the engine to be ready, and is spoken then.
        assertEquals(null, tts.getLastSpokenText());
        tts.getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        assertTrue(tts.getLastSpokenText().contains("alpha beta gamma"));

        // The engine tells each word as it starts; the highlight follows it.
        int beta = activity.fullText.indexOf("beta");
        // The engine reports character ranges with an exclusive end. If fullText began "alpha beta
        // gamma", beta would be 6 and the range 6 to 10 would cover exactly "beta".
        tts.getUtteranceProgressListener().onRangeStart("text", beta, beta + 4, 0);
        // The engine starts, then the word "beta" starts; the reply to the play's usage record may come first.
        for (int task = 0; task < 3 && ((Spanned) activity.binding.contentText.getText()).getSpanStart(activity.highlightSpan) < 0; task++) {
            // This runs at most three posted main-looper tasks one by one and stops as soon as the
            // highlight span is attached, so the check holds whichever of the posted tasks comes
            // first.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        Spanned shown = (Spanned) activity.binding.contentText.getText();
        // Only one background span should exist, the highlight, moved rather than duplicated as
        // words advance.
        BackgroundColorSpan[] spans = shown.getSpans(0, shown.length(), BackgroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(beta, shown.getSpanStart(spans[0]));
        assertEquals(beta + 4, shown.getSpanEnd(spans[0]));

        // Once the text has been read, reading starts over from the top.
        shadowOf(Looper.getMainLooper()).idle();
        // A playState of 1 is also what a stop leaves (see the zoom test), so reaching the end
        // returns the player to that same state.
        assertEquals(1, activity.playState);
        // The highlight span stays attached but collapses to zero length once the reading ends.
        assertEquals(0, shown.getSpanEnd(spans[0]) - shown.getSpanStart(spans[0]));
    }

    /** In Korean, with the microphone allowed: the voice button, then a heard "next page" pages on. */
    @Test
    @Config(qualifiers = "ko")
    public void aHeardNextPageMovesToTheNextPage() throws Exception {
        // The microphone permission is granted before the activity starts, so the voice button can
        // begin listening without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PdfViewerActivity activity = open(pdf("voice.pdf", "spoken first", "spoken second"), null).get();
        waitFor(() -> text(activity).contains("spoken first"));

        activity.binding.voiceButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // While listening, the overlay takes the voice button's place; both swap back once a
        // command is understood.
        assertEquals(View.VISIBLE, activity.overlayController.view.getVisibility());
        assertEquals(View.GONE, activity.binding.voiceButton.getVisibility());
        // Hearing the phrase moves the page asynchronously, so the next line polls for the second
        // page's text.
        Microphone.hear("next page");
        waitFor(() -> text(activity).contains("spoken second"));
        assertEquals(View.GONE, activity.overlayController.view.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.voiceButton.getVisibility());
        assertEquals("2 / 2", activity.binding.pageText.getText().toString());
    }

    @Test
    public void aPageMoveIsKeptAndTheReopenedDocumentComesBackToIt() throws Exception {
        Uri uri = pdf("three.pdf", "first page words", "second page words", "third page words");
        ActivityController<PdfViewerActivity> first = open(uri, null);
        PdfViewerActivity activity = first.get();
        waitFor(() -> text(activity).contains("first page words"));

        // tvNum opens a dialog where a 1-based page number is typed.
        activity.findViewById(R.id.tvNum).performClick();
        androidx.appcompat.app.AlertDialog pageDialog =
                (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // editText, from the shared test support, finds the input field inside the dialog's view
        // tree.
        editText(pageDialog.getWindow().getDecorView()).setText("3");
        pageDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(activity).contains("third page words"));
        assertEquals("3 / 3", activity.binding.pageText.getText().toString());
        // The first activity is taken through a full teardown, so the page it was left on is
        // stored before a new instance opens the same URI.
        first.pause().stop().destroy();

        // The reopened reader finds the stored position for this URI and starts on page 3 rather
        // than page 1.
        PdfViewerActivity reopened = open(uri, null).get();
        waitFor(() -> text(reopened).contains("third page words"));
        assertEquals("3 / 3", reopened.binding.pageText.getText().toString());

        // The arrows move one page; there is none after the last.
        reopened.binding.prevButton.performClick();
        // From page 3, one press of the previous arrow lands on page 2.
        waitFor(() -> text(reopened).contains("second page words"));
        assertEquals("2 / 3", reopened.binding.pageText.getText().toString());
    }

    @Test
    public void aPageNumberWithTooManyDigitsShowsTheRangeAndStaysOnThePage() throws Exception {
        PdfViewerActivity activity = open(pdf("digits.pdf", "only page words"), null).get();
        waitFor(() -> text(activity).contains("only page words"));

        activity.findViewById(R.id.tvNum).performClick();
        androidx.appcompat.app.AlertDialog pageDialog =
                (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Eleven digits is larger than any Java int, and the reader treats it as outside the
        // document's range.
        editText(pageDialog.getWindow().getDecorView()).setText("12345678901");
        pageDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The message is formatted with the first and last page numbers, both 1 for this one-page
        // document.
        assertEquals(activity.getString(R.string.error_pdf_page_move, 1, 1), TestSupport.snackbarText(activity));
        // The page stays where it was after the rejected input.
        assertEquals("1 / 1", activity.binding.pageText.getText().toString());
    }

    @Test
    public void aPageWithoutTextGoesToTheServersOcrAndUsesOneOfTheQuota() throws Exception {
        String session = StandInSignIn.session(server, "reader@example.org", "Reader");
        // A freshly signed-in member has used none of the quota.
        assertEquals(0, quotaUsed(session));

        // The first and third pages carry no text and the middle one does; opening on the blank
        // first page is what sends it to OCR.
        PdfViewerActivity activity = open(pdf("scan.pdf", "", "a page with words", ""), session).get();
        // The first OCR call raises the member's count on the server from 0 to 1.
        waitFor(() -> quotaUsed(session) == 1);
        // The server read no text on the page: the reader says so, and shows the quota it used.
        waitFor(() -> Integer.valueOf(1).equals(activity.viewModel.quotaLive.getValue())
                && activity.getString(R.string.text_menu_pdf_data_empty).equals(text(activity)));

        // A page with text costs nothing; the next page without text is read by the server too.
        activity.binding.nextButton.performClick();
        // The text page is shown straight from the PDF, and quotaUsed is not checked again until
        // the next blank page.
        waitFor(() -> text(activity).contains("a page with words"));
        activity.binding.nextButton.performClick();
        // The second blank page is read by the server and brings the count to 2.
        waitFor(() -> quotaUsed(session) == 2);
    }

    @Test
    public void pastTheQuotaThePageIsNotCounted() throws Exception {
        String session = StandInSignIn.session(server, "spent@example.org", "Spent");
        // Giving the whole quota away leaves none to use.
        call("POST", "/api/v1/quota/donate", new JsonObject(), session);
        assertEquals(StandInServer.QUOTA_LIMIT, quotaUsed(session));

        PdfViewerActivity activity = open(pdf("spent.pdf", ""), session).get();
        // Once over the quota, the view model sets quotaExceeded and the progress layout is hidden
        // again.
        waitFor(() -> activity.viewModel.quotaExceeded && activity.binding.progressLayout.getVisibility() == View.GONE);
        // The count stays at the limit, so an over-quota page is not added to it.
        assertEquals(StandInServer.QUOTA_LIMIT, quotaUsed(session));
    }

    @Test
    public void theMoreOptionsCopyThePagesTextAndSaveItAsATextFile() throws Exception {
        PdfViewerActivity activity = open(pdf("memo.pdf", "words to keep"), null).get();
        waitFor(() -> text(activity).contains("words to keep"));

        // ivMore opens a list dialog of options; the list items are clicked by position.
        activity.findViewById(R.id.ivMore).performClick();
        androidx.appcompat.app.AlertDialog options =
                (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        options.getListView().performItemClick(null, 2, 2);  // copy
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard receives searchQuery, which holds the page's extracted text, as the next
        // assertion shows.
        assertEquals(activity.viewModel.searchQuery, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(activity.viewModel.searchQuery.contains("words to keep"));

        activity.findViewById(R.id.ivMore).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getListView().performItemClick(null, 0, 0);  // save as a text file
        androidx.appcompat.app.AlertDialog title =
                (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The typed title is kept in noteTitle and used when the file is written.
        editText(title.getWindow().getDecorView()).setText("memo");
        title.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the posted work that follows the title dialog's confirmation.
        shadowOf(Looper.getMainLooper()).idle();

        // The user picks where the file goes (the system's document picker, under 1101); the text
        // is written there.
        assertEquals("memo", activity.noteTitle);
        // The test creates the file that the document picker would have returned.
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.txt");
        target.createNewFile();
        // The picker's result is delivered directly under request code 1101 with the file's URI,
        // and the activity writes the page text into that file.
        activity.onActivityResult(1101, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(target)));
        // Both sides are trimmed, so only the words themselves are compared, not leading or
        // trailing whitespace.
        assertEquals(activity.viewModel.searchQuery.trim(),
                new String(java.nio.file.Files.readAllBytes(target.toPath()), "UTF-8").trim());
    }

    /** Below Android 13 saving as a file first asks for the storage permission (1008); granted, the title question follows. */
    @Test
    public void theGrantedStoragePermissionOpensTheSaveQuestion() throws Exception {
        PdfViewerActivity activity = open(pdf("grant.pdf", "words to save"), null).get();
        waitFor(() -> text(activity).contains("words to save"));

        // The permission result is delivered directly under request code 1008, as if the user had
        // granted it.
        activity.onRequestPermissionsResult(1008, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        // This advances the main looper's clock by 500 ms, so tasks posted with a delay up to that
        // long also run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        androidx.appcompat.app.AlertDialog title =
                (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(title.isShowing());
        // The question shown is the title dialog, which has a text field for the file name.
        assertNotNull(editText(title.getWindow().getDecorView()));
    }

    @Test
    public void zoomEnlargesTheTextAndBackReturnsToTheCaller() throws Exception {
        PdfViewerActivity activity = open(pdf("zoom.pdf", "large words"), null).get();
        waitFor(() -> text(activity).contains("large words"));
        // The starting size is kept, so the zoom's effect can be checked without knowing the
        // default.
        float before = activity.binding.contentText.getTextSize();

        activity.findViewById(R.id.ivZoomIn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One press of zoom-in leaves the seek bar at 5.
        assertEquals(5, activity.binding.zoomSeekBar.getProgress());
        assertTrue(activity.binding.contentText.getTextSize() != before);
        // A volume key zooms too, and is taken, so the system doesn't also change the volume.
        assertTrue(activity.onKeyDown(android.view.KeyEvent.KEYCODE_VOLUME_UP, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_VOLUME_UP)));
        shadowOf(Looper.getMainLooper()).idle();
        // The volume key moves the seek bar from 5 to 10, the same step as the zoom-in button.
        assertEquals(10, activity.binding.zoomSeekBar.getProgress());

        activity.findViewById(R.id.ivPlay).performClick();
        activity.findViewById(R.id.ivStop).performClick();
        // Stopping returns playState to 1 and stops the engine.
        assertEquals(1, activity.playState);
        assertTrue(shadowOf(activity.speechPlayer).isStopped());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The default of true in getBooleanExtra means this passes only if the extra is present
        // and set to false, since no OCR ran for a signed-out reader.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(false, shadowOf(activity).getResultIntent().getBooleanExtra("used_quota", true));
    }

    @Test
    public void theViewOptionShowsThePageAsItsLines() throws Exception {
        PdfViewerActivity activity = open(pdf("lines.pdf", "one line of words"), null).get();
        waitFor(() -> text(activity).contains("one line of words"));
        // The reader starts in the text view, with the line list hidden.
        assertEquals(View.GONE, activity.binding.pageRecycler.getVisibility());

        // The view option swaps the two views: the line list shows and the text view hides.
        shadowOf(activity).clickMenuItem(R.id.mViewOption);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.pageRecycler.getVisibility());
        assertEquals(View.GONE, activity.binding.contentText.getVisibility());
        // Item 0 of the line adapter holds the page's first line of text.
        assertTrue(activity.pageAdapter.getItem(0).contains("one line of words"));
    }

    @Test
    public void theLineViewReadsThePageLineByLine() throws Exception {
        // The "\n" in the page text makes pdf() draw two lines, which the line view lists as two
        // items.
        PdfViewerActivity activity = open(pdf("verse.pdf", "first line\nsecond line"), null).get();
        waitFor(() -> text(activity).contains("second line"));
        shadowOf(activity).clickMenuItem(R.id.mViewOption);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.pageAdapter.getItemCount());

        activity.findViewById(R.id.ivPlay).performClick();
        ShadowTextToSpeech tts = shadowOf(activity.speechPlayer);
        // Once the engine is ready, the line view speaks only the first line and marks it as
        // selected.
        tts.getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        assertEquals("first line", tts.getLastSpokenText().trim());
        // selectedPosition holds the adapter position of the line being spoken.
        assertEquals(0, activity.pageAdapter.selectedPosition);

        // Each line read moves on to the next; after the last one the reading stops.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second line", tts.getLastSpokenText().trim());
        // After the last line is spoken, the selection goes back to -1 (none), and the player ends
        // in state 1.
        assertEquals(-1, activity.pageAdapter.selectedPosition);
        assertEquals(1, activity.playState);
    }

    @Test
    public void aMembersDonationRequestIsSentOnce() throws Exception {
        String session = StandInSignIn.session(server, "asker@example.org", "Asker");
        PdfViewerActivity activity = open(pdf("ask.pdf", "some words"), session).get();
        waitFor(() -> text(activity).contains("some words"));

        // The same request is made twice: the first is accepted, and the second gets the "exceed"
        // message, which shows that only one request per member goes through.
        for (int request : new int[]{R.string.text_pdf_quota_donation_request_success, R.string.text_pdf_quota_donation_request_exceed}) {
            shadowOf(activity).clickMenuItem(R.id.mDonationRequest);
            ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                    .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // Each answer arrives asynchronously as a snackbar, so the loop waits for the expected
            // text before the next round.
            waitFor(() -> activity.getString(request).equals(TestSupport.snackbarText(activity)));
        }
    }

    @Test
    public void aFileThatIsNotAPdfLeavesTheReaderEmpty() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The file has a .pdf name but holds plain text bytes, so opening it as a PDF fails.
        File file = new File(app.getCacheDir(), "notes.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("just some words".getBytes("UTF-8"));
        }
        PdfViewerActivity activity = open(Uri.fromFile(file), null).get();
        // The failure ends the loading state, so the check waits for the progress layout to hide.
        waitFor(() -> activity.binding.progressLayout.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.binding.emptyText.getVisibility());
        assertEquals(View.GONE, activity.binding.contentViewLayout.getVisibility());
        assertEquals(activity.getString(R.string.text_menu_pdf_empty), activity.binding.emptyText.getText().toString());
        // No document is kept after the failed load.
        assertEquals(null, activity.viewModel.document);
    }

    /** The member's used OCR quota as the stand-in server keeps it. */
    private static int quotaUsed(String session) {
        try {
            // The server reports the used count under data.quota.count.
            return call("GET", "/api/v1/quota/status", null, session).getAsJsonObject("data")
                    .getAsJsonObject("quota").get("count").getAsInt();
        } catch (Exception e) {
            // Any failure of the call becomes an AssertionError, so callers need no throws clause
            // and a failing request fails the test.
            throw new AssertionError(e);
        }
    }
}
