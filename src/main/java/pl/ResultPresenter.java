package pl;

import android.view.View;

import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * The main screen's result panel, posted to the UI thread with a kind. Kind 1 (a mode change)
 * clears the last mode's result: its text goes, and the panel, its toggle and the long-text row are
 * hidden until the new mode has a result (ResultTextUpdater).
 */
public final class ResultPresenter implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ResultPresenter(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.binding.subtitleText.setText("");
        activity.binding.subtitleText.setVisibility(View.GONE);
        activity.binding.linearLayout1.setVisibility(View.GONE);
        activity.binding.relativeLayout1.setVisibility(View.GONE);
        activity.binding.relativeLayout3.setVisibility(View.GONE);
    }
}
