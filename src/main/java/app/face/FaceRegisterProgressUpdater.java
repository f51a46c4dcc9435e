/*
 * Switches the register screen between its content and a progress overlay. When visible is true,
 * the content is hidden, the progress layout and bar are shown, and the bar's alpha animates to 1
 * over the system short animation time. When false, the reverse happens and the bar fades to 0. A
 * ProgressAnimatorListener sets the bar's final visibility when the fade ends.
 */
package app.face;

import android.view.View;

import tuat.kr.sullivan.view.ui.face.FaceRegisterActivity;

public final class FaceRegisterProgressUpdater implements Runnable {
    public final FaceRegisterActivity activity;
    public final boolean visible;

    public FaceRegisterProgressUpdater(FaceRegisterActivity faceRegisterActivity, boolean z) {
        this.activity = faceRegisterActivity;
        this.visible = z;
    }

    @Override
    public void run() {
        int i = FaceRegisterActivity.INITIAL_STATE;
        FaceRegisterActivity faceRegisterActivity = this.activity;
        faceRegisterActivity.getClass();
        try {
            int integer = faceRegisterActivity.getResources().getInteger(android.R.integer.config_shortAnimTime);
            faceRegisterActivity.binding.rlContent.setVisibility(this.visible ? View.GONE : View.VISIBLE);
            faceRegisterActivity.binding.rlProgress.setVisibility(this.visible ? View.VISIBLE : View.GONE);
            faceRegisterActivity.binding.progressBar.setVisibility(this.visible ? View.VISIBLE : View.GONE);
            faceRegisterActivity.binding.progressBar.animate().setDuration(integer).alpha(this.visible ? 1.0f : 0.0f).setListener(new ProgressAnimatorListener(faceRegisterActivity, this.visible));
        } catch (Exception e) {
            e.toString();
        }
    }
}
