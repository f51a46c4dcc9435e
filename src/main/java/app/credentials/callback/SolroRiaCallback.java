/*
 * Passes a task's success result to the target as a Mapper, and supplies the SolroRiaActivity view
 * model's state as the note view state. The target must be of the type that the callback in use
 * casts it to.
 */
package app.credentials.callback;

import com.google.android.gms.tasks.OnSuccessListener;

import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;

import functions.Mapper;

import notes.NoteState;

import overlay.OverlayController;

public final class SolroRiaCallback implements OnSuccessListener, OverlayController.NoteStateHolder {

    public final Object target;

    public SolroRiaCallback(Object obj) {
        this.target = obj;
    }

    @Override // overlay.OverlayController.NoteStateHolder
    public final NoteState getViewState() {
        return ((SolroRiaActivity) this.target).getViewModel().state;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ((Mapper) this.target).invoke(obj);
    }
}
