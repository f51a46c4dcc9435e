/*
 * Does one of two jobs, chosen by kind. Kind 0 takes a Runnable held in a Ref and runs it if one
 * was stored. Any other kind builds the recognition message for the task's appliance and, if the
 * message is non-empty, stops the current recognition state: overlay graphics, any showing
 * appliance dialog, the processor, detection and speech. It then shows a new non-cancelable
 * dialog; the cancel and OK listeners receive the appliance, and the neutral listener receives
 * only the activity. Errors while building the message or setting up the dialog are swallowed.
 */
package keyword;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;

import app.callbacks.AddItemClickListener;
import app.callbacks.ApplianceAddClickListener;
import app.callbacks.OpenHomeAppliancesClickListener;
import app.callbacks.ShowFocusListener;

import app.feature.AppUtils;
import app.feature.ApplianceType;

import java.io.Serializable;

import kotlin.jvm.internal.Ref;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.utils.mlkit.GraphicOverlay;
import tuat.kr.sullivan.view.ui.main.MainActivity;

// Finishes the detection thread's result, or shows the recognized appliance dialog, depending on the kind.
public final class ShowDialogRunnable implements Runnable {
    /**
     * 0 selects the Ref-unwrapping path; every other value is handled as an appliance result.
     */
    public final int kind;
    public final Object target;
    /**
     * For kind 0 this must be a Ref.ObjectRef whose element is a Runnable or null.
     */
    public final Serializable extra;

    public ShowDialogRunnable(Object target, Serializable extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The element is read at run time, so the Runnable that runs is the one in the Ref
                // now, even if it was stored after this object was built.
                Runnable result = (Runnable) ((Ref.ObjectRef) this.extra).element; if (result != null) result.run();
                return;
            default:
                {
                    MainActivity.ApplianceResultTask task = (MainActivity.ApplianceResultTask) target;
                    ApplianceType applianceType = task.applianceType;
                    MainActivity activity = task.activity;
                    String message;
                    try {
                        String applianceName = AppUtils.getApplianceName(activity.getApplicationContext(), applianceType);
                        // Both strings take the appliance name as their format argument and are
                        // joined with a newline into one message.
                        message = activity.getString(R.string.text_recognition_home_appliance_inform, applianceName) + "\n"
                                + activity.getString(R.string.text_recognition_home_appliance_inform_other, applianceName);
                    } catch (Exception e) {
                        e.getMessage();
                        // A failed lookup yields null, which the emptiness check below treats as
                        // nothing to show.
                        message = null;
                    }
                    if (!TextUtils.isEmpty(message)) {
                        try {
                            GraphicOverlay overlay = activity.binding.graphicOverlay;
                            if (overlay != null) {
                                overlay.clearGraphics();
                            }
                            // A previous dialog still on screen is dismissed and its reference
                            // cleared, so at most one appliance dialog is held at a time.
                            Dialog dialog = activity.applianceDialog;
                            if (dialog != null && dialog.isShowing()) {
                                activity.applianceDialog.dismiss();
                                activity.applianceDialog = null;
                            }
                            if (activity.getProcessor() != null) {
                                activity.getProcessor().stop();
                            }
                            // Detection, speech and recognition are stopped and busy is cleared
                            // before the new dialog is created, so the dialog appears with
                            // recognition halted.
                            activity.pauseDetection();
                            activity.stopSpeech();
                            activity.resetRecognition();
                            activity.busy = false;
                            (activity.applianceDialog = new AlertDialog.Builder(activity, R.style.dialogAlertTheme).setMessage(message)
                                    .setCancelable(false)
                                    .setNegativeButton(android.R.string.cancel, new AddItemClickListener(activity, applianceType))
                                    .setPositiveButton(android.R.string.ok, new ApplianceAddClickListener(activity, applianceType))
                                    .setNeutralButton(R.string.text_detect_type_samsung_list, new OpenHomeAppliancesClickListener(activity))
                                    .create()).setOnShowListener(new ShowFocusListener(activity));
                            Dialog shownDialog = activity.applianceDialog;
                            if (shownDialog != null) {
                                shownDialog.show();
                            }
                        } catch (Exception e) {
                            // A failure part way through leaves in effect whatever teardown
                            // already ran, and no dialog is shown if create or show threw.
                            e.toString();
                        }
                    }
                    return;
                }
        }
    }
}
