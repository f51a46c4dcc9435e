/*
 * Observer of the notice detail's translation result. A result without an error opens a dialog
 * holding the translated text, which only its OK button can close. An error result leaves the
 * screen unchanged.
 */
package notice;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailActivity;
import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailViewModel;

/**
 * Type 0: a finished translation of the notice shows in a dialog whose OK closes it; a failed one
 * shows nothing.
 */
public final class LanguageObserver implements Observer<NoticeBoardDetailViewModel.LanguageResult> {
    public final NoticeBoardDetailActivity activity;
    public final int type;

    public LanguageObserver(NoticeBoardDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onChanged(NoticeBoardDetailViewModel.LanguageResult result) {
        // An error in the result skips the dialog, with no message to the user.
        if (result.error == null) {
            // The dialog is built on the activity and uses the screen's alert style. Turning off
            // cancelable means back or a tap outside can't close it.
            new AlertDialog.Builder(activity, R.style.dialogAlertTheme)
                    .setMessage(result.result)
                    .setPositiveButton(R.string.text_ok, (dialog, which) -> dialog.dismiss())
                    .setCancelable(false)
                    .show();
        }
    }
}
