package tasks;

import android.view.View;

import tuat.kr.sullivan.view.ui.community.CommunityActivity;

/**
 * Run when the community hub's voice overlay hides: the voice button shows again.
 */
public final class ListenerTask implements Runnable {
    public final Object target;
    public final int kind;

    public ListenerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((CommunityActivity) target).binding.ivVoice.setVisibility(View.VISIBLE);
    }
}
