/*
 * Serves two unrelated owners through one target. With a GalleryActivity target, it records the
 * current image name and relabels the accessibility click actions of two toolbar buttons. With an
 * ImageProxy target, it closes the image when a task completes. Each method casts the target to
 * its own type.
 */
package app.credentials.callback;

import android.database.Cursor;
import android.os.ResultReceiver;
import android.widget.ImageButton;


import app.accessibility.AccessibilityHelper;


import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import app.adapter.ImagePagerAdapter;





import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;

public final class GalleryCallbackWrapper implements OnFailureListener,
        OnCompleteListener, ImagePagerAdapter.DateListener {

    public final Object target;

    public GalleryCallbackWrapper(Object obj) {
        this.target = obj;
    }

    /**
     * Each label joins the name and a localized word with ", ". For the name "IMG_1", the more
     * button gets "IMG_1, " plus the share text, and the back button gets "IMG_1, " plus the
     * delete text.
     */
    public final void bindShareDeleteButtons(String name) {
        GalleryActivity activity = (GalleryActivity) this.target;
        activity.pendingText = name;
        ImageButton imageButton = activity.binding.btnMore;
        AccessibilityHelper.LinkStyle style = AccessibilityHelper.LinkStyle.CLICK;
        AccessibilityHelper.replaceAction(imageButton, style, String.format("%s, %s", name, activity.getString(R.string.text_share)), null);
        AccessibilityHelper.replaceAction(activity.binding.btnBack, style, String.format("%s, %s", activity.pendingText, activity.getString(R.string.text_delete)), null);
    }


    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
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
    }
}
