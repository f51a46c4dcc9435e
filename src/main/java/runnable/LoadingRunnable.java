package runnable;

import android.view.View;

import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

/**
 * Hides a screen's content while it loads; the matching player.hls.sample.UiUpdateRunnable shows
 * it again. Kind 4: the photo post; kind 3: the photo post screen's form.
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
        if (kind == 3) {
            ((SolroRiaCreateActivity) target).binding.contentLayout.setVisibility(View.INVISIBLE);
            return;
        }
        ((SolroRiaDetailActivity) target).binding.contentLayout.setVisibility(View.INVISIBLE);
    }
}
