/*
 * Resets the mode list to a built-in order when its dialog button is clicked. Each code in a fixed
 * list becomes an enabled mode, with 04 kept only when the view model reports it available and 13
 * dropped on low devices. Modes for a set of codes are then removed. The result replaces the
 * adapter's list, the adapter is refreshed, and the activity is flagged as changed so the edit
 * counts as unsaved.
 */
package settings.mode.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import app.adapter.ModeAdapter;
import app.model.ModeModel;
import app.ui.CommandViewModel;

import java.util.ArrayList;

import tuat.kr.sullivan.view.ui.settings.mode.ModeActivity;

/**
 * 기본 모드 목록 불러오기
 */
public final class ModeOptionsLoadClickListener implements DialogInterface.OnClickListener {

    public final ModeActivity activity;

    public ModeOptionsLoadClickListener(ModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The adapter is used outside the try below, so the list is set up first when no adapter
        // exists.
        if (activity.modeAdapter == null) {
            activity.setupModeList();
        }

        ModeAdapter adapter = activity.modeAdapter;
        PlaceholderRepository viewModel = activity.viewModel;
        ArrayList<ModeModel> modes = new ArrayList<>();
        try {
            boolean mode13Disabled = viewModel.preferences.isLowDevice();
            String mode13 = String.valueOf(13);
            String defaultCodes = "00,16,01,04,02,08,06,07,13,20";
            Context context = viewModel.context;

            if (!TextUtils.isEmpty(defaultCodes)) {
                for (String code : defaultCodes.split(",")) {
                    ModeModel mode = CommandViewModel.createMode(context, code, true);
                    // Example: on a low device without mode 4, the ten codes yield
                    // 00,16,01,02,08,06,07,20.
                    boolean include = code.equals(String.format("%02d", 4))
                            ? viewModel.isMode4Available()
                            : !code.equals(String.valueOf(13)) || !mode13Disabled;
                    if (include) {
                        modes.add(mode);
                    }
                }
                if (!defaultCodes.contains(mode13) && !mode13Disabled) {
                    modes.add(CommandViewModel.createMode(context, mode13, true));
                }
            }

            // 목록에서 제외할 모드
            ArrayList<ModeModel> excluded = new ArrayList<>();
            excluded.add(CommandViewModel.createMode(context, String.valueOf(3), true));
            excluded.add(CommandViewModel.createMode(context, String.valueOf(5), true));
            excluded.add(CommandViewModel.createMode(context, String.valueOf(11), true));
            excluded.add(CommandViewModel.createMode(context, String.valueOf(9), true));
            excluded.add(CommandViewModel.createMode(context, String.valueOf(12), true));
            // removeAll matches entries by ModeModel's equals against the modes built from codes
            // 3, 5, 11, 9 and 12.
            modes.removeAll(excluded);
        } catch (Exception ex) {
            ex.toString();
        }

        // If building a mode throws, the list keeps whatever was added so far and still replaces
        // the adapter's list.
        adapter.modes = modes;
        adapter.notifyDataSetChanged();
        activity.modeChanged = true;
    }
}
