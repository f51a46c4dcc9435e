/*
 * Runs one of two deferred actions on its target. Type 0 opens another app by a fixed package
 * name, or offers to install it. Type 1 takes the camera provider from its future and restarts the
 * camera.
 */
package app.ui;

import java.util.concurrent.ExecutionException;

import app.viewdelegate.CameraFragment;
import tuat.kr.sullivan.R;

/**
 * type 0 needs a BaseActivity target and 1 a CameraFragment; any other value does nothing (the
 * photo post's callback that it took is in no file). A wrong target throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) obj;
                // The install check and the event log both happen before the branch, so the event
                // is logged whether the app opens or the install dialog appears.
                boolean installed = baseActivity.isAppInstalled("tuat.kr.snailnews");
                baseActivity.logEvent(4, "SNAIL_NEWS");
                if (installed) {
                    baseActivity.startActivity(baseActivity.getPackageManager().getLaunchIntentForPackage("tuat.kr.snailnews"));
                    return;
                } else {
                    // The dialog receives the app's display name from resources and the package
                    // name to install.
                    baseActivity.showInstallDialog(baseActivity.getString(R.string.text_menu_snail_news), "tuat.kr.snailnews");
                    return;
                }
            case 1:
                CameraFragment cameraFragment = (CameraFragment) obj;
                cameraFragment.getClass();
                try {
                    // get() blocks until the future completes. On ExecutionException or
                    // InterruptedException, the provider is left as it was and the camera is not
                    // restarted.
                    cameraFragment.cameraProvider = cameraFragment.cameraProviderFuture.get();
                    cameraFragment.restartCamera();
                    return;
                } catch (ExecutionException unused) {
                    return;
                } catch (InterruptedException unused2) {
                    return;
                }
            default:
                return;
        }
    }
}
