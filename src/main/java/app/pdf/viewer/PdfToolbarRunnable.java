/*
 * Runnable that swaps the viewer between its content layout and its progress layout. It shows or
 * hides the progress bar and fades it in or out over the platform's short animation time.
 */
package app.pdf.viewer;

import android.view.View;

import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;
import tuat.kr.sullivan.view.ui.pdf.VisibilityAnimatorListener;

/**
 * Switches between the content and the animated loading view.
 */
public final class PdfToolbarRunnable implements Runnable {
    public final PdfViewerActivity viewer;
    public final boolean visible;
    public PdfToolbarRunnable(PdfViewerActivity viewer, boolean visible) {
        this.viewer = viewer;
        this.visible = visible;
    }

    @Override
    public final void run() {
        PdfViewerActivity viewer = this.viewer;
        boolean visible = this.visible;
        int i = PdfViewerActivity.defaultCode;
        viewer.getClass();
        try {
            // The duration comes from the system resource config_shortAnimTime, so the fade length
            // matches the platform's short transitions.
            int integer = viewer.getResources()
                    .getInteger(android.R.integer.config_shortAnimTime);
            viewer.binding.contentLayout.setVisibility(
                    visible ? View.GONE : View.VISIBLE);
            viewer.binding.progressLayout
                    .setVisibility(
                            visible ? View.VISIBLE : View.GONE);
            // The bar's visibility is set before the fade starts, so a showing bar is already on
            // screen while its alpha rises.
            viewer.binding.progressBar
                    .setVisibility(
                            visible ? View.VISIBLE : View.GONE);
            // The alpha target is 1 when showing and 0 when hiding. VisibilityAnimatorListener
            // receives the same viewer and flag for the end of the animation.
            viewer.binding.progressBar
                    .animate()
                    .setDuration(integer)
                    .alpha(
                            (visible ? 1f : 0f))
                    .setListener(
                            new VisibilityAnimatorListener(
                                    viewer,
                                    visible));
        } catch (Exception e) {
            // An exception in any step is swallowed, so the remaining view changes are skipped.
            e.toString();
        }
    }
}
