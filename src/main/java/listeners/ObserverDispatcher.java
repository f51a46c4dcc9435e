/*
 * LiveData observer whose behaviour is chosen by type; its WebFormFragment target is cast to the
 * fragment that the type needs. Type 0 receives a LanguageLoadResult, which TaskCompleteListener
 * posts to AnnouncementDetailViewModel.state, and shows the successful result in a dialog. Any
 * other type receives a Boolean readiness flag and shows the how-to-use ready message once.
 * Passing a value or target of the wrong class for the type throws ClassCastException.
 */
package listeners;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailFragment;
import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailViewModel;
import tuat.kr.sullivan.view.ui.help.HelpActivity;
import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailFragment;
import app.ui.WebFormFragment;

public final class ObserverDispatcher implements Observer<Object>
{
    private final int type;
    private final WebFormFragment target;
    public ObserverDispatcher(WebFormFragment _target, int _type) {
        type = _type;
        target = _target;
    }

    @Override
    public void onChanged(Object value) {
        switch (type) {
            case 0:

                AnnouncementDetailFragment announcementDetailFragment = (AnnouncementDetailFragment)target;
                AnnouncementDetailViewModel.LanguageLoadResult languageLoadResult =
                        (AnnouncementDetailViewModel.LanguageLoadResult) value;

                Throwable error = languageLoadResult.error;
                // A result that carries an error opens no dialog; only results without an error
                // are shown.
                if (error != null) {
                    error.getLocalizedMessage();
                } else {
                    Context context = announcementDetailFragment.requireContext();
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialogAlertTheme);
                    builder.setMessage(languageLoadResult.language);
                    final DismissClickListener dismissListener = new DismissClickListener();
                    // setCancelable(false) means the dialog cannot be dismissed by back or outside
                    // taps; only the OK button, through DismissClickListener, closes it.
                    builder
                            .setPositiveButton(R.string.text_ok, dismissListener)
                            .setCancelable(false)
                            .show();
                }
                break;

            default:
                HowToUseDetailFragment howToUseDetailFragment =
                        (HowToUseDetailFragment)  target;
                Boolean ready = (Boolean) value;
                // Unboxing a null value throws. Clearing initialized before showing the message
                // makes it appear only once each time the fragment sets the flag.
                if (ready) {
                    boolean initialized = howToUseDetailFragment.initialized;
                    if (initialized) {
                        howToUseDetailFragment.initialized = false;

                        int stringId = R.string.text_help_how_to_use_ready;
                        ((HelpActivity)howToUseDetailFragment.requireActivity()).showMessage(R.string.text_help_how_to_use_ready);
                        howToUseDetailFragment.getString(stringId);
                    }
                }

                break;
        }
    }
}
