package appliances;

import android.view.View;

import app.adapter.ItemClickListener;

import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

/**
 * A tap on a list row. Kind 4: a photo of the camera registration is selected.
 */
public final class HomeAppliancesListener implements ItemClickListener {
    public final Object target;
    public final int kind;

    public HomeAppliancesListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, int position) {
        ((FaceRegistrationActivity) target).mSelectedIndex = position;
    }
}
