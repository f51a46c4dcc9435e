package app.notedetail;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

/**
 * One confirm handler for two screens. With mode 0, target must be a NoteDetailFragment whose note
 * is deleted. Any other mode expects a SolroRiaDetailActivity and submits its item id.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogConfirmListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                ((NoteDetailFragment) target).deleteNote();
                break;

            default:
                final SolroRiaDetailActivity activity = (SolroRiaDetailActivity) target;
                // A failed submit shows an error instead of escaping the click handler.
                try {
                    activity.presenter.submit(String.valueOf(activity.solroRiaId));
                } catch (Exception e) {
                    e.toString();
                    activity.showMessage(R.string.error_result);
                }
                break;
        }
    }
}
