package app.media;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * flag must be an AtomicBoolean: a failure sets it (the photo post screen's text recognition).
 */
public final class FailureFlagListener implements OnFailureListener {
    public final Object flag;

    public FailureFlagListener(Object obj) {
        this.flag = obj;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.flag;
        exc.toString();
        // Any failure sets the flag. Nothing here clears it, so it stays true once set.
        atomicBoolean.set(true);
    }
}
