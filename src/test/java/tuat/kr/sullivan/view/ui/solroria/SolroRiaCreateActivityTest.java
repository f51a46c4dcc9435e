/*
 * The create screen is tested for posting a gallery photo, refusing a picture with a card number
 * and editing a post's text. pickFromGallery() taps the attach area, chooses the dialog's gallery
 * item and answers the recorded gallery intent with a picture file, and post() types the text and
 * confirms. PickedPictures decodes the real file behind MediaStore's bitmap call, so the screen's
 * reading of a picture sees its actual pixels. Results are checked on the server through call(),
 * and by handing the create screen's result back to the list screen as the system would.
 */
package tuat.kr.sullivan.view.ui.solroria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.voice.Microphone;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.TestSupport;
import tuat.kr.sullivan.data.restful.model.SolroRiaData;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

/** Posting a photo from the gallery, the refusal of one that shows a card number, and editing a post's text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {SolroRiaCreateActivityTest.PickedPictures.class, TestSupport.ShadowStartingActivity.class})
public class SolroRiaCreateActivityTest extends TestSupport {
    /** ML Kit reads a picked picture through MediaStore; as on a phone, the file's own pixels (Robolectric's gives a blank one). */
    @Implements(MediaStore.Images.Media.class)
    public static class PickedPictures {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws Exception {
            // openInputStream reads the file URI; decodeStream returns null when the bytes are not
            // an image.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** Black words on white, as a file that the gallery hands back. */
    private static Uri picture(String words) throws Exception {
        // A 900 by 200 white bitmap with black text of size 64, drawn from x 30 on baseline 120.
        Bitmap bitmap = Bitmap.createBitmap(900, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(64);
        canvas.drawText(words, 30, 120, paint);
        // Saved as PNG at quality 100 to a temporary file deleted when the JVM exits, and returned
        // as a file URI like a gallery answer.
        File file = File.createTempFile("gallery", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The create screen as the list opens it. */
    private static SolroRiaCreateActivity create(Intent intent) {
        // setup() takes the screen through creation to resumed and visible before it is returned.
        return Robolectric.buildActivity(SolroRiaCreateActivity.class, intent).setup().get();
    }

    /** The attach dialog's gallery item, and the gallery's answer. */
    private static void pickFromGallery(SolroRiaCreateActivity activity, Uri picture) {
        // The media-images permission is granted first so that picking does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.findViewById(R.id.rlImage).performClick();
        // Item 1 of the attach dialog is the gallery.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        // The started gallery intent is answered with RESULT_OK and the picture URI as its data,
        // which the screen then handles as its result.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** Writes the text and posts it, confirming the question; waits for the screen to close. */
    private static void post(SolroRiaCreateActivity activity, String text) throws Exception {
        activity.binding.inputField.setText(text);
        // Tapping the title view posts; the question it raises is answered yes.
        activity.binding.titleView.performClick();
        SolroRiaActivityTest.press(DialogInterface.BUTTON_POSITIVE);
        // Uploading is asynchronous; the screen finishing marks the end.
        waitFor(activity::isFinishing);
    }

    @Test
    public void aPhotoPickedInTheGalleryIsPostedAndListed() throws Exception {
        String eve = StandInSignIn.session(server, "eve@example.org", "Eve");
        signedIn(eve, "en");
        // One post exists beforehand, so after the new one the list holds two.
        SolroRiaActivityTest.post(eve, "My blue door", 0x0000FF);
        SolroRiaActivity list = SolroRiaActivityTest.open(eve);
        // The add item starts the create screen for a result; its recorded intent is used to build
        // the screen, exactly as the list asked for it.
        shadowOf(list).clickMenuItem(R.id.mAdd);
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        SolroRiaCreateActivity activity = create(opened);

        // A solid red 900 by 200 picture from TestSupport, so nothing in it can be read as text.
        pickFromGallery(activity, Uri.fromFile(solidPicture(java.awt.Color.RED, 900, 200)));
        // The preview showing a picture means the picture was accepted before posting.
        waitFor(() -> activity.binding.imageView.getDrawable() != null);
        post(activity, "My red wall");

        assertEquals(activity.getString(R.string.text_real_eyes_post_success), ShadowToast.getTextOfLatestToast());
        // The list receives the create screen's result code and intent, reloads to two items, and
        // shows the newest post first.
        shadowOf(list).receiveResult(opened, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        waitFor(() -> list.adapter != null && list.adapter.items.size() == 2);
        assertEquals("My red wall", SolroRiaActivityTest.contents(list).get(0));
    }

    @Test
    @Config(qualifiers = "ko")
    public void theVoiceButtonThenPostItPostsThePhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String hal = StandInSignIn.session(server, "hal@example.org", "Hal");
        signedIn(hal, "ko");
        SolroRiaCreateActivity activity = create(new Intent(RuntimeEnvironment.getApplication(), SolroRiaCreateActivity.class));
        pickFromGallery(activity, Uri.fromFile(solidPicture(java.awt.Color.RED, 900, 200)));
        waitFor(() -> activity.binding.imageView.getDrawable() != null);
        activity.binding.inputField.setText("A spoken photo");

        // Tapping nuguTarget opens the voice overlay.
        activity.nuguTarget.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The overlay covers the voice button.
        assertEquals(View.GONE, activity.binding.createButton.getVisibility());
        // Hearing the posting phrase, taken from its string resource, raises the same confirmation
        // as the post button.
        Microphone.hear(activity.getString(R.string.text_voice_board_posting));
        shadowOf(Looper.getMainLooper()).idle();
        SolroRiaActivityTest.press(DialogInterface.BUTTON_POSITIVE);
        waitFor(activity::isFinishing);

        // The member's own Korean list on the server has the typed text first.
        assertEquals("A spoken photo", call("GET", "/api/v1/boards/solroria?lang=ko&my=1&pageSize=20&pageNum=1", null, hal)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("contents").getAsString());
    }

    @Test
    public void aPictureWhoseTextHoldsACardNumberIsRefusedBeforeUpload() throws Exception {
        String fay = StandInSignIn.session(server, "fay@example.org", "Fay");
        signedIn(fay, "en");
        SolroRiaCreateActivity activity = create(new Intent(RuntimeEnvironment.getApplication(), SolroRiaCreateActivity.class));

        // The picture's text is a 16-digit number written in four groups.
        pickFromGallery(activity, picture("4111 1111 1111 1111"));
        String refused = activity.getString(R.string.error_attach_image_contain_credit_card_number);
        // The refusal arrives asynchronously as a toast.
        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        // pendingImageUri stays null, so the refused picture is not kept for upload.
        assertNull(SolroRiaCreateActivity.pendingImageUri);

        activity.binding.inputField.setText("My card");
        activity.binding.titleView.performClick();
        // Posting with no picture kept gives the attach-image error, and, as the server check
        // shows, nothing is uploaded.
        assertEquals(activity.getString(R.string.error_attach_image), ShadowToast.getTextOfLatestToast());
        assertFalse(call("GET", "/api/v1/boards/solroria?lang=en&my=1&pageSize=20&pageNum=1", null, fay)
                .toString().contains("My card"));
    }

    @Test
    public void editingAPostsTextChangesIt() throws Exception {
        String gus = StandInSignIn.session(server, "gus@example.org", "Gus");
        signedIn(gus, "en");
        SolroRiaActivityTest.post(gus, "A green gate", 0x00FF00);
        SolroRiaActivity list = SolroRiaActivityTest.open(gus);
        // The member's only post, at position 0; its id is used to read it back from the server.
        SolroRiaData post = list.adapter.items.get(0);
        SolroRiaActivityTest.row(list, 0).editText.performClick();
        // Editing asks first; after the answer the list starts the create screen for a result.
        SolroRiaActivityTest.press(DialogInterface.BUTTON_POSITIVE);
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        SolroRiaCreateActivity activity = create(opened);
        // Opened for editing, the create screen shows the post's current text.
        assertEquals("A green gate", activity.binding.inputField.getText().toString());

        post(activity, "A green gate, newly painted");

        assertEquals(activity.getString(R.string.text_real_eyes_post_edit_success), ShadowToast.getTextOfLatestToast());
        // Read back by id, the server has the new contents.
        assertEquals("A green gate, newly painted", call("GET", "/api/v1/board/solroria?id=" + post.getId(), null, gus)
                .getAsJsonObject("data").get("contents").getAsString());
        shadowOf(list).receiveResult(opened, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // Once the result is handed back, the list's first item shows the edited text.
        assertEquals("A green gate, newly painted", SolroRiaActivityTest.contents(list).get(0));
    }
}
