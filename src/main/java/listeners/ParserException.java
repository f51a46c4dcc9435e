package listeners;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The photo post screen's text recognition failed: the flag is set, and the screen's completion
 * listener (solroria.ValidationCompleteListener) refuses the picture with the general error.
 */
public final class ParserException implements OnFailureListener {
    public final AtomicBoolean failed;

    public ParserException(AtomicBoolean failed) {
        this.failed = failed;
    }

    @Override
    public final void onFailure(Exception e) {
        failed.set(true);
    }
}
