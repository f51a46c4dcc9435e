package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import note.NoteState;
import overlay.OverlayController;
import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailViewModel;
import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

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
        ((AnnouncementDetailViewModel)target).onTaskComplete();
    }

    @Override
    public final NoteState getNoteState()
    {
        int mytype = type;
        Object mytarget = target;
        // Type 1 expects a QNABoardCreateActivity. Any other type expects a
        // SolroRiaCreateActivity, and a mismatch throws ClassCastException.
        switch (mytype) {
            case 1:
                {
                    NoteState state = ((QNABoardCreateActivity) mytarget).getOverlayController().noteState;
                    return state;
                }
            default:
                {
                    NoteState state = ((SolroRiaCreateActivity) mytarget).getOverlayController().noteState;
                    return state;
                }
        }
    }

}
