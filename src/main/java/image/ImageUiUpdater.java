package image;

import android.view.View;

import tuat.kr.sullivan.view.ui.image.ImageActivity;

/**
 * Shows the result layout with the current caption, OCR and face texts. It touches views, so it
 * must run on the UI thread.
 */
public final class ImageUiUpdater implements Runnable {
    public final ImageActivity activity;

    public final boolean hideProgress;

    public ImageUiUpdater(final ImageActivity activity, final boolean hideProgress) {
        this.activity = activity;
        this.hideProgress = hideProgress;
    }

    @Override
    public final void run() {
        activity.binding.layoutResult.setVisibility(View.VISIBLE);
        activity.binding.layoutLoading.setVisibility(View.GONE);
        activity.binding.textCaption.setText(activity.captionText);
        activity.binding.textOcr.setText(activity.ocrText);
        activity.binding.textFace.setText(activity.faceText);
        // hideProgress true hides the bar; false keeps it shown.
        activity.binding.progressBar.setVisibility(hideProgress ? View.GONE : View.VISIBLE);
    }
}
