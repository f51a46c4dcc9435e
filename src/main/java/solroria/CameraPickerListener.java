/*
 * Handles a choice in the image-source dialog by changing SolroRiaCreateActivity's pendingImageUri
 * and photoFile. Index 1 opens the gallery, 2 detaches the current image, and any other index, 0
 * included, starts the camera.
 */
package solroria;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

public final class CameraPickerListener implements DialogInterface.OnClickListener {
    public final SolroRiaCreateActivity activity;

    public CameraPickerListener(SolroRiaCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Uri uri = activity.pendingImageUri;
        switch (which) {
            case 1:
                // Image gallery picked
                activity.openImagePicker();
                break;
            case 2:
                // Image removed
                if (activity.pendingImageUri == null) {
                    activity.showMessage(R.string.error_attach_image);
                } else {
                    activity.pendingImageUri = null;
                    // The URI is cleared first; the preview is then emptied by a refresh posted to
                    // the UI thread with showImage false.
                    activity.runOnUiThread(new ImagePreviewUpdater(activity, false));
                }
                break;
            default:
                // Camera picked
                try {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // If no app can handle the capture intent, nothing happens and no message is
                    // shown.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        // The file and its content URI are created before launch so the camera
                        // writes the full image there; the authority, the package name plus
                        // .fileProvider, must match a declared FileProvider, or getUriForFile
                        // throws.
                        activity.photoFile = activity.createImageFile();
                        String authorities = activity.getPackageName() + ".fileProvider";
                        File file = activity.photoFile;
                        activity.pendingImageUri = FileProvider.getUriForFile(activity, authorities, file);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.pendingImageUri);
                        // The activity's result handling must expect request code 5001 for this
                        // capture.
                        activity.startActivityIfNeeded(intent, 5001);
                    }
                } catch (Exception ex) {
                    ex.toString();
                    activity.showMessage(R.string.error_result);
                }
        }
    }
}
