/*
 * Runnable that shows the analysis results on ImageActivity. It shows the scroll view, hides the
 * subtitle, and fills the title, hint and description from captionText, ocrText and faceText. It
 * reads the activity's fields when it runs, not when it is built.
 */
package image;

import android.view.View;

import tuat.kr.sullivan.view.ui.image.ImageActivity;

public final class ImageUiUpdater implements Runnable {
    public final ImageActivity activity;

    public final boolean hideProgress;

    public ImageUiUpdater(final ImageActivity activity, final boolean hideProgress) {
        this.activity = activity;
        this.hideProgress = hideProgress;
    }

    @Override
    public final void run() {
        activity.binding.scrollView.setVisibility(View.VISIBLE);
        activity.binding.subtitleView.setVisibility(View.GONE);
        activity.binding.titleView.setText(activity.captionText);
        activity.binding.hintView.setText(activity.ocrText);
        activity.binding.descriptionView.setText(activity.faceText);
        // Both outcomes set the spinner explicitly: true gives GONE and false gives VISIBLE.
        activity.progressBar.setVisibility(hideProgress ? View.GONE : View.VISIBLE);
    }
}
