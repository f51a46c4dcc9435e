/*
 * Handles checkbox clicks in ModeAdapter rows. It reads the mode title from the checkbox tag,
 * finds the matching model through indexOf on a new ModeModel built from that title, stores the
 * checkbox state in isEnable, and tells the activity's ModeListener which string resource to show.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;

import app.model.ModeModel;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.settings.mode.ModeActivity;

public final class ModeCheckClickListener implements View.OnClickListener {
    public final ModeAdapter modeAdapter;

    public ModeCheckClickListener(ModeAdapter modeAdapter2) {
        this.modeAdapter = modeAdapter2;
    }

    @Override
    public final void onClick(View view) {
        ModeAdapter modeAdapter2 = this.modeAdapter;
        Object tag = view.getTag();
        String str = (String) tag;
        // If no model matches the title, indexOf returns -1, and the get call below throws
        // IndexOutOfBoundsException, which nothing here catches.
        int indexOf = modeAdapter2.modes.indexOf(new ModeModel(str));
        boolean isChecked = ((CheckBox) view).isChecked();
        ArrayList<ModeModel> arrayList = modeAdapter2.modes;
        ModeModel modeModel = arrayList.get(indexOf);
        modeModel.isEnable = isChecked;
        ModeActivity.ModeListener modeListener = (ModeActivity.ModeListener) modeAdapter2.listener;
        // The listener flags the activity as changed and tells which string to show.
        modeListener.onItemClick(isChecked ? R.string.text_mode_enable : R.string.text_mode_disable, -1, str);
    }
}
