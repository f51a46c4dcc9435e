package app.notedetail;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import tuat.kr.sullivan.R;
// pending: SolroRiaDetailActivity import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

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
                // pending: SolroRiaDetailActivity final SolroRiaDetailActivity activity = (SolroRiaDetailActivity) target;
                // pending: SolroRiaDetailActivity // A failed submit shows an error instead of escaping the click handler.
                // pending: SolroRiaDetailActivity try {
                    // pending: SolroRiaDetailActivity activity.detailViewModel.submit(String.valueOf(activity.itemId));
                // pending: SolroRiaDetailActivity } catch (Exception e) {
                    // pending: SolroRiaDetailActivity e.toString();
                    // pending: SolroRiaDetailActivity activity.showErrorMessage(R.string.error_result);
                // pending: SolroRiaDetailActivity }
                break;
        }
    }
}
