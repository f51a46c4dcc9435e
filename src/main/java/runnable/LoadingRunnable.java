package runnable;

import android.view.View;

import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

/**
 * Hides a screen's content while it loads; the matching player.hls.sample.UiUpdateRunnable shows
 * it again. Kind 4: the photo post.
 */
public final class LoadingRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public LoadingRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((SolroRiaDetailActivity) target).binding.contentLayout.setVisibility(View.INVISIBLE);
    }
}
