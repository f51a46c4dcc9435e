/*
 * Dialog click handler that resumes the activity and then shows an information message for the
 * appliance type it holds. It resolves the appliance name, builds a description from that name,
 * appends an extra instruction line when the screen reader is on, and hands the text to the view
 * model after raising the showInform flag.
 */
package app.callbacks;

import android.content.DialogInterface;

import tuat.kr.sullivan.R;
import app.feature.ApplianceType;
import app.feature.AppUtils;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ApplianceAddClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final ApplianceType entry;
    public ApplianceAddClickListener(MainActivity activity, ApplianceType entry){
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int index) {
        try {
            var home = entry;
            int a = MainActivity.DEFAULT_FLAGS;
            activity.resumeAfterDialog();

            // The name is resolved first because the description lookup takes it as an input.
            var name = AppUtils.getApplianceName(activity.getApplicationContext(), home);
            var desc = AppUtils.getApplianceDescription(activity.getApplicationContext(), name, home);
            if(activity.screenReaderOn) {
                // A blank line (two newlines) separates the description from the add instruction,
                // which only screen reader users receive.
                desc += "\n\n" + activity.getString(R.string.text_recognition_home_appliance_inform_add);
            }

            activity.viewModel.showInform.postValue(true);

            activity.viewModel.setMessage(desc);
        } catch (Exception e){
            e.getMessage();
        }
    }
}
