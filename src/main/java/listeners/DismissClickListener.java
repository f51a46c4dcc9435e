package listeners;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        int initialValue = AnnouncementDetailFragment.INITIAL_VALUE;
        // Only closes the dialog. Which button was pressed is not checked.
        dialog.dismiss();
    }
}
