package appliances;

import android.view.View;

import app.adapter.ApplianceAdapter;
import app.adapter.ItemClickListener;

import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

/**
 * A listener that the shrinker merged for several screens; kind tells whose it is, and activity is
 * that screen. Kind 2 is the appliance list's in pick mode (HomeAppliancesActivity): a tapped
 * appliance goes back to the caller (ApplianceSelectListener). Kind 4 is the camera registration's
 * photo list: a tapped photo is selected.
 */
public final class HomeAppliancesListener implements ApplianceAdapter.ApplianceListener, ItemClickListener {
    public final Object activity;
    public final int kind;

    public HomeAppliancesListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, int position) {
        ((FaceRegistrationActivity) activity).mSelectedIndex = position;
    }
}
