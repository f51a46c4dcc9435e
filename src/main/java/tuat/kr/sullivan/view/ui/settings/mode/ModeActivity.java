/*
 * Shows a settings screen that lists modes, with the visible ones followed by the hidden ones,
 * both built from stored preferences, and lets the user reorder and toggle them in a RecyclerView
 * with swipe and drag support. Each change from the adapter sets modeChanged and is spoken, either
 * through accessibility or through announce(). Leaving the screen then either finishes it directly
 * or first asks whether to save. When microphone permission is granted and the language is "ko", a
 * voice client is hooked up on resume, unhooked on pause and released on destroy. Results from
 * child screens that carry a "finish" or "data" flag are passed back to this activity's caller.
 */
package tuat.kr.sullivan.view.ui.settings.mode;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.mlkit_vision_text_common.c_2;

import app.adapter.ModeAdapter;
import app.adapter.SwipeCallback;

import app.ui.BaseActivity;
import app.ui.CommandViewModel;

import client.ClientContext;

import app.camera.listener.SwitchObserver;

import java.util.Objects;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import speech.LoadState;
import speech.StateListener;

import app.model.VoiceModel;

import app.databinding.ListBindingBase;

import app.feature.FeatureCode;

import app.preferences.PreferenceAccess;

import app.model.ModeModel;

import app.overlay.OverlayController;

import chip.ChipItem;

import auth.ObjectDataEncoder;

import androidx.core.content.ContextCompat;

import tasks.UiTask;

import actions.UiAction;

import settings.mode.listeners.PlaceholderRepository;
import settings.mode.listeners.ModeSaveClickListener;
import settings.mode.listeners.ModeCancelClickListener;
import settings.mode.listeners.ModeDialogShowListener;
import settings.mode.listeners.ModeSettingsProvider;
import settings.mode.listeners.ModeConfirmClickListener;
import settings.mode.listeners.ModeOptionsLoadClickListener;
import settings.mode.listeners.ModeDismissClickListener;

import tuat.kr.sullivan.R;

