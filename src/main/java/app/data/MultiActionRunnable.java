/*
 * Runs a deferred action on a stored target selected by kind: a locked step on an
 * androidx.room.c_2, a timeout stop of a SpeechEventHandler, toggling the result panel of
 * MainActivity, or showing the card view of the question board. Kinds other than 0, 1 and 2 all
 * take the question-board branch, and each branch casts the target to its own type.
 */
package app.data;

import android.view.View;

import java.io.Closeable;
import java.io.IOException;

import recognition.Recognizer;
import speech.LoadState;
import speech.SpeechEventHandler;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.qna.QNABoardActivity$b;

import app.rx.w_2;

public final class MultiActionRunnable implements Runnable {
    public final Object target;
    public final int kind;
    
    public MultiActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:androidx.room.c_2 closer = (androidx.room.c_2) target;
                Object lock = closer.m;
                // All three steps run inside one synchronized block on m, so they are not
                // interleaved with any other block that synchronizes on the same object.
                synchronized(lock) {
                    // g is cleared and i.d() is called before h is looked at, so both happen even
                    // when h is null.
                    closer.g = false;
                    closer.i.d();
                    Closeable closeable = closer.h;
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (IOException e) {
                            // IOException is checked and run() cannot declare it, so sneakyThrow
                            // throws the same exception object unchanged instead of wrapping it.
                            throw sneakyThrow(e);
                        }
                        w_2 unit = w_2.a;
                    }
                }
            break;
            case 1:SpeechEventHandler speechEventHandler = (SpeechEventHandler) target;
                mo.j_2.e(speechEventHandler, "this$0");
                // The handler is told of a stop with TIMEOUT as both the recognizer stop reason
                // and the load state.
                speechEventHandler.onStopped(Recognizer.StopReason.TIMEOUT, LoadState.TIMEOUT);
            break;
            case 2:
                MainActivity mainActivity = (MainActivity) target;
                // A visible result layout is hidden and isDetectingText becomes true. A hidden one
                // is shown and it becomes false. The icon and description follow the new state.
                boolean isExpanding = mainActivity.binding.resultLayout.getVisibility() == View.VISIBLE;
                mainActivity.isDetectingText = isExpanding;
                mainActivity.binding.resultLayout.setVisibility(isExpanding ? View.GONE : View.VISIBLE);
                boolean isCollapsed = !isExpanding;
                // Right after the panel is shown, the button offers hiding (ic_result_hide,
                // text_result_hide); right after it is hidden, it offers ic_result_view and
                // text_result_view.
                mainActivity.binding.resultToggleButton.setImageResource(isCollapsed ? R.drawable.ic_result_hide : R.drawable.ic_result_view);
                mainActivity.binding.resultToggleButton.setContentDescription(mainActivity.getString(isCollapsed ? R.string.text_result_hide : R.string.text_result_view));
            break;
            default:
                ((QNABoardActivity$b) target).this$0.binding.cardView.setVisibility(View.VISIBLE);
            break;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e) to end a
        // branch.
        throw (T) thrown;
    }
}
