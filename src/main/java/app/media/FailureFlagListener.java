package app.media;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.atomic.AtomicBoolean;

import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * flag must be an AtomicBoolean when used as a failure listener; invoke never touches it.
 */
public final class FailureFlagListener implements util.Observer.ActionHandler, OnFailureListener {
    public final Object flag;

    public FailureFlagListener(Object obj) {
        this.flag = obj;
    }

    @Override // util.Observer.ActionHandler
    public final void invoke(Object obj) {
        ((ActionTarget) obj).onUpdate();
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.flag;
        int i = MainActivity.REQUEST_CODE;
        exc.toString();
        // Any failure sets the flag. Nothing here clears it, so it stays true once set.
        atomicBoolean.set(true);
    }
}
