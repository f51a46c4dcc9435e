/*
 * Navigation listener that copies the new destination's label into both the action bar title and
 * the activity title, on either the community screen or the help screen.
 */
package app.ui.glue;

import app.ui.BaseActivity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import tuat.kr.sullivan.view.ui.community.CommunityActivity;
import tuat.kr.sullivan.view.ui.help.HelpActivity;

/**
 * Shows the label of the new destination as the screen title.
 */
public final class TitleUpdateCallback implements NavController.OnDestinationChangedListener {
    public final BaseActivity activity;
    public final int type;
    public TitleUpdateCallback(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // type 0 expects a CommunityActivity, and every other value casts to HelpActivity, so
        // passing the wrong activity throws ClassCastException.
        switch (type) {
        case 0:
            CommunityActivity community = (CommunityActivity)activity;
            String titleValue = destination.getLabel().toString();
            // Both titles get the same label, so the action bar and the activity title stay in
            // step on every destination change.
            community.getSupportActionBar().setTitle(titleValue);
            community.setTitle(titleValue);
            break;
        default:
            HelpActivity help = (HelpActivity)activity;
            String title = destination.getLabel().toString();
            help.getSupportActionBar().setTitle(title);
            help.setTitle(title);
            break;
        }
    }
}
