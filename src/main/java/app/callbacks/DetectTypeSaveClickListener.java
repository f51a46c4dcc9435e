/*
 * Dialog button handler that closes the dialog, adds the current mode's name to the given key set
 * and stores the whole set through setModeFirstInfo. For the Samsung QR mode it then posts an
 * extra notice with a delay.
 */
package app.callbacks;

import android.content.DialogInterface;

import java.util.Set;

import app.feature.FeatureCode;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class DetectTypeSaveClickListener implements DialogInterface.OnClickListener {
    public final FeatureCode mode;
    public final Set keySet;
    public final MainActivity activity;

    public DetectTypeSaveClickListener(MainActivity activity, Set set, FeatureCode mode) {
        this.activity = activity;
        this.keySet = set;
        this.mode = mode;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity activity = this.activity;
        activity.getClass();
        dialogInterface.dismiss();
        String saveKey = this.mode.toString();
        Set<String> keys = this.keySet;
        // The caller's set is changed in place; adding a name already present leaves it unchanged,
        // so repeated clicks store the same set.
        keys.add(saveKey);
        activity.viewModel.preferences.setModeFirstInfo(keys);
        if (this.mode == FeatureCode.SAMSUNG_QR) {
            activity.postResultWithDelay(activity.getString(R.string.text_detect_type_samsung_qr_inform));
        }
    }
}
