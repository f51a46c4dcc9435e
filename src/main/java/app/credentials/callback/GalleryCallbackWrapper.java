package app.credentials.callback;

import android.database.Cursor;
import android.os.ResultReceiver;
import android.widget.ImageButton;

import androidx.credentials.playservices.HiddenActivity;

import accessibility.AccessibilityHelper;

import speech.SpeakAction;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import app.adapter.ImagePagerAdapter;

import drops.DropRecord;

import errors.StatusCodes;

import events.EventStore;

import runtime.NullChecks;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;

/**
 * Each method casts target to its own type. An instance is valid only for the interface matching
 * what it was built with.
 */
public final class GalleryCallbackWrapper implements OnFailureListener, EventStore.RecordHandler, OnCompleteListener, ImagePagerAdapter.DateListener {

    public final Object target;

    public GalleryCallbackWrapper(Object obj) {
        this.target = obj;
    }

    public final void bindShareDeleteButtons(String name) {
        GalleryActivity activity = (GalleryActivity) this.target;
        // This is stored first because the delete label below reads pendingText, which by then
        // equals name.
        activity.pendingText = name;
        ImageButton imageButton = activity.binding.btnShare;
        SpeakAction.LinkStyle style = SpeakAction.LinkStyle.CLICK;
        // The spoken label joins the item name and the action, for example name "IMG_01" gives
        // "IMG_01, " followed by the share text.
        AccessibilityHelper.setActionLabel(imageButton, style, String.format("%s, %s", name, activity.getString(R.string.text_share)), null);
        AccessibilityHelper.setActionLabel(activity.binding.btnDelete, style, String.format("%s, %s", activity.pendingText, activity.getString(R.string.text_delete)), null);
    }

    @Override // events.EventStore.RecordHandler
    public final Object apply(Object obj) {
        // Consumes the cursor from its current position to the end without closing it. Column 0 is
        // read as the id and column 1 as the string. An empty cursor records nothing.
        while (((Cursor) obj).moveToNext()) {
            Cursor cursor = (Cursor) obj;
            ((EventStore) this.target).recordDropped(cursor.getInt(0), DropRecord.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        // The result is always null.
        return null;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // The target is closed once the task completes, whether it succeeded or not. An exception
        // from close is swallowed.
        if (((androidx.camera.core.d_2) this.target) != null) {
            try {
                ((androidx.camera.core.d_2) this.target).close();
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        String str;
        HiddenActivity hiddenActivity = (HiddenActivity) this.target;
        // Only an ApiException whose status code is in interruptedCodes counts as interrupted. Any
        // other exception maps to CREATE_UNKNOWN.
        if ((exception instanceof ApiException) && StatusCodes.interruptedCodes.contains(Integer.valueOf(((ApiException) exception).getStatusCode()))) {
            str = "CREATE_INTERRUPTED";
        } else {
            str = "CREATE_UNKNOWN";
        }
        ResultReceiver resultReceiver = hiddenActivity.a;
        // Throws if the receiver is missing, before any result is sent.
        NullChecks.checkNotNull(resultReceiver);
        hiddenActivity.a(resultReceiver, str, "During create public key credential, fido registration failure: " + exception.getMessage());
    }
}
