/*
 * One class with two roles, chosen by what host is. As an item click listener, it expects a
 * FaceRegisterActivity and, for clicks on an llItem view, asks in a dialog whether to use the
 * tapped person. As a task success listener, it expects a MenuViewModel and posts the result's
 * text to resultText. A host of the wrong type for a role fails with ClassCastException at the
 * cast.
 */
package app.face;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

import app.adapter.ItemClickListener;
import app.callbacks.MenuViewModel;
import results.TaskResult;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultPersonData;
import tuat.kr.sullivan.view.ui.face.FaceRegisterActivity;

public final class FaceRegisterCallbacks implements ItemClickListener, OnSuccessListener {
    public final Object host;

    public FaceRegisterCallbacks(Object obj) {
        this.host = obj;
    }

    @Override
    public void onItemClick(View view, int i) {
        FaceRegisterActivity faceRegisterActivity = (FaceRegisterActivity) this.host;
        int i2 = FaceRegisterActivity.INITIAL_STATE;
        faceRegisterActivity.getClass();
        // Clicks on other views inside the row do nothing.
        if (view.getId() == R.id.llItem) {
            List<ResultPersonData> list = faceRegisterActivity.adapter.items;
            ResultPersonData resultPersonData = null;
            if (list != null && i < list.size()) {
                resultPersonData = list.get(i);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(faceRegisterActivity, R.style.dialogAlertTheme);
            builder.setMessage(faceRegisterActivity.getString(R.string.text_menu_face_register_check, new Object[]{resultPersonData.getName()}));
            // The positive button hands the person to FaceConfirmListener, which opens the picker,
            // and the negative button only closes the dialog; the two integers are string resource
            // ids for the button labels.
            builder.setPositiveButton(17039370, new FaceConfirmListener(faceRegisterActivity, resultPersonData)).setNegativeButton(17039360, new CancelDialogListener()).show();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        MenuViewModel viewModel = (MenuViewModel) this.host;
        TaskResult result = (TaskResult) obj;
        viewModel.getClass();
        viewModel.resultText.postValue(result.text);
    }

}
