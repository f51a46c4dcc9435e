/*
 * Carries out one of four actions, picked by an integer kind, on an untyped target. Kind 0 runs a
 * BaseActivity.Task. Kind 1 recreates an Activity unless it is finishing; below P it first tries a
 * reflective relaunch through ActivityRecreator. Kind 2 hides the overlay view of a detection
 * callback's outer activity, and any other kind refreshes a registration callback's thumbnail
 * adapter. The target's runtime type must match its kind, or the cast throws ClassCastException.
 */
package app.camera.capture;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import java.lang.reflect.Method;

import compat.ActivityHelper;
import compat.ActivityRecreator;
import compat.BindTokenTask;
import compat.UnregisterCallbacksTask;
import tuat.kr.sullivan.view.ui.object.ObjectActivity$DetectionCallback;
import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity$RegistrationCallback;

public final class ActivityRunnable implements Runnable {
    /**
     * Must be an instance of the type that the case for kind casts it to.
     */
    public final Object target;
    public final int kind;

    public ActivityRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;

        // Arrow cases do not fall through, so each kind runs exactly one branch.
        switch (kind) {
            case 0 -> ((BaseActivity.Task) target).execute();
            case 1 -> {
                Activity activity = (Activity) target;
                int helperState = ActivityHelper.state;
                // A finishing activity is left alone, and no recreate call is made.
                if (!activity.isFinishing()) {
                    boolean invoked = false;
                    // On P and later, a plain recreate is used; the static read on the next line
                    // only forces ActivityRecreator to initialize.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        Class<?> threadClass = ActivityRecreator.activityThreadClass;
                        activity.recreate();
                        invoked = true;
                    } else {
                        Class<?> threadClass = ActivityRecreator.activityThreadClass;
                        // True only on O and O_MR1, where relaunching goes through the reflective
                        // requestRelaunchMethod instead of recreate.
                        boolean requestsApply =
                                Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                                        || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
                        Method relaunchMethod = ActivityRecreator.requestRelaunchMethod;
                        // The reflective path needs a stop method and, on O/O_MR1, a relaunch
                        // method; otherwise invoked stays false and the fallback recreate at the
                        // end runs.
                        if ((!requestsApply || relaunchMethod != null)
                                && (ActivityRecreator.stopMethod != null
                                        || ActivityRecreator.stopMethodLegacy != null)) {
                            try {
                                // A null token or main thread skips the reflective path, leaving
                                // invoked false.
                                Object token = ActivityRecreator.tokenField.get(activity);
                                if (token != null) {
                                    Object thread = ActivityRecreator.mainThreadField.get(activity);
                                    if (thread != null) {
                                        Application application = activity.getApplication();
                                        ActivityRecreator.LifecycleCheckCallbacks callbacks =
                                                new ActivityRecreator.LifecycleCheckCallbacks(activity);
                                        // Callbacks are registered before the relaunch so they can
                                        // watch the activity's lifecycle while it is rebuilt.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = ActivityRecreator.mainHandler;
                                        try {
                                            // Posted to the main handler, so the token binding
                                            // runs after this method returns, not inline.
                                            handler.post(new BindTokenTask(callbacks, token));
                                            if (requestsApply) {
                                                relaunchMethod.invoke(
                                                        thread,
                                                        token,
                                                        null,
                                                        null,
                                                        0,
                                                        false,
                                                        null,
                                                        null,
                                                        false,
                                                        false);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Unregistration is posted even when invoke throws;
                                            // that exception is then swallowed by the outer catch,
                                            // invoked stays false, and recreate runs as a
                                            // fallback.
                                            handler.post(new UnregisterCallbacksTask(application, callbacks));
                                        }
                                        invoked = true;
                                    }
                                }
                            } catch (Throwable ignore) {
                            }
                        }
                    }
                    // Covers every failed or skipped reflective attempt, so a non-finishing
                    // activity is always recreated one way or another.
                    if (!invoked) {
                        activity.recreate();
                    }
                }
            }
            case 2 -> ((ObjectActivity$DetectionCallback) target).outer.binding.overlayView.setVisibility(View.GONE);
            // Handles every kind other than 0, 1 and 2.
            default -> ((FaceRegistrationActivity$RegistrationCallback) target).outer.thumbnailAdapter.refresh();
        }
    }
}
