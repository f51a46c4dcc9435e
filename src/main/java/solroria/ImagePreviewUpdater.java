package solroria;

import android.net.Uri;

import com.bumptech.glide.m_2;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

/**
 * Updates the preview view, so it is posted with runOnUiThread by the callers shown.
 */
public final class ImagePreviewUpdater implements Runnable {
    public final SolroRiaCreateActivity activity;
    public final boolean showImage;

    public ImagePreviewUpdater(SolroRiaCreateActivity activity, boolean showImage) {
        this.activity = activity;
        this.showImage = showImage;
    }

    @Override
    public final void run() {
        // When true, the preview loads pendingImageUri through Glide, with the launcher icon also
        // supplied.
        if (showImage) {
            Uri uri = activity.pendingImageUri;
            ((m_2) com.bumptech.glide.b_2.b(activity).c(activity).n(activity.pendingImageUri)
                    .m(R.mipmap.ic_launcher)).G(activity.binding.previewImage);
        } else {
            // Resource id 0 clears the preview.
            activity.binding.previewImage.setImageResource(0);
        }
    }
}
