/*
 * Observes a Boolean readiness flag and, when the fragment's isTranslated flag is set, shows the
 * ready message once on its CommunityActivity.
 */
package listeners;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.community.CommunityActivity;
import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailFragment;

public final class AnnouncementReadyObserver implements Observer<Boolean>
{
    private final AnnouncementDetailFragment fragment;
    public AnnouncementReadyObserver(AnnouncementDetailFragment _fragment)
    {
        fragment = _fragment;
    }

    @Override
    public final void onChanged(final Boolean ready)
    {
        // Unboxing ready throws on a null value. Clearing isTranslated before showing the message
        // limits it to one showing per download request; ClickListener sets the flag again on the
        // next request.
        if (ready && fragment.isTranslated)
        {
            fragment.isTranslated = false;
            ((CommunityActivity) fragment.requireActivity()).showMessage(R.string.text_help_how_to_use_ready);
            fragment.getString(R.string.text_help_how_to_use_ready);
        }
    }
}