public class ModeActivity extends BaseActivity
        implements StateListener
        {
    /**
     * Returned by getContentType and passed as the first argument of logEvent in onCreate.
     */
    public static final int ZERO_VALUE = 0;

    public ListBindingBase binding;
    public PlaceholderRepository viewModel;
    public ModeAdapter modeAdapter;
    public NumberFormat numberFormat;

    public androidx.appcompat.app.AlertDialog exitDialog;
    public AlertDialog currentDialog;

    /**
     * Set only by the adapter callback in setupModeList; when true, exitOrAskToSave shows the save
     * prompt instead of finishing.
     */
    public boolean modeChanged = false;
    public boolean isLoaded = false;

    /**
     * Comma-separated mode codes that setupModeList puts at the top of the list; when empty, a
     * default list of mode 0 and, when allowed, mode 13 is used.
     */
    public String selectedModes = "";

    @Override
    public int getLayoutId() {
        return R.layout.a_mode;
    }

    public int getContentType() {
        return ZERO_VALUE;
    }

    @Override
    public String getScreenName() {
        return ModeActivity.class.getSimpleName();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request codes listed here are handled; any other code, or any result other than
        // RESULT_OK, is ignored.
        switch (requestCode) {
            case 1005:
            case 9002:
            case 9005:
            case 9006:
            case 9007:
            case 9008:
            case 9009:
            case 9013:
            case 9016:
            case 9018:
            case 9022:
            case 9023: {
                if (resultCode == RESULT_OK) {
                    try {
                        // If data is null, this call throws inside the try; the exception is
                        // swallowed and the activity stays open. When both flags are set, "finish"
                        // wins, because it is tested first.
                        boolean isFinished = data.getBooleanExtra("finish", false);
                        boolean isData = data.getBooleanExtra("data", false);
                        if (isFinished) {
                            Intent intent = new Intent();
                            intent.putExtra("finish", true);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (isData) {
                            Intent intent = new Intent();
                            intent.putExtra("data", true);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } catch (Exception e) {
                        e.toString();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ListBindingBase) dataBinding;

        // viewModel must already be set before super.onCreate returns, because it is used right
        // away here and on the following lines.
        viewModel.setView(this);
        logEvent(ZERO_VALUE, "MODE_CHANGE");

        viewModel.preferences.getVisibleMode().observe(this, new SwitchObserver(this, 1));

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_menu_settings_category_03);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        numberFormat = NumberFormat.getInstance(Locale.getDefault());
        // The tips dialog opens by itself only while the preference says it has not been shown;
        // true is passed as isSaving, unlike the help menu item, which passes false.
        if (!viewModel.preferences.isShowModeChange()) {
            showTipsDialog(true);
        }

        // The voice button is hidden for non-Korean users, which matches onResume starting voice
        // listening only when the language is "ko".
        if (!viewModel.isKorean()) {
            binding.voiceButton.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        getMenuInflater().inflate(R.menu.m_mode, menu);
        menu.findItem(R.id.mHelp);
        return true;
    }

    @Override
    public ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onLoadStateChanged(LoadState loadState) {
        Objects.toString(loadState);
        if (loadState ==  LoadState.ERROR) return;

        if (!ttsPlaying && !voiceDisabled) startListening();
    }

    public void onLoadingChanged(boolean isLoading) {}

    public void onMessage(String message) {}

    public void onResultReceived(String utteranceId, String text) {}

    /**
     * Called from onResume every time the activity resumes, because onPause removes the listeners
     * again. The overlay and chips are created only the first time, since they are null only then.
     */
    public void registerVoiceListeners() {
        if (getVoiceClient() != null) {
            getVoiceClient().addStateListener(this);
            getVoiceClient().addSpeechListener(speechListener);
            getVoiceClient().addCommandListener(commandListener);
            getVoiceClient().setContextProvider(touchCallback);

            if (overlayController == null) {
                // The overlay is attached to the view with id root and takes its settings from a
                // ModeSettingsProvider built on this activity.
                overlayController = new OverlayController(this, (ViewGroup) findViewById(R.id.root), new ModeSettingsProvider(this));
                overlayController.callback = new OverlayController.OverlayCallback() {
                    @Override
                    public void onShown() {
                        runOnUiThread(new UiTask(ModeActivity.this, 3));
                        // Moves accessibility focus to the root layout so that a screen reader
                        // starts reading there once the overlay is visible.
                        setAccessibilityFocus(binding.rootLayout);
                    }

                    @Override
                    public void onHidden() {
                        runOnUiThread(new UiAction(ModeActivity.this, 3));
                    }
                };

                // Chips are set up only together with the first overlay: a single general chip
                // labelled with the page-exit string.
                if (chips == null) {
                    chips = new ChipItem[]{new ChipItem(ChipItem.ChipCategory.GENERAL, getString(R.string.text_page_exit))};
                    updateChips(false);
                }
            }
        }
    }

    /**
     * Handles three cases in order: first an open tips or reset dialog is closed, then an
     * unchanged list just finishes, and only after that does a changed list bring up the save
     * prompt. A back press with a dialog open therefore never leaves the screen.
     */
    public void exitOrAskToSave() {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        } else if (!modeChanged) {
            finish();
        } else {
            androidx.appcompat.app.AlertDialog.Builder builder =
                    new androidx.appcompat.app.AlertDialog.Builder(this, R.style.dialogAlertTheme);
            builder.setTitle(R.string.text_menu_settings_category_03);
            builder.setMessage(R.string.text_mode_save);
            exitDialog = builder
                    .setPositiveButton(android.R.string.ok, new ModeSaveClickListener(this))
                    .setNegativeButton(android.R.string.cancel, new ModeCancelClickListener(this))
                    .setCancelable(true)
                    .create();
            // The save prompt is kept in exitDialog, not currentDialog, so the first check above
            // does not see it.
            exitDialog.setOnShowListener(new ModeDialogShowListener(this));
            if (!exitDialog.isShowing()) exitDialog.show();
        }
    }

    public void setupModeList() {
        // The callback runs for every change the adapter reports and marks the list as changed.
        // For example, position 2 gives the enable message with the mode, the container's string
        // and "2" formatted for the default locale, while -1 gives the disable message.
        modeAdapter = new ModeAdapter(this, viewModel.modeData, (containerId, position, mode) -> {
            modeChanged = true;
            String message;
            if (position > -1) {
                message = getString(R.string.text_mode_position_enable, mode, getString(containerId), numberFormat.format(position));
            } else {
                message = getString(R.string.text_mode_position_disable, mode, getString(containerId));
            }

            if (isAccessibilityEnabled) {
                // The ongoing speech is interrupted first so that the new announcement is not
                // queued behind an older one.
                AccessibilityManager manager = (AccessibilityManager) binding.rootLayout.getContext().getSystemService(ACCESSIBILITY_SERVICE);
                manager.interrupt();
                binding.rootLayout.announceForAccessibility(message);
            } else {
                announce(message);
            }
        });

        final SwipeCallback callback = new SwipeCallback(modeAdapter);
        final ItemTouchHelper selectionHelper = new ItemTouchHelper(callback);
        // The touch helper is stored on the adapter as well as being attached to the RecyclerView
        // below.
        modeAdapter.selectionHelper = selectionHelper;

        binding.recyclerView.setAdapter(modeAdapter);

        selectionHelper.attachToRecyclerView(binding.recyclerView);

        ArrayList<ModeModel> modeItems = new ArrayList<>();

        // Modes in the list; "00" is always put first
        String selected = selectedModes;
        PreferenceAccess visiblePreferences = viewModel.preferences;
        ArrayList<ModeModel> visibleModes = new ArrayList<>();
        try {
            boolean limited = visiblePreferences.isLowDevice();
            String hiddenModes = visiblePreferences.getInvisibleMode();
            String mode13 = String.valueOf(13);
            String mode20 = String.valueOf(20);
            boolean empty = TextUtils.isEmpty(selected);
            Context context = viewModel.context;
            if (!empty) {
                // "00" is added only when the string does not already contain it; the test is a
                // substring match on the whole comma-joined string. For example, "04,13" becomes
                // "00,04,13".
                String firstMode = String.format("%02d", Integer.valueOf(0));
                if (!selected.contains(firstMode)) {
                    selected = String.format("%s,%s", firstMode, selected);
                }
                if (selected.contains(",")) {
                    for (String modeCode : selected.split(",")) {
                        ModeModel model = CommandViewModel.createMode(context, modeCode, true);
                        // For each code, "04" is kept only when mode 4 is available, "13" only on
                        // devices that are not low-end, and any other code only if an equal model
                        // is not already in the list. The checks for "04" and "13" do not test for
                        // duplicates.
                        if (modeCode.equals(String.format("%02d", 4)) ? viewModel.isMode4Available()
                                : modeCode.equals(String.valueOf(13)) ? !limited : !visibleModes.contains(model)) {
                            visibleModes.add(model);
                        }
                    }
                } else if (selected.equals(String.format("%02d", 4)) ? viewModel.isMode4Available()
                        : !selected.equals(String.valueOf(13)) || !limited) {
                    visibleModes.add(CommandViewModel.createMode(context, selected, true));
                }
                // Mode 13 is added when it was neither selected nor hidden and the device is not
                // low-end. Mode 20 below is added under the same rule, except that the device
                // check does not apply. Both are added only once.
                if (!selected.contains(mode13) && !hiddenModes.contains(mode13) && !limited) {
                    ModeModel model = CommandViewModel.createMode(context, mode13, true);
                    if (!visibleModes.contains(model)) {
                        visibleModes.add(model);
                    }
                }
                if (!selected.contains(mode20) && !hiddenModes.contains(mode20)) {
                    ModeModel model = CommandViewModel.createMode(context, mode20, true);
                    if (!visibleModes.contains(model)) {
                        visibleModes.add(model);
                    }
                }
            } else {
                // The default list starts with code "0", not "00", followed by mode 13 unless it
                // is hidden or the device is low-end. Mode 20 is not added on this path.
                visibleModes.add(CommandViewModel.createMode(context, String.valueOf(0), true));
                if (!hiddenModes.contains(mode13) && !limited) {
                    visibleModes.add(CommandViewModel.createMode(context, mode13, true));
                }
            }
            ArrayList<ModeModel> excludedModes = new ArrayList<>();
            excludedModes.add(CommandViewModel.createMode(context, String.valueOf(3), true));
            excludedModes.add(CommandViewModel.createMode(context, String.valueOf(5), true));
            excludedModes.add(CommandViewModel.createMode(context, String.valueOf(11), true));
            excludedModes.add(CommandViewModel.createMode(context, String.valueOf(9), true));
            excludedModes.add(CommandViewModel.createMode(context, String.valueOf(12), true));
            // Removes every entry equal to the models built for codes 3, 5, 11, 9 and 12, so these
            // never show among the visible modes.
            visibleModes.removeAll(excludedModes);
        } catch (Exception e) {
            e.toString();
        }
        // If an exception stops the block above partway, the models collected up to that point are
        // still appended.
        modeItems.addAll(visibleModes);

        // Modes left out of the list
        PreferenceAccess hiddenPreferences = viewModel.preferences;
        ArrayList<ModeModel> hiddenList = new ArrayList<>();
        try {
            String hiddenModes = hiddenPreferences.getInvisibleMode();
            boolean empty = TextUtils.isEmpty(hiddenModes);
            Context context = viewModel.context;
            if (!empty) {
                boolean limited = hiddenPreferences.isLowDevice();
                if (hiddenModes.contains(",")) {
                    // Hidden models are created with false instead of true. In the loop, "04"
                    // depends on mode 4 being available, and "9" is dropped on low-end devices.
                    for (String modeCode : hiddenModes.split(",")) {
                        if (modeCode.equals(String.format("%02d", 4)) ? viewModel.isMode4Available()
                                : !modeCode.equals(String.valueOf(9)) || !limited) {
                            hiddenList.add(CommandViewModel.createMode(context, modeCode, false));
                        }
                    }
                } else if (hiddenModes.equals(String.format("%02d", 4)) ? viewModel.isMode4Available()
                        : !hiddenModes.equals(String.valueOf(13)) || !limited) {
                    hiddenList.add(CommandViewModel.createMode(context, hiddenModes, false));
                }
            }
            ArrayList<ModeModel> excludedModes = new ArrayList<>();
            excludedModes.add(CommandViewModel.createMode(context, String.valueOf(3), true));
            excludedModes.add(CommandViewModel.createMode(context, String.valueOf(5), true));
            excludedModes.add(CommandViewModel.createMode(context, String.valueOf(11), true));
            excludedModes.add(CommandViewModel.createMode(context, String.valueOf(9), true));
            excludedModes.add(CommandViewModel.createMode(context, String.valueOf(12), true));
            hiddenList.removeAll(excludedModes);
        } catch (Exception e) {
            e.toString();
        }
        modeItems.addAll(hiddenList);
        // The final order is visible modes followed by hidden ones. The adapter's list is replaced
        // as a whole and then redrawn in full.
        modeAdapter.modes = modeItems;
        modeAdapter.notifyDataSetChanged();
    }

    public void showTipsDialog(boolean isSaving) {
        View view = View.inflate(this, R.layout.d_checkbox, null);
        ((TextView)view.findViewById(R.id.tvMessage)).setText(R.string.text_mode_tips);

        // The dialog is not cancelable, so only OK closes it. It is stored in currentDialog so
        // that exitOrAskToSave can dismiss it first.
        currentDialog = new AlertDialog.Builder(this, R.style.dialogAlertTheme)
                .setCancelable(false)
                .setTitle(R.string.text_menu_settings_category_03)
                .setView(view)
                .setPositiveButton(android.R.string.ok, new ModeConfirmClickListener(this, isSaving))
                .create();
        currentDialog.show();
    }

    public void showResetDialog() {
        currentDialog = new AlertDialog.Builder(this, R.style.dialogAlertTheme)
                .setCancelable(false)
                .setMessage(R.string.text_menu_reset_content)
                .setPositiveButton(android.R.string.ok, new ModeOptionsLoadClickListener(this))
                .setNegativeButton(android.R.string.cancel, new ModeDismissClickListener())
                .create();
        currentDialog.show();
    }

    @Override
    public void onBackPressed() {
        try {
            // The voice client gets the first chance to handle back; only when it is absent, or
            // returns false, does the screen stop listening and go through the exit logic.
            if (getVoiceClient() == null || !getVoiceClient().handleBack()) {
                if (ttsPlaying) getVoiceClient().stopListening();
                exitOrAskToSave();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                case R.id.mReset: {
                    showResetDialog();
                    break;
                }

                case R.id.mHelp: {
                    showTipsDialog(false);
                    break;
                }

                case android.R.id.home: {
                    exitOrAskToSave();
                    break;
                }
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            // Because the return is in finally, the superclass result is always returned, even
            // after one of the cases above has run.
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (getVoiceClient() != null) {
                // These removals mirror the registrations made in registerVoiceListeners. Cancel runs before stop so
                // no pending result arrives after pause.
                getVoiceClient().removeStateListener(this);
                getVoiceClient().removeSpeechListener(speechListener);
                getVoiceClient().removeCommandListener(commandListener);
                // TTS and listening are both stopped so that nothing keeps speaking or recording
                // while the screen is paused.
                getVoiceClient().stopTts();
                getVoiceClient().stopListening();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Listeners must be registered by registerVoiceListeners before
            // listening starts.
            if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED
                    && language.equals("ko")) {
                registerVoiceListeners();
                startListening();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Releases the overlay, then removes this state listener before releasing the voice
            // client.
            if (overlayController != null) overlayController.release();
            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().release();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Supplied to the voice client as its context provider. It handles no requests itself, so
     * every call returns false.
     */
    public final ClientContext.Provider touchCallback = new ClientContext.Provider() {
        @Override
        public boolean handleRequest(String name, String value, String extra) {
            String.format("s: %s, s1: %s, s2: %s", name, value, extra);
            return false;
        }

        @Override
        public String getData() {
            // The model is built from a fixed value, the NONE feature code and the current app
            // version.
            VoiceModel model = new VoiceModel(c_2.b(23), String.valueOf(FeatureCode.NONE), getAppVersion());
            model.toString();
            // Each request is encoded with the app's version.
            return ObjectDataEncoder.encode(model);
        }
    };

    /**
     * Told of each change to the list: the string of what happened (enabled, disabled, moved to),
     * the row's new position (-1 for a check change) and the mode's title.
     */
    public interface ModeListener extends ModeAdapter.Listener {
        void onItemClick(int containerId, int position, String mode);
    }
}
