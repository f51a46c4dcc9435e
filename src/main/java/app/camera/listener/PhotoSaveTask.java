/*
 * Post-processing for a photo the camera has already written, or a small gallery UI change. For
 * taskType 0 it decodes photoFile, rotates it, flips it when lensFacing is 0, and writes it to a
 * temporary JPEG. The temporary file then replaces photoFile, and the old DateTime tag is
 * restored. It then reports the path through CameraActivity.onPhotoSaved. It reads photoFile,
 * rotation and lensFacing from the activity and, on failure, clears its isSaving and isCapturing
 * flags.
 */
package app.camera.listener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tuat.kr.sullivan.view.ui.camera.CameraActivity;
import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;

/**
 * taskType 0 re-encodes and saves the captured photo with a CameraActivity.CaptureCallback target;
 * any other value hides the gallery's voice button under its overlay with a GalleryActivity target. A
 * mismatched target fails the cast.
 */
public final class PhotoSaveTask implements Runnable {
    /**
     * Its real type depends on taskType, so the cast in run must match the value passed with it.
     */
    public final Object target;
    public final int taskType;

    public PhotoSaveTask(final Object target, final int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                final CameraActivity activity = ((CameraActivity.CaptureCallback) target).outer;
                // The outer try covers logging and onPhotoSaved, and its failure resets the busy
                // flags and reports error 2. The inner try covers only the re-encode, and its
                // failure is swallowed.
                try {
                    activity.logEvent(2, activity.captureLog.toString());
                    try {
                        // Keep the original capture date across the re-encode
                        final String strDate = new ExifInterface(activity.photoFile.getPath()).getAttribute("DateTime");
                        final BitmapFactory.Options newOpts = new BitmapFactory.Options();
                        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        // If decoding, rotating or writing fails before the rename, photoFile
                        // keeps the camera's bytes and the save still goes on.
                        final Bitmap bitmapPicture = app.feature.AppUtils.rotateByExifOrientation(BitmapFactory.decodeFile(activity.photoFile.getPath(), newOpts), activity.rotation);
                        bitmapPicture.getWidth();
                        bitmapPicture.getHeight();
                        int debug = CameraActivity.DEBUG;
                        // Only lensFacing 0 gets flipVertical. Any other value keeps the rotated
                        // bitmap as it is.
                        final Bitmap scaledBitmap = activity.lensFacing == 0 ? app.feature.AppUtils.flipVertical(bitmapPicture) : bitmapPicture;
                        // A sibling path in the same directory, so renameTo moves the file within
                        // one folder.
                        final File tempFile = new File(activity.photoFile.getPath() + ".tmp");
                        final FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                        // The temp file replaces photoFile only once fully written; quality 100 keeps the
                        // re-encoding loss small.
                        try {
                            if (!scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                                throw new IOException("compress failed");
                            }
                            fileOutputStream.flush();
                        } finally {
                            fileOutputStream.close();
                        }
                        // On failure the temporary file is removed, and the IOException lands in
                        // the inner catch, so photoFile is not touched.
                        if (!tempFile.renameTo(activity.photoFile)) {
                            tempFile.delete();
                            throw new IOException("rename failed");
                        }
                        final ExifInterface exifEditor = new ExifInterface(activity.photoFile.getPath());
                        exifEditor.setAttribute("DateTime", strDate);
                        exifEditor.saveAttributes();
                    } catch (Exception e) {
                        e.toString();
                        int debug = CameraActivity.DEBUG;
                    }
                    // Runs whether or not the re-encode succeeded, so the caller always gets the
                    // path.
                    CameraActivity.onPhotoSaved(activity, activity.photoFile.getPath());
                } catch (Exception e) {
                    e.toString();
                    int debug = CameraActivity.DEBUG;
                    // Clearing both flags lets a new capture start after this failure.
                    activity.isSaving = false;
                    activity.isCapturing = false;
                    activity.onCaptureError(2);
                }
                break;
            }
            // Any taskType other than 0 needs a GalleryActivity target, or the cast throws.
            default:
                ((GalleryActivity) this.target).binding.btnVoice.setVisibility(View.GONE);
        }
    }
}
