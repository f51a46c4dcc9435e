/*
 * Wraps one `target` that each interface method reads as a different type. For `attachCompleter`
 * it is a session holding a release completer; for `accept` it is an exception handed to an event
 * listener; for `onFailure` it is a Q&A detail screen whose input is cleared.
 */
package app.dispatch3;

import com.google.android.gms.tasks.OnFailureListener;

import app.events.EventHub;
import app.func.ValueConsumer;
import app.futures.Completer;
import app.util.Checks;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

public final class CallbackAdapter implements Completer.Resolver, ValueConsumer, OnFailureListener  {

    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final Object attachCompleter(Completer.CompleterHandle a_) {
        final SessionHolder s2 = (SessionHolder) target;
        synchronized (s2.lock) {
            // Only one release completer may be pending, so a second attach before it is cleared
            // fails this check. The returned string just labels the future.
            Checks.checkState(s2.releaseCompleter == null, "Release completer expected to be null");
            s2.releaseCompleter = a_;
            return "Release[session=" + s2 + "]";
        }
    }

    @Override
    public final void accept(Object t) {
        final Exception ex = (Exception) target;
        ((EventHub.Listener) t).onError(ex);
    }

    @Override
    public final void onFailure(Exception e) {
        QNABoardDetailActivity qnaBoardDetailActivity = (QNABoardDetailActivity) target;
        int i = QNABoardDetailActivity.DEFAULT_CODE;
        qnaBoardDetailActivity.getClass();
        e.toString();
        // A failed task discards whatever text was being entered.
        qnaBoardDetailActivity.inputText = "";
    }
}
