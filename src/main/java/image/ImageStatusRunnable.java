/*
 * Runnable that speaks a fixed text through ImageActivity.speakText, so speech can be posted to
 * run later on another thread.
 */
package image;

import tuat.kr.sullivan.view.ui.image.ImageActivity;

public final class ImageStatusRunnable implements Runnable {
    public final ImageActivity activity;
    public final String text;

    public ImageStatusRunnable(final ImageActivity activity, final String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        activity.speakText(text);
    }
}
