/*
 * Dialog click handler that records the appliance type given at construction as an
 * ExcludeHomeAppliance in the activity's detection results, then closes the dialog and resumes the
 * activity. The clicked index is ignored, so every item adds the same entry.
 */
package app.callbacks;

import android.content.DialogInterface;

import java.util.Objects;

import app.feature.ApplianceType;
import app.model.ExcludeHomeAppliance;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class AddItemClickListener implements DialogInterface.OnClickListener{

    public final MainActivity activity;
    public final ApplianceType entry;
    public AddItemClickListener(MainActivity activity, ApplianceType entry){
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int index) {
        var home = entry;
        try {
            Objects.toString(home);
            // The entry is added before dismissing, so it is already in detectionResults when
            // resumeAfterDialog runs. An exception here skips the dismiss and the resume.
            activity.detectionResults.add(new ExcludeHomeAppliance(home));
            dialogInterface.dismiss();
            activity.resumeAfterDialog();
        } catch (Exception e){
            e.getMessage();
        }
    }
}
