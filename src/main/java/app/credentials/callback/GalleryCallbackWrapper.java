package app.credentials.callback;

import android.database.Cursor;
import android.os.ResultReceiver;
import android.widget.ImageButton;

// pending: HiddenActivity import androidx.credentials.playservices.HiddenActivity;

import app.accessibility.AccessibilityHelper;


import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import app.adapter.ImagePagerAdapter;

// pending: EventStore import drops.DropRecord;

// pending: HiddenActivity import errors.StatusCodes;

// pending: EventStore import events.EventStore;

// pending: HiddenActivity import runtime.NullChecks;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;

/**
 * Each method casts target to its own type. An instance is valid only for the interface matching
 * what it was built with.
 */
public final class GalleryCallbackWrapper implements OnFailureListener,
        // pending: EventStore EventStore.RecordHandler,
        OnCompleteListener, ImagePagerAdapter.DateListener {

    public final Object target;

    public GalleryCallbackWrapper(Object obj) {
        this.target = obj;
    }

    public final void bindShareDeleteButtons(String name) {
        GalleryActivity activity = (GalleryActivity) this.target;
        // This is stored first because the delete label below reads pendingText, which by then
        // equals name.
        activity.pendingText = name;
        ImageButton imageButton = activity.binding.btnMore;
        AccessibilityHelper.LinkStyle style = AccessibilityHelper.LinkStyle.CLICK;
        // The spoken label joins the item name and the action, for example name "IMG_01" gives
        // "IMG_01, " followed by the share text.
        AccessibilityHelper.replaceAction(imageButton, style, String.format("%s, %s", name, activity.getString(R.string.text_share)), null);
        AccessibilityHelper.replaceAction(activity.binding.btnBack, style, String.format("%s, %s", activity.pendingText, activity.getString(R.string.text_delete)), null);
    }

    // pending: EventStore @Override // events.EventStore.RecordHandler
    // pending: EventStore public final Object apply(Object obj) {
        // pending: EventStore // Consumes the cursor from its current position to the end without closing it. Column 0 is
        // pending: EventStore // read as the id and column 1 as the string. An empty cursor records nothing.
        // pending: EventStore while (((Cursor) obj).moveToNext()) {
            // pending: EventStore Cursor cursor = (Cursor) obj;
            // pending: EventStore ((EventStore) this.target).recordDropped(cursor.getInt(0), DropRecord.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        // pending: EventStore }
        // pending: EventStore // The result is always null.
        // pending: EventStore return null;
    // pending: EventStore }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // The target is closed once the task completes, whether it succeeded or not. An exception
        // from close is swallowed.
        if (((androidx.camera.core.ImageProxy) this.target) != null) {
            try {
                ((androidx.camera.core.ImageProxy) this.target).close();
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        // pending: HiddenActivity String str;
        // pending: HiddenActivity HiddenActivity hiddenActivity = (HiddenActivity) this.target;
        // pending: HiddenActivity // Only an ApiException whose status code is in interruptedCodes counts as interrupted. Any
        // pending: HiddenActivity // other exception maps to CREATE_UNKNOWN.
        // pending: HiddenActivity if ((exception instanceof ApiException) && StatusCodes.interruptedCodes.contains(Integer.valueOf(((ApiException) exception).getStatusCode()))) {
            // pending: HiddenActivity str = "CREATE_INTERRUPTED";
        // pending: HiddenActivity } else {
            // pending: HiddenActivity str = "CREATE_UNKNOWN";
        // pending: HiddenActivity }
        // pending: HiddenActivity ResultReceiver resultReceiver = hiddenActivity.a;
        // pending: HiddenActivity // Throws if the receiver is missing, before any result is sent.
        // pending: HiddenActivity NullChecks.checkNotNull(resultReceiver);
        // pending: HiddenActivity hiddenActivity.a(resultReceiver, str, "During create public key credential, fido registration failure: " + exception.getMessage());
    }
}
