package keyword;

import android.view.View;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

import speech.LoadState;
import speech.StateListener;

// Reports an error to a wake-word listener, or hides the Q&A detail voice button under its overlay,
// depending on the kind.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    StateListener listener = (StateListener) target;
                    listener.onLoadStateChanged(LoadState.ERROR);
                    return;
                }
            default:
                ((QNABoardDetailActivity) target).binding.ivVoice.setVisibility(View.GONE);
                return;
        }
    }
}
