package listeners;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailFragment;
import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailViewModel;
import tuat.kr.sullivan.view.ui.help.HelpActivity;
// pending: HowToUseDetailFragment import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailFragment;
import app.ui.WebFormFragment;

/**
 * Type 0 expects an AnnouncementDetailFragment target and a LanguageLoadResult value. Any other
 * type expects a HowToUseDetailFragment and a Boolean.
 */
public final class ObserverDispatcher implements Observer<Object>
{
    private final int type;
    private final WebFormFragment target;
    public ObserverDispatcher(WebFormFragment _target, int _type) {
        type = _type;
        target = _target;
    }

    @Override
    public void onChanged(Object t_result) {
        int mytype = type;
        WebFormFragment mytarget = target;
        switch (mytype) {
            case 0:

                AnnouncementDetailFragment atl = (AnnouncementDetailFragment)mytarget;
                AnnouncementDetailViewModel.LanguageLoadResult languageLoadResult =
                        (AnnouncementDetailViewModel.LanguageLoadResult) t_result;
                int initialValue = AnnouncementDetailFragment.INITIAL_VALUE;

                Throwable error = languageLoadResult.error;
                // A result that carries an error shows no dialog.
                if (error != null) {
                    error.getLocalizedMessage();
                } else {
                    // On success, the result's message is shown in a dialog whose OK button only
                    // dismisses it.
                    Context shared = atl.requireContext();
                    final AlertDialog.Builder builder = new AlertDialog.Builder(shared, R.style.dialogAlertTheme);
                    String str_mesg = languageLoadResult.language;
                    builder.setMessage(str_mesg);
                    final DismissClickListener dismissListener = new DismissClickListener();
                    builder
                            .setPositiveButton(R.string.text_ok, dismissListener)
                            .setCancelable(false)
                            .show();
                }
                break;

            default:
                // pending: HowToUseDetailFragment HowToUseDetailFragment howToUseDetailFragment =
                        // pending: HowToUseDetailFragment (HowToUseDetailFragment)  mytarget;
                // pending: HowToUseDetailFragment Boolean bl1 = (Boolean) t_result;
                // pending: HowToUseDetailFragment int noMenuId = HowToUseDetailFragment.NO_MENU_ID;
                // pending: HowToUseDetailFragment // A null Boolean would throw on unboxing here. The initialized flag lets the ready
                // pending: HowToUseDetailFragment // hint show only once until the flag is set again.
                // pending: HowToUseDetailFragment if (bl1) {
                    // pending: HowToUseDetailFragment boolean initialized = howToUseDetailFragment.initialized;
                    // pending: HowToUseDetailFragment if (initialized) {
                        // pending: HowToUseDetailFragment howToUseDetailFragment.initialized = false;

                        // pending: HowToUseDetailFragment int stringId = R.string.text_help_how_to_use_ready;
                        // pending: HowToUseDetailFragment ((HelpActivity)howToUseDetailFragment.C()).O0(R.string.text_help_how_to_use_ready);
                        // pending: HowToUseDetailFragment howToUseDetailFragment.I(stringId);
                    // pending: HowToUseDetailFragment }
                // pending: HowToUseDetailFragment }

                break;
        }
    }
}
