/*
 * Click handler whose behaviour is chosen by type. Type 0 drives translation on an
 * AnnouncementDetailFragment. Any other type asks a MainActivity to show its exit dialog. The
 * target is cast on each click, so it must be the object that the type expects.
 */
package listeners;

import android.view.View;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.community.CommunityActivity;
import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailFragment;
import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailViewModel;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ClickListener implements android.view.View.OnClickListener
{
    private final int type;
    private final Object target;
    public ClickListener(Object _target, int _type)
    {
        type = _type;
        target = _target;
    }

    @Override
    public final void onClick(final View v)
    {
        switch (type) {
            case 0:
                {
                    AnnouncementDetailFragment announcementDetailFragment = (AnnouncementDetailFragment) target;
                    // downloading is unboxed when the branch is chosen, so it must hold a non-null
                    // value before the first click, or the click throws.
                    AnnouncementDetailViewModel announcementDetailViewModel =
                            announcementDetailFragment.viewModel5;
                    // With the model downloaded, the shown text goes to languageName, which
                    // TranslationObserver watches to start translating.
                    if (announcementDetailViewModel.downloading.getValue()) {
                        String text = announcementDetailFragment.binding4.tvContent.getText().toString();
                        announcementDetailViewModel.languageName.setValue(text);

                    } else {
                        // When the model is not ready, the click starts the download and sets
                        // isTranslated. AnnouncementReadyObserver then shows the ready message
                        // once readiness is reported. The user sees the download message straight
                        // away.
                        announcementDetailFragment.viewModel5.downloadModel();
                        announcementDetailFragment.isTranslated = true;
                        ((CommunityActivity) announcementDetailFragment.requireActivity()).showMessage(R.string.text_help_how_to_use_download);
                        announcementDetailFragment.getString(R.string.text_help_how_to_use_download);
                    }
                    break;
                }
            default:
                // Reached for every type other than 0.
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.showExitDialog();
                break;
        }
    }
}
