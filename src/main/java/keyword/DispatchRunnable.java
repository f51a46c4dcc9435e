package keyword;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

import wakeup.DetectionObserver;

// Reports an unknown detection error, or hides the Q&A detail loading view, depending on the kind.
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
                    KeywordDetector.DetectThread thread = (KeywordDetector.DetectThread) target;
                    thread.listener.onError(DetectionObserver.ErrorCode.ERROR_UNKNOWN);
                    return;
                }
            default:
                ((QNABoardDetailActivity.LoadCallback) target).activity.binding.loadingView.setVisibility(8);
                return;
        }
    }
}
