/*
 * One class serving two roles, chosen by the type code. As a Task completion listener it refreshes
 * the model lists on a view model. As a NoteStateHolder it returns a NoteState taken from its
 * target. The target is held as an Object and cast on each call, so the type code must match the
 * object passed in, or a ClassCastException follows.
 */
package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.state.NoteState;
import app.overlay.OverlayController;
import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailViewModel;
import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailViewModel;
import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;

public final class ActivityTaskListener implements OnCompleteListener, OverlayController.NoteStateHolder
{
    private final int type;
    private final Object target;
    public ActivityTaskListener(Object _target, int _type)
    {
        type = _type;
        target = _target;
    }

    @Override
    public final void onComplete(Task task) {
        // Only type 3 is treated as the how-to-use view model; every other type is cast to
        // AnnouncementDetailViewModel. The task's outcome is never read, so both success and
        // failure trigger the refresh.
        if (type == 3) {
            // The how-to-use page's model download: the models on the device are looked up again.
            ((HowToUseDetailViewModel) target).fetchAvailableModels();
            return;
        }
        ((AnnouncementDetailViewModel)target).loadDownloadedModels();
    }

    @Override
    public final NoteState getNoteState()
    {
        // Type 1 expects a QNABoardCreateActivity. Any other type expects a
        // SolroRiaCreateActivity, and a mismatch throws ClassCastException.
        switch (type) {
            case 1:
                {
                    return ((QNABoardCreateActivity) target).presenter.noteState;
                }
            default:
                {
                    // The code casts the target to BaseActivity and its view model to
                    // CommandViewModel, then reads that view model's noteState.
                    return ((app.ui.CommandViewModel<?>) ((app.ui.BaseActivity) target).getViewModel()).noteState;
                }
        }
    }

}
