package app.speech;

import app.adapter.PdfPageAdapter;

import tuat.kr.sullivan.view.ui.camera.CameraActivity;
import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

// Runs one of several small main-thread tasks, chosen by kind.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        // Kind 0 runs the stop timer's callback once it fires, kind 1 disables the capture
        // button, any other kind re-selects the current page.
        switch (this.kind) {
            case 0:
                ((DelayedStopTimer.StopTask) this.target).outer.stopCallback.doStopAction();
                break;
            case 1:
                CameraActivity cameraActivity = (CameraActivity) this.target;
                cameraActivity.binding.imageView2.setEnabled(false);
                return;
            default:
                ReadDetailActivity readDetailActivity = (ReadDetailActivity) this.target;
                PdfPageAdapter pageAdapter = readDetailActivity.pageAdapter;
                // The adapter may not exist yet; the page view is reset either way.
                if (pageAdapter != null) {
                    pageAdapter.selectPosition(readDetailActivity.currentPageIndex);
                }
                readDetailActivity.binding.pageView.smoothScrollToPosition(0);
                break;
        }
    }
}
