/*
 * Click handler for a popup's confirm button: it closes the activity's alertDialog2 and, if the
 * given check box is ticked, passes the PopUpData's id to the view model's preferences through
 * setNoSeeingAgain.
 */
package app.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import tuat.kr.sullivan.data.restful.model.PopUpData;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import app.ui.CommandViewModel;

public final class DialogConfirmListener implements View.OnClickListener {

    private final MainActivity activity;
    private final AppCompatCheckBox checkBox;
    private final PopUpData item;

    public DialogConfirmListener(MainActivity activity, AppCompatCheckBox checkBox, PopUpData item) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        MainActivity a = activity;

        // The dialog is dismissed first, whether or not the box is ticked.
        a.alertDialog2.dismiss();
        // 체크된 경우 해당 팝업을 다시 보지 않도록 저장
        if (checkBox.isChecked()) {
            CommandViewModel viewModel = a.viewModel;
            int id = item.getId();
            viewModel.preferences.setNoSeeingAgain(id);
        }
    }
}
