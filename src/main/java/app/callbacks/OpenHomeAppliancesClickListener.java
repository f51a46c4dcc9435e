/*
 * Dialog click listener that closes the dialog and then opens the home appliances screen with the
 * argument true, whatever index was clicked.
 */
package app.callbacks;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class OpenHomeAppliancesClickListener implements DialogInterface.OnClickListener{

    public final MainActivity activity;
    public OpenHomeAppliancesClickListener(MainActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            dialogInterface.dismiss();
            // If dismiss throws, the catch also skips opening the screen.
            activity.openHomeAppliances(true);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
