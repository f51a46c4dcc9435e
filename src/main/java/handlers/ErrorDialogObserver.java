/*
 * Reacts to load results from the how-to-use detail view model. Each event is cast to a
 * LoadResult. If the result carries an error, only its localized message is read and no dialog is
 * shown. Otherwise a non-cancelable alert is built on the fragment's context, showing the result's
 * languageCode with an OK button.
 */
package handlers;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailFragment;
import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailViewModel;

public final class ErrorDialogObserver implements Observer {
    public final HowToUseDetailFragment fragment;

    public ErrorDialogObserver(HowToUseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object event) {
        HowToUseDetailViewModel.LoadResult result = (HowToUseDetailViewModel.LoadResult) event;

        String languageCode = result.languageCode;
        final Throwable exception = result.error;
        if (exception != null) {
            exception.getLocalizedMessage();

        } else {
            final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), R.style.dialogAlertTheme);
            builder.setMessage(languageCode);
            AlertDialog.Builder okButton = builder.setPositiveButton(
                    R.string.text_ok,
                    new DismissListener(0)
            );
            // With cancel turned off, the OK button, backed by DismissListener, is the only way to
            // close the dialog.
            okButton.setCancelable(false).show();
        }
    }
}
