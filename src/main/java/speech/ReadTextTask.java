package speech;

import tuat.kr.sullivan.view.ui.detailview.DetailViewActivity;

/**
 * Reads a result page aloud (posted by PageChangeListener when a page is shown).
 */
public final class ReadTextTask implements Runnable {
    public final DetailViewActivity activity;
    public final String text;

    public ReadTextTask(DetailViewActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.speakText(text);
    }
}
