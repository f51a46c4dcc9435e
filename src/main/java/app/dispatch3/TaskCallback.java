/*
 * Serves as one callback object whose `target` is cast to a different type by each interface
 * method. For `getNoteState` it is a screen whose view model holds the note state. For
 * `attachCompleter` it is an AtomicReference receiving a completer wrapper. For `onComplete` it is
 * a pending task whose completion is set. For `onFailure` it is a sign-in view model that records
 * the failure.
 */
package app.dispatch3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicReference;

import app.auth.SignInViewModel;
import auth.internal.PendingAuthException;
import app.auth.result.SignInResult;
import app.futures.Completer;
import app.note.NoteState;
import app.overlay.OverlayController;
import app.tasks.TaskDefaults;
import app.tasks.TaskRunner;

import tuat.kr.sullivan.view.ui.image.ImageActivity;
import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

public final class TaskCallback implements Completer.Resolver, OnFailureListener, OnCompleteListener,
        OverlayController.NoteStateHolder {

    public final Object target;
    public final int kind;


    public TaskCallback(Object o, int i) {
        kind = i;
        target = o;
    }

    @Override
    public final NoteState getNoteState() {
        int i = this.kind;
        Object obj = this.target;
        // Only kind 3 reads from an ImageActivity; every other kind reads from a
        // QNABoardDetailActivity.
        if (i != 3) {
            int code = QNABoardDetailActivity.DEFAULT_CODE;
            return ((QNABoardDetailActivity) obj).getViewModel().noteState;
        } else {
            int code = ImageActivity.DEFAULT_CODE;
            return ((ImageActivity) obj).getViewModel().noteState;
        }


    }

    @Override
    public final Object attachCompleter(Completer.CompleterHandle a_) {
        AtomicReference atomicReference = (AtomicReference) target;
        // The completer is wrapped in a SignInView and published through the reference for its
        // reader to settle. The returned string only labels the future.
        atomicReference.set(new SignInView(a_));
        return "OnScreenFlashUiApplied";
    }

    @Override
    public final void onComplete(Task task) {
        TaskRunner.Pending pending = (TaskRunner.Pending) target;
        int b = TaskDefaults.FLAGS;
        // The task's outcome is not inspected, so the pending completion is set to null whether
        // the task succeeded or failed; `trySetResult` leaves an already-set completion alone.
        pending.completion.trySetResult(null);
    }

    @Override
    public final void onFailure(Exception e) {
        SignInViewModel viewModel = (SignInViewModel) target;
        viewModel.getClass();
        // A pending-auth failure hands its credential on for further handling; any other exception
        // becomes a failed sign-in result.
        if (e instanceof PendingAuthException) {
            viewModel.handlePendingCredential(((PendingAuthException) e).credential);
        } else {
            viewModel.setResult(SignInResult.failure(e));
        }
    }


}
