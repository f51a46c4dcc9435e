package message;

import android.view.View;

import tuat.kr.sullivan.view.ui.sk.face.SKFaceActivity;

/**
 * Run when the face list's voice overlay hides: the voice button shows again.
 */
public final class MessageRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public MessageRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((SKFaceActivity) target).binding.voiceButton.setVisibility(View.VISIBLE);
    }
}
