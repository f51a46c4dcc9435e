package dispatch;

import android.view.View;

import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;

/**
 * Run when the gallery's voice overlay hides: the voice button shows again.
 */
public final class OverlayHiddenTask implements Runnable {
    public final Object target;
    public final int kind;

    public OverlayHiddenTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((GalleryActivity) target).binding.btnVoice.setVisibility(View.VISIBLE);
    }
}
