package face;

import android.view.View;

import tuat.kr.sullivan.view.ui.sk.face.SKFaceActivity;

/**
 * Shows or hides the loading view of the registered faces screen, on the UI thread.
 */
public final class LoadingRunnable implements Runnable {
    public final SKFaceActivity activity;
    public final boolean loading;

    public LoadingRunnable(SKFaceActivity activity, boolean loading) {
        this.activity = activity;
        this.loading = loading;
    }

    @Override
    public final void run() {
        activity.binding.progressLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
