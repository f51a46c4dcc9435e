/*
 * Switches a screen between its content and a loading state. Mode 0 stores visible in the
 * activity's isLoading and passes it to setLoading. Any other mode treats the activity as a
 * FaceRegistrationActivity, swaps its content and loading layouts directly, and fades the overlay.
 */
package app.ui;

import android.view.View;

import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;
import tuat.kr.sullivan.view.ui.face.registration.VisibilityAnimationListener;

public final class ToggleVisibilityRunnable implements Runnable {
    public final int mode;

    public final BaseActivity activity;
    public final boolean visible;

    public ToggleVisibilityRunnable(BaseActivity activity, boolean visible, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                BaseActivity baseActivity = activity;
                baseActivity.getClass();
                try {
                    baseActivity.isLoading = visible;
                    // While loading, the screen's setLoading hides its content and shows its
                    // loading view.
                    baseActivity.setLoading(visible);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            default:
                // Any nonzero mode needs a FaceRegistrationActivity. The cast sits outside the
                // try, so any other activity makes this throw.
                FaceRegistrationActivity faceRegistrationActivity = (FaceRegistrationActivity) activity;
                int debugTagId = FaceRegistrationActivity.DEBUG_TAG_ID;
                faceRegistrationActivity.getClass();
                try {
                    // The fade length is the platform's short animation time.
                    int duration = faceRegistrationActivity.getResources().getInteger(android.R.integer.config_shortAnimTime);
                    // With visible true, the content is gone and the loading layout and overlay
                    // are shown; with false it is the reverse.
                    faceRegistrationActivity.mBinding.contentLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
                    faceRegistrationActivity.mBinding.loadingLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
                    faceRegistrationActivity.mBinding.loadingOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
                    // The overlay animates to full opacity when visible and to transparent
                    // otherwise. The listener receives the same flag.
                    faceRegistrationActivity.mBinding.loadingOverlay.animate().setDuration(duration).alpha(visible ? 1.0f : 0.0f).setListener(new VisibilityAnimationListener(faceRegistrationActivity, visible));
                    break;
                } catch (Exception e3) {
                    e3.toString();
                }
                break;
        }
    }
}
