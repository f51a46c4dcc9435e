/*
 * The photo board's list screen is tested against the server that TestSupport runs. post() creates
 * posts by sending a multipart form with OkHttp as the create screen does, and open() signs a
 * member in, builds the list screen and waits until it has an adapter. contents() and row() then
 * read the adapter's items and the laid-out row bindings. The tests check order, pictures, the
 * "mine" filter, deleting and reporting, and the voice overlay. post(), press() and declared() are
 * public static and reused by the create-screen tests.
 */
package tuat.kr.sullivan.view.ui.solroria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import app.databinding.ArticleItemBaseBinding;
import standin.voice.Microphone;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.data.restful.model.SolroRiaData;

/** The photo board's list: posts newest first with their pictures, and "mine". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SolroRiaActivityTest extends TestSupport {
    /** A photo post made on the stand-in as the create screen sends it: the text and a JPEG. */
    public static void post(String session, String contents, int rgb) throws Exception {
        // A 32 by 24 image filled with one colour, so any pixel read back later, such as the
        // centre, carries that colour.
        BufferedImage image = new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 24; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Encoded in memory with ImageIO and sent as the form's file part, beside the language and
        // contents fields.
        ImageIO.write(image, "png", jpeg);
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("lang", "en").addFormDataPart("title", "").addFormDataPart("lang_title", "")
                .addFormDataPart("contents", contents).addFormDataPart("lang_contents", "en")
                .addFormDataPart("file", "photo.png", RequestBody.create(jpeg.toByteArray(), MediaType.get("image/png")))
                .build();
        // The session goes in the user-session header, which is how the server knows who posted.
        Request request = new Request.Builder().url(server.url() + "/api/v1/board/solroria")
                .header("user-session", session).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The body is read as text and must contain the quoted "Ok"; try-with-resources closes
            // the response.
            assertTrue(response.body().string().contains("\"Ok\""));
        }
    }

    static SolroRiaActivity open(String session) throws Exception {
        signedIn(session);
        SolroRiaActivity activity = Robolectric.buildActivity(SolroRiaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SolroRiaActivity.class)).setup().get();
        // The wait also ends if the screen closes itself, so a screen that finishes before loading
        // does not keep it waiting on an adapter.
        waitFor(() -> activity.adapter != null || activity.isFinishing());
        return activity;
    }

    static List<String> contents(SolroRiaActivity activity) {
        List<String> contents = new ArrayList<>();
        // Adapter order, which is the order the rows show in.
        for (SolroRiaData item : activity.adapter.items) {
            contents.add(item.getContents());
        }
        return contents;
    }

    /** The row at this position, laid out as it shows. */
    static ArticleItemBaseBinding row(SolroRiaActivity activity, int position) {
        // measure(0, 0) and a 1080 by 5000 layout bind rows further down than a phone screen; each
        // row's binding is kept in its item view's tag, which is how it is read back.
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 1080, 5000);
        return (ArticleItemBaseBinding) activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.getTag();
    }

    private static int centre(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // With one-colour pictures the centre pixel alone tells which post's picture was loaded.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void listsPhotoPostsWithTheirPicturesAndMineOnlyTheMembersOwn() throws Exception {
        String ann = StandInSignIn.session(server, "ann@example.org", "Ann");
        String bob = StandInSignIn.session(server, "bob@example.org", "Bob");
        // Three posts by two members, in this order; the list shows the newest first, hence the
        // reversed expectation.
        post(ann, "A red door", 0xFF0000);
        post(bob, "Bob's street", 0x00FF00);
        post(ann, "A blue cup", 0x0000FF);

        SolroRiaActivity activity = open(ann);
        assertEquals(List.of("A blue cup", "Bob's street", "A red door"), contents(activity));
        ArticleItemBaseBinding first = row(activity, 0);
        ArticleItemBaseBinding third = row(activity, 2);
        // Pictures load asynchronously, so the wait lasts until the first row shows a blue and the
        // third a red picture, each channel above 200 of 255.
        waitFor(() -> first.photoView.getDrawable() instanceof BitmapDrawable && Color.blue(centre(first.photoView.getDrawable())) > 200
                && third.photoView.getDrawable() instanceof BitmapDrawable && Color.red(centre(third.photoView.getDrawable())) > 200);
        // The first row is by the signed-in member, shown by the display name given at sign-in.
        assertEquals("Ann", first.authorText.getText().toString());

        // With "mine" checked the list reloads with the signed-in member's posts only, two of the
        // three.
        activity.binding.cbMine.setChecked(true);
        waitFor(() -> activity.adapter.items.size() == 2);
        assertEquals(List.of("A blue cup", "A red door"), contents(activity));
    }

    /** Whether the member has reported the post, as the server keeps it. */
    public static boolean declared(String session, int id) {
        // Any failure of the call or a missing field counts as not reported.
        try {
            return call("GET", "/api/v1/board/solroria?id=" + id, null, session)
                    .getAsJsonObject("data").get("isDeclared").getAsInt() == 1;
        } catch (Exception e) {
            return false;
        }
    }

    /** Presses a button of the dialog that the screen showed last. */
    public static void press(int button) {
        // The screen's latest dialog is found through ShadowAlertDialog; the idle lets the click's
        // posted work run.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMemberDeletesTheirOwnPostFromItsRowAndReportsAnothers() throws Exception {
        String cat = StandInSignIn.session(server, "cat@example.org", "Cat");
        String dan = StandInSignIn.session(server, "dan@example.org", "Dan");
        post(dan, "Dan's tree", 0x00FF00);
        post(cat, "Cat's window", 0xFF0000);

        SolroRiaActivity activity = open(cat);
        // Row 0 is the member's own, newest post; its likes text is hidden for it.
        ArticleItemBaseBinding own = row(activity, 0);
        assertEquals(android.view.View.GONE, own.likesText.getVisibility());
        own.deleteText.performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> !contents(activity).contains("Cat's window"));
        // The server is checked as well: the member's own list no longer has the deleted post.
        assertFalse(call("GET", "/api/v1/boards/solroria?lang=en&my=1&pageSize=20&pageNum=1", null, cat)
                .toString().contains("Cat's window"));

        // The other post's position is found by its text, since the deletion moved rows up.
        int other = contents(activity).indexOf("Dan's tree");
        row(activity, other).likesText.performClick();
        // The report question can come after asynchronous work, so the wait lasts until it is
        // showing.
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing());
        press(DialogInterface.BUTTON_POSITIVE);
        int id = activity.adapter.items.get(other).getId();
        // The post's id is read from the adapter to ask the server until it records the report.
        waitFor(() -> declared(cat, id));
        // text_board_report formatted with 1; the row's likes text is expected to change to this
        // once the report is in.
        String reported = activity.getString(R.string.text_board_report, 1);
        waitFor(() -> reported.equals(row(activity, other).likesText.getText().toString()));
        assertEquals(reported, row(activity, other).likesText.getText().toString());
    }

    @Test
    @Config(qualifiers = "ko")
    public void theVoiceOverlayCoversTheButtonAndOffersRegistration() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SolroRiaActivity activity = open(StandInSignIn.session(server, "eli@example.org", "Eli"));

        activity.binding.ivVoice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.GONE, activity.binding.ivVoice.getVisibility());
        // Under the ko qualifier, the overlay's second chip must show this exact Korean string.
        assertEquals("\ub4f1\ub85d\ud574\uc918", ((android.widget.TextView) activity.overlayController.chipRow.getChildAt(1)).getText().toString());

        // Once the phrase is heard, listening ends and the voice button shows again.
        Microphone.hear("what a nice day");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, activity.binding.ivVoice.getVisibility());
    }
}
