package app.ui.glue;

import app.ui.BaseActivity;

import routing.ScreenDestination;
import routing.ScreenRouter;

import tuat.kr.sullivan.view.ui.community.CommunityActivity;
import tuat.kr.sullivan.view.ui.help.HelpActivity;

/**
 * Shows the label of the new destination as the screen title.
 */
public final class TitleUpdateCallback implements ScreenRouter.DestinationListener {
    public final BaseActivity activity;
    public final int type;
    public TitleUpdateCallback(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * type 0 is the community screen; every other value is treated as help, so activity must match
     * type or the cast fails.
     */
    @Override
    public final void onDestinationChanged(ScreenDestination destination) {
        switch (type) {
        case 0:
            CommunityActivity community = (CommunityActivity)activity;
            String titleValue = destination.label.toString();
            // The label goes both to k1().t and to the activity title.
            community.k1().t(titleValue);
            community.setTitle(titleValue);
            break;
        default:
            HelpActivity help = (HelpActivity)activity;
            String title = destination.label.toString();
            help.k1().t(title);
            help.setTitle(title);
            break;
        }
    }
}
