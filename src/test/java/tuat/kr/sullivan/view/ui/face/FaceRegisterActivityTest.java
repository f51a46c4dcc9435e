/*
 * Exercises face-group registration against a StandInServer that runs once for the whole class;
 * its URL reaches the app through the sullivan.server system property. Each test signs a member in
 * by writing login, header and session values into the default shared preferences. It then drives
 * FaceRegisterActivity or SKFaceActivity through menu items, dialogs and onActivityResult with
 * picked pictures. Server replies arrive off the main thread, so waitFor alternates short sleeps
 * with looper idling until a condition on the adapters holds.
 */
package tuat.kr.sullivan.view.ui.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.voice.Microphone;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.StandInSignIn;
import tuat.kr.sullivan.view.ui.sk.face.SKFaceActivity;

/**
 * Faces: persons registered in the face group with photos picked for them, the same persons in
 * the registered faces (read out as buttons), and a long press that deletes one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceRegisterActivityTest {
    /**
     * Shared by every test of the class; each test signs in under a different email.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer();
        // Port 0 lets the server take any free port. url() then reports the port chosen, which is
        // why the property is set after start.
        server.start(0);
        System.setProperty("sullivan.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so that the address does not carry over to test classes run later in the same
        // JVM.
        System.clearProperty("sullivan.server");
    }

    private static void signIn(String email) throws Exception {
        String session = StandInSignIn.session(server, email, "Member");
        Context app = RuntimeEnvironment.getApplication();
        // packageName_preferences is the file that the default shared preferences use, so the app
        // reads these values as its own settings. commit writes them before any activity starts.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("login", true).putBoolean("send_header", true).putString("session", session).commit();
    }

    /** Runs the main looper until the reply of the server has been handled. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds: up to 5 s of real sleep (200 × 25 ms) and 50 s of looper time (200 ×
        // 250 ms), so that delayed main-thread work also runs. The final assert fails the test if
        // the condition never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first search for the first non-empty TextView text under a row. Returns an empty
     * string when no TextView under it has text.
     */
    private static String text(View row) {
        if (row instanceof TextView) {
            return ((TextView) row).getText().toString();
        }
        if (row instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) row;
            for (int i = 0; i < group.getChildCount(); i++) {
                String found = text(group.getChildAt(i));
                if (!found.isEmpty()) {
                    return found;
                }
            }
        }
        return "";
    }

    /** Small pictures of one colour each, as files a picker returns. */
    private static Intent pictures(int count) throws Exception {
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            // The red channel steps by 40 per picture (0, 40 and 80 for three), so the files
            // differ from one another.
            bitmap.eraseColor(Color.rgb(40 * i, 120, 200));
            File file = File.createTempFile("face", ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The first item creates the ClipData with the image/jpeg type, and later items are
            // appended to it, giving the multi-item shape a picker returns.
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) {
                clip = new ClipData("pictures", new String[]{"image/jpeg"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    /** Add, a name typed in the dialog, OK. */
    private static void addPerson(FaceRegisterActivity activity, String name) {
        shadowOf(activity).clickMenuItem(R.id.action_add);
        // The dialog is taken as the latest one shown, so the menu click must have opened it
        // before this line.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInput)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FaceRegisterActivity startGroup() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        FaceRegisterActivity activity = Robolectric.buildActivity(FaceRegisterActivity.class,
                new Intent(app, FaceRegisterActivity.class)).setup().get();
        // waitFor treats a non-null adapter as the sign that the group's first load has been
        // handled.
        waitFor(() -> activity.adapter != null);
        return activity;
    }

    /** In Korean, with the microphone allowed: the face list's voice button hides under the overlay while it listens. */
    @Test
    @Config(qualifiers = "ko")
    public void theFaceListsVoiceButtonHidesUnderTheOverlayWhileItListens() throws Exception {
        signIn("voice@example.org");
        Context app = RuntimeEnvironment.getApplication();
        // The microphone permission is granted before the list is built, so that the voice button
        // can listen.
        shadowOf((android.app.Application) app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        SKFaceActivity faces = Robolectric.buildActivity(SKFaceActivity.class, new Intent(app, SKFaceActivity.class)).setup().get();
        waitFor(() -> faces.faceAdapter != null);

        faces.binding.voiceButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, faces.overlayController.view.getVisibility());
        // While the overlay listens the voice button is hidden; after the heard phrase, both go
        // back to how they were.
        assertEquals(View.GONE, faces.binding.voiceButton.getVisibility());
        Microphone.hear("안녕");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, faces.overlayController.view.getVisibility());
        assertEquals(View.VISIBLE, faces.binding.voiceButton.getVisibility());
    }

    @Test
    public void personsRegisteredInTheGroupAreListedAsRegisteredFacesAndOneIsDeleted() throws Exception {
        signIn("faces@example.org");
        FaceRegisterActivity group = startGroup();
        // With no persons registered yet, the message view is shown.
        assertEquals(View.VISIBLE, group.binding.tvMessage.getVisibility());

        addPerson(group, "Mina");
        assertEquals("Mina", group.person.getName());
        // Three pictures delivered with request code 4001 go to the person just named. The list
        // grows to one item once the reply has been handled.
        group.onActivityResult(4001, Activity.RESULT_OK, pictures(3));
        waitFor(() -> group.adapter.getItemCount() == 1);
        addPerson(group, "Joon");
        group.onActivityResult(4001, Activity.RESULT_OK, pictures(3));
        waitFor(() -> group.adapter.getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, group.binding.recyclerView.getVisibility());
        assertEquals("Mina", group.adapter.items.get(0).getName());
        assertEquals("Joon", group.adapter.items.get(1).getName());
        // The training's answer named the member's group, which the app keeps.
        assertEquals(group.adapter.items.get(0).getPersonGroupId(), group.presenter.preferences.getPersonGroupId());

        Context app = RuntimeEnvironment.getApplication();
        SKFaceActivity faces = Robolectric.buildActivity(SKFaceActivity.class,
                new Intent(app, SKFaceActivity.class)).setup().get();
        waitFor(() -> faces.faceAdapter != null);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = faces.binding.recyclerView;
        // The list is measured and laid out at 480 by 800 because nothing lays it out in the test.
        // Without this, getChildAt finds no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(View.VISIBLE, faces.binding.contentLayout.getVisibility());
        // With two persons listed, the title is the registration text followed by "(2/5)".
        assertEquals(faces.getString(R.string.text_face_registration) + "(2/5)", faces.getTitle().toString());
        assertEquals("Mina", text(list.getChildAt(0)));
        assertEquals("Joon", text(list.getChildAt(1)));
        // A screen reader reads each name out as a button that a long press deletes.
        TextView name = (TextView) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0);
        AccessibilityNodeInfo node = name.createAccessibilityNodeInfo();
        assertEquals("Mina", node.getText().toString());
        assertEquals(android.widget.Button.class.getName(), node.getClassName().toString());
        assertEquals(faces.getString(R.string.text_face_tooltip), node.getTooltipText().toString());

        // A long press asks for confirmation. The positive button sends the delete, and the list
        // shrinks to one once the reply is handled, leaving only the second person.
        list.getChildAt(0).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> faces.faceAdapter.getItemCount() == 1);
        assertEquals("Joon", faces.faceAdapter.faces.get(0).getTag());
    }

    @Test
    public void anEmptyNameOrTooFewPicturesAreRefusedWithTheirMessages() throws Exception {
        signIn("refused@example.org");
        FaceRegisterActivity group = startGroup();

        // An empty name is refused at the dialog: the hint toast shows and no person is kept.
        addPerson(group, "");
        assertEquals(group.getString(R.string.text_menu_face_register_name_hint), ShadowToast.getTextOfLatestToast());
        assertNull(group.person);

        addPerson(group, "Mina");
        // Two pictures are too few for a new person and give the photo-required toast.
        group.onActivityResult(4001, Activity.RESULT_OK, pictures(2));
        assertEquals(group.getString(R.string.text_menu_face_register_photo_require), ShadowToast.getTextOfLatestToast());

        // A fresh load is requested and the adapter cleared first, so that waitFor sees the
        // adapter of this load and not the old one. Zero items shows that neither refused attempt
        // registered anyone.
        group.presenter.loadGroupPersons(false);
        group.adapter = null;
        waitFor(() -> group.adapter != null);
        assertEquals(0, group.adapter.getItemCount());
    }

    /** A tap on a listed person, OK, and pictures picked: the training of that person. */
    private static void addPictures(FaceRegisterActivity group, int position, int count) throws Exception {
        // Laying out the list lets the row at position be clicked. The tap opens a dialog whose OK
        // leads on to the picture pick delivered at the end.
        RecyclerView list = group.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(position).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        group.onActivityResult(4001, Activity.RESULT_OK, pictures(count));
    }

    @Test
    public void picturesForAListedPersonAreAddedToHerUntilTheServerRefusesMore() throws Exception {
        signIn("more@example.org");
        FaceRegisterActivity group = startGroup();
        addPerson(group, "Mina");
        group.onActivityResult(4001, Activity.RESULT_OK, pictures(3));
        waitFor(() -> group.adapter.getItemCount() == 1);

        // The first adapter is kept so that a reload can be recognised by a new adapter object.
        app.adapter.FaceNameAdapter first = group.adapter;
        addPictures(group, 0, 3);
        // Both conditions are needed: a new adapter shows that the list reloaded, and isAddEnabled
        // shows that adding is allowed again.
        waitFor(() -> group.adapter != first && group.isAddEnabled);
        assertEquals(1, group.adapter.getItemCount());
        // Still one item with the same person id, so the pictures went to the existing person and
        // did not create another.
        assertEquals(first.items.get(0).getPersonId(), group.adapter.items.get(0).getPersonId());

        // Six pictures are as many as one person may have: three more are refused.
        addPictures(group, 0, 3);
        // The refusal shows as the generic error toast, and adding is enabled again afterwards.
        waitFor(() -> group.getString(R.string.error_result).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(group.isAddEnabled);
    }
}
