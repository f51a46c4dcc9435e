package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// pending: OverlayController import note.NoteState;
// pending: OverlayController import overlay.OverlayController;
import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailViewModel;
import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailViewModel;
// pending: OverlayController import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;
// pending: OverlayController import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

// pending: OverlayController public final class ActivityTaskListener implements OnCompleteListener, OverlayController.NoteStateHolder
public final class ActivityTaskListener implements OnCompleteListener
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
        if (type == 3) {
            // The how-to-use page's model download: the models on the device are looked up again.
            ((HowToUseDetailViewModel) target).fetchAvailableModels();
            return;
        }
        ((AnnouncementDetailViewModel)target).loadDownloadedModels();
    }

    // pending: OverlayController @Override
    // pending: OverlayController public final NoteState getNoteState()
    // pending: OverlayController {
        // pending: OverlayController int mytype = type;
        // pending: OverlayController Object mytarget = target;
        // pending: OverlayController // Type 1 expects a QNABoardCreateActivity. Any other type expects a
        // pending: OverlayController // SolroRiaCreateActivity, and a mismatch throws ClassCastException.
        // pending: OverlayController switch (mytype) {
            // pending: OverlayController case 1:
                // pending: OverlayController {
                    // pending: OverlayController NoteState state = ((QNABoardCreateActivity) mytarget).getOverlayController().noteState;
                    // pending: OverlayController return state;
                // pending: OverlayController }
            // pending: OverlayController default:
                // pending: OverlayController {
                    // pending: OverlayController NoteState state = ((SolroRiaCreateActivity) mytarget).getOverlayController().noteState;
                    // pending: OverlayController return state;
                // pending: OverlayController }
        // pending: OverlayController }
    // pending: OverlayController }

}
