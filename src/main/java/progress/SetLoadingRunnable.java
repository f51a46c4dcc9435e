package progress;

import android.view.View;

import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

/**
 * Shows or hides the ask/edit screen's progress over the form; the post button is off while a
 * question is being sent (type 1). Type 2: the photo post screen's progress, which fades in and out.
 */
public final class SetLoadingRunnable implements Runnable {
    public final Object activity;
    public final boolean loading;
    public final int type;

    public SetLoadingRunnable(Object activity, boolean loading, int type) {
        this.activity = activity;
        this.loading = loading;
        this.type = type;
    }

    @Override
    public final void run() {
        if (type == 2) {
            SolroRiaCreateActivity screen = (SolroRiaCreateActivity) activity;
            screen.binding.imageContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
            screen.binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            screen.binding.progressBar.animate().setDuration(screen.getResources().getInteger(android.R.integer.config_shortAnimTime))
                    .alpha(loading ? 1.0F : 0.0F)
                    .setListener(new tuat.kr.sullivan.view.ui.solroria.create.VisibilityAnimatorListener(screen, loading));
            return;
        }
        ((QNABoardCreateActivity) activity).binding.rlProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        ((QNABoardCreateActivity) activity).binding.createButton.setEnabled(!loading);
    }
}
