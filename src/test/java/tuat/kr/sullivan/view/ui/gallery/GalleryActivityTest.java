/*
 * Serves saved pictures through a content provider registered under the MediaStore authority. Each
 * picture is a small JPEG in a temporary file, with its description encrypted as JSON in the EXIF
 * UserComment. The test then drives GalleryActivity through listing the pictures newest first,
 * paging to a picture so its description is spoken, deleting it through a choice and a
 * confirmation, and closing with a result that says pictures were deleted. Pictures.files is
 * static and shared with GalleryVoiceTest, so each test clears it before saving its own pictures.
 */
package tuat.kr.sullivan.view.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.exifinterface.media.ExifInterface;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.feature.AesCipher;
import app.model.MetaTagModel;
import tuat.kr.sullivan.TestSupport;

/**
 * The gallery of saved pictures: a picture saved with its description (in its EXIF comment, as
 * the result screen saves it) is listed and its description is read out; deleting it removes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryActivityTest {

    /** The device's image store: rows of saved pictures, each with its file. */
    public static final class Pictures extends ContentProvider {
        /**
         * Maps each picture's id to its file. It is static so tests can fill and inspect it
         * without holding the provider instance Robolectric creates.
         */
        public static final Map<Long, File> files = new LinkedHashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Returns only the _ID column, and ignores the projection, selection and sort order
            // asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID});
            // Ids are listed in descending order, so a picture saved with a higher id comes first:
            // ids 1 and 2 give rows 2, then 1.
            files.keySet().stream().sorted((a, b) -> Long.compare(b, a)).forEach(id -> cursor.addRow(new Object[]{id}));
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseId reads the number at the end of the content URI. An id with no file gives
            // FileNotFoundException, as a missing image would.
            File file = files.get(ContentUris.parseId(uri));
            if (file == null) {
                throw new FileNotFoundException(uri.toString());
            }
            // Opened read-only. The gallery only reads the file and its EXIF data through this
            // descriptor.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            // The id is taken from the first selection argument, not from the URI. It returns 1
            // when a file was removed and 0 when the id was not held.
            return files.remove(Long.parseLong(args[0])) != null ? 1 : 0;
        }

        @Override
        public String getType(Uri uri) {
            // Every picture is reported as JPEG, which savePicture always writes.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Nothing is stored. Insert returns null and update changes no rows.
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }
    }

    /** A JPEG whose EXIF comment holds its description, encrypted as the app stores it. */
    static void savePicture(Context context, long id, MetaTagModel description) throws Exception {
        File file = File.createTempFile("saved", ".jpg");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 by 30 bitmap compressed as JPEG at quality 90, just enough for
            // ExifInterface to write tags into.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        // The description is serialised with Gson, then encrypted by AesCipher with the package
        // name as its first argument, and stored as the UserComment the gallery reads back.
        exif.setAttribute("UserComment", AesCipher.encrypt(context.getPackageName(), new Gson().toJson(description)));
        // A fixed DateTime tag is written so every saved picture carries one.
        exif.setAttribute("DateTime", "2026:12:16 09:30:00");
        // saveAttributes rewrites the JPEG with the new tags. Until then they exist only in the
        // ExifInterface object.
        exif.saveAttributes();
        // The id is what the provider lists and what the gallery's content URIs end with.
        Pictures.files.put(id, file);
    }

    @Test
    public void savedPictureIsListedReadOutAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The provider is registered before the activity is built, so its first query already sees
        // it. The static map is cleared of pictures left by another test.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        Pictures.files.clear();
        savePicture(app, 1, new MetaTagModel("", "", "A red mug on a table.", ""));
        savePicture(app, 2, new MetaTagModel("", "One face, smiling.", "Two people outdoors.", ""));
        // Descriptions shown (the gallery's menu option).
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("gallery_view_option", true).commit();

        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class,
                new Intent(app, GalleryActivity.class)).setup();
        GalleryActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Both pictures are listed. Item 0 is id 2 because of the provider's descending order, so
        // its caption is the second description.
        assertEquals(2, activity.pagerAdapter.getItemCount());
        assertEquals("Two people outdoors.", activity.pagerAdapter.getItem(0).caption);

        // Paging to the older picture reads its description out.
        TestSupport.layOut(activity.binding.pager, 480, 640);
        activity.binding.btnMenu.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // btnMenu moved the pager from the newest picture to index 1, the older one saved with id
        // 1.
        assertEquals(1, activity.binding.pager.getCurrentItem());
        // Robolectric's speech engine waits for this init call before anything is spoken.
        shadowOf(activity.speechPlayer).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        assertTrue(shadowOf(activity.speechPlayer).getLastSpokenText().contains("A red mug on a table."));

        // Delete, this picture, OK.
        activity.binding.btnBack.performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 1, 1);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only id 1, the picture shown when deleting, is gone from the provider, and the pager
        // drops to one item.
        assertEquals(1, Pictures.files.size());
        assertTrue(Pictures.files.containsKey(2L));
        assertEquals(1, activity.pagerAdapter.getItemCount());

        // Back returns that pictures were deleted.
        activity.onBackPressed();
        // After a deletion, back closes with RESULT_OK and data1 set to true, so the caller knows
        // to refresh.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("data1", false));
    }
}
