/*
 * Runs one of two UI follow-ups chosen by id. For 0 it waits on a camera result future held in
 * data and then clears the camera activity's processing flag. For any other id it speaks the
 * String in data through the gallery activity's root view announcement. The object field must
 * match the branch, a CameraActivity for 0 and a GalleryActivity otherwise, or the cast throws.
 */
package app.camera.listener;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import app.camera.CameraResult;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

import tuat.kr.sullivan.view.ui.camera.CameraActivity;
import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;

import app.ui.BaseActivity;

public final class ActivityTask implements Runnable {
    /**
     * Holds a future of CameraResult when id is 0 and a String announcement for every other id.
     */
    public final Object data;
    public final int id;
    public final BaseActivity object;

    public ActivityTask(BaseActivity activity, Object data, int id) {
        this.id = id;
        this.object = activity;
        this.data = data;
    }

    @Override
    public void run() {
        switch (this.id) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) this.object;
                Future future = (ListenableFuture<CameraResult>) this.data;

                try {
                    // get blocks until the future completes and rethrows its failure, which the
                    // catch below absorbs.
                    CameraResult result = (CameraResult) future.get();
                    boolean success = result.successful;
                    return;
                } catch (Exception e) {
                    e.toString();
                } finally {
                    // Runs whether get returned or threw, so processing is reset on both outcomes.
                    cameraActivity.processing = false;
                }

                return;
            default:
                GalleryActivity galleryActivity = (GalleryActivity) this.object;
                String text = (String) this.data;

                try {
                    AccessibilityManager accessibilityManager = (AccessibilityManager)
                        galleryActivity.binding.clRoot.getContext()
                            .getSystemService(Context.ACCESSIBILITY_SERVICE);
                    // Cutting off current spoken feedback first lets the new text be heard without
                    // waiting behind older speech.
                    accessibilityManager.interrupt();

                    galleryActivity.binding.clRoot.announceForAccessibility(text);
                } catch (Exception e) {
                    e.getMessage();
                }

                return;
        }
    }
}
