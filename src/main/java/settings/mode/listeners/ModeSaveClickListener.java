/*
 * Saves the mode editor's list when the dialog is confirmed. Enabled modes become a
 * comma-separated string of two-digit codes stored as visible, and disabled ones a second string
 * stored as invisible. The activity finishes whether or not saving succeeded.
 */
package settings.mode.listeners;

import android.content.DialogInterface;
import android.text.TextUtils;

import java.util.ArrayList;

import app.model.ModeModel;

import tuat.kr.sullivan.view.ui.settings.mode.ModeActivity;

/**
 * 모드 설정 저장
 */
public final class ModeSaveClickListener implements DialogInterface.OnClickListener {

    public final ModeActivity activity;

    public ModeSaveClickListener(ModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        try {
            ArrayList<ModeModel> modeList = activity.modeAdapter.modes;

            // With no list nothing is stored, but the dialog is already dismissed and the activity
            // still finishes.
            if (modeList != null) {
                String basicModeCodes = "";
                String advanceModelCodes = "";

                int size = modeList.size();
                for (int i = 0; i < size; i++) {
                    ModeModel mode = modeList.get(i);

                    // %02d pads single digits, so code 1 becomes "01", the form the required-code
                    // check below looks for.
                    String code = String.format("%02d", mode.detectType.code);
                    mode.toString();
                    // Example: enabled 00 and 16 with disabled 02 gives visible "00,16" and
                    // invisible "02"; the step below then appends 01, making "02,01".
                    if (mode.isEnable) {
                        if (TextUtils.isEmpty(basicModeCodes)) {
                            basicModeCodes = code;
                        } else {
                            // Duplicates are skipped by a substring check on the joined string.
                            if (!basicModeCodes.contains(code)) {
                                basicModeCodes = basicModeCodes + String.format(",%s", code);
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(advanceModelCodes)) {
                            advanceModelCodes = code;
                        } else {
                            if (!advanceModelCodes.contains(code) && !basicModeCodes.contains(code)) {
                                advanceModelCodes = advanceModelCodes + String.format(",%s", code);
                            }
                        }
                    }
                }

                // The visible string is saved before the required-code step, which only ever
                // changes the invisible string.
                activity.viewModel.preferences.setVisibleMode(basicModeCodes);
                String requiredCode = String.format("%02d", 1);

                // 코드 01은 어느 목록에도 없으면 비활성 목록에 추가한다.
                if (!basicModeCodes.contains(requiredCode)) {
                    if (!advanceModelCodes.contains(requiredCode)) {
                        if (TextUtils.isEmpty(advanceModelCodes)) {
                            advanceModelCodes = requiredCode;
                        } else {
                            advanceModelCodes = advanceModelCodes + String.format(",%s", requiredCode);
                        }
                    }
                }

                activity.viewModel.preferences.setInvisibleMode(advanceModelCodes);
            }
        } catch (Exception ex) {
            ex.toString();
        }

        activity.finish();
    }
}
