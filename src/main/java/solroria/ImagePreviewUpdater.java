/*
 * Refreshes the activity's image preview; it is meant to be posted to the UI thread. With
 * showImage true, Glide loads pendingImageUri into imageView and shows the launcher icon while
 * loading; with false, the view is cleared.
 */
package solroria;

import com.bumptech.glide.RequestBuilder;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

public final class ImagePreviewUpdater implements Runnable {
    public final SolroRiaCreateActivity activity;
    public final boolean showImage;

    public ImagePreviewUpdater(SolroRiaCreateActivity activity, boolean showImage) {
        this.activity = activity;
        this.showImage = showImage;
    }

    @Override
    public final void run() {
        if (showImage) {
            ((RequestBuilder) com.bumptech.glide.Glide.with(activity).load(activity.pendingImageUri)
                    .placeholder(R.mipmap.ic_launcher)).into(activity.binding.imageView);
        } else {
            // Resource id 0 leaves the view without a drawable.
            activity.binding.imageView.setImageResource(0);
        }
    }
}
