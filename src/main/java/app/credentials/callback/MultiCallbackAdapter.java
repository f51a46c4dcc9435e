/*
 * Forwards several callback interfaces to one target object, casting it on each call. A retry goes
 * to a RetryHost, and a view state request reads the state from the MyPageActivity view model. A
 * task failure is wrapped as a failed Outcome and handed to an EmailLinkSignInHandler, and a task
 * success is passed to a Mapper. An instance works only for the callbacks whose cast matches its
 * target; any other throws ClassCastException.
 */
package app.credentials.callback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import tuat.kr.sullivan.view.ui.my.page.MyPageActivity;

import app.dispatch3.Dispatcher;

import app.auth.email.EmailLinkSignInHandler;

import functions.Mapper;

import host.RetryHost;

import notes.NoteState;

import overlay.OverlayController;

import result.Outcome;

import retry.RetryListener;

public final class MultiCallbackAdapter implements OnSuccessListener, RetryListener, OverlayController.NoteStateHolder, Dispatcher.Callback, OnFailureListener {

    public final Object target;

    public MultiCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // retry.RetryListener
    public final void onRetry() {
        ((RetryHost) this.target).retry();
    }

    @Override // overlay.OverlayController.NoteStateHolder
    public final NoteState getViewState() {
        return ((MyPageActivity) this.target).getViewModel().state;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        ((EmailLinkSignInHandler) this.target).setResult(Outcome.failure(exception));
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ((Mapper) this.target).invoke(obj);
    }
}
