package feedback;

import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;

/**
 * Speaks a picture's stored description on the screen that shows it, once the delay it was posted
 * with has passed. kind 3 is the gallery (GalleryActivity.showImageInfo).
 */
public final class DetailSpeakTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String text;

    public DetailSpeakTask(int kind, Object target, String text) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public void run() {
        ((GalleryActivity) target).speakText(text, null);
    }
}
