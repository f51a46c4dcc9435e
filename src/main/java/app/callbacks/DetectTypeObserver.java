/*
 * Applies a newly selected FeatureCode to MainActivity. It first resets the per-mode flags, cached
 * results and history, then stops the delayed callbacks, the voice recording, the player and the
 * previous analysis task. It then picks the state icon and a new task by ordinal, and either
 * rebinds the back camera or adjusts the zoom. Next it sets the suggestion chips, announces the
 * mode name, and runs the follow-up UI steps for the mode. The first time a mode is chosen, it
 * shows a non-cancelable guide dialog whose OK button goes to DetectTypeSaveClickListener with the
 * stored set of seen modes.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.Objects;

import java.util.Set;

import as.Detector;
import e8.ShowMessageTask;
import i0.ShowFaceHint;
import app.model.FunctionBindModel;
import pl.ResultPresenter;
import chip.ChipItem;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.utils.mlkit.GraphicOverlay;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import app.feature.AppUtils;
import app.feature.FeatureCode;

public final class DetectTypeObserver implements Observer {
    public final MainActivity activity;

    public DetectTypeObserver(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * obj must be a FeatureCode, or the cast below throws.
     */
    @Override
    public final void onChanged(Object obj) {
        // Only the case with ordinal 2 clears useBackCamera. noSelection marks a mode with nothing
        // chosen, and isExplore is set only for ordinal 13.
        boolean useBackCamera = true;
        boolean noSelection = false;
        boolean isExplore = false;
        FeatureCode featureCode = (FeatureCode) obj;
        MainActivity activity = this.activity;
        activity.getClass();
        Objects.toString(featureCode);

        // Clears every per-mode flag and cached value before the new mode is set up, so nothing
        // from the previous mode carries over.
        activity.autoCaptionEnabled = false;

        activity.binding.iconImage1.setImageResource(R.drawable.ic_state_auto_caption);
        activity.binding.iconImage1.setContentDescription(activity.getString(R.string.text_function_auto_capture_on));
        activity.toggleFlash(false);
        activity.busy = false;

        activity.isFrontCamera = false;
        // Read before clearing, so the recorder can still be stopped below.
        boolean wasRecordingVoice = activity.isRecordingVoice;
        activity.isRecordingVoice = false;
        activity.noTextFrameCount = 0;
        activity.pendingMessage = null;
        activity.currentObjectName = "";
        activity.isDetectingText = false;
        activity.isDetailMode = false;

        activity.isAnalyzing = false;
        activity.isBusy = false;

        activity.lastBarcode = null;

        activity.isDetectorReady = false;
        activity.isClassifierReady = false;
        activity.isDenylistClassifierReady = false;

        activity.isExploreOpen = false;
        activity.isFaceMode = false;
        activity.currentModeIndex = 0;
        activity.historyItems.clear();
        activity.viewModel.setDetecting(false);

        // Wrapped so that a failure stopping the recorder or the player does not abort the mode
        // switch.
        try {
            Handler handler = activity.delayHandler;
            if (handler != null) {
                // A null token removes all pending callbacks and messages on this handler.
                handler.removeCallbacksAndMessages((Object) null);
            }
            if (wasRecordingVoice) {
                activity.stopAudioRecording();
            }
            if (activity.exoPlayer != null) {
                activity.stopPlayer();
            }
        } catch (Exception e2) {
            e2.toString();
        }

        // The old task is stopped before the switch may replace it. Cases such as 5, 7, 12 and 16
        // assign no task, so currentTask still holds the stopped one.
        Detector detector = activity.currentTask;
        if (detector != null) {
            detector.stop();
        }

        GraphicOverlay graphicOverlay = activity.binding.graphicOverlay;
        if (graphicOverlay != null) {
            graphicOverlay.clearGraphics();
        }

        activity.isProcessing = false;
        activity.isProcessing2 = false;

        // Picks the state icon and the analysis task by ordinal. Ordinals 10, 14 and 15 fall to
        // the default icon, ordinals 17 to 20 only set a task, and ordinal 9 clears the task and
        // marks noSelection.
        switch (featureCode.ordinal()) {
            case 0:
                activity.showCameraState(R.drawable.ic_state_ai);
                activity.currentTask = activity.new ShowPreviewTask(activity);
                break;
            case 1:
                activity.showCameraState(R.drawable.ic_state_ocr);
                activity.currentTask = activity.new TextRecognitionTask(activity);
                break;
            case 2:
                activity.showCameraState(R.drawable.ic_state_face);
                activity.currentTask = activity.new FaceDetectionTask(activity);
                useBackCamera = false;
                break;
            case 3:
                activity.showCameraState(R.drawable.ic_state_caption);
                activity.currentTask = activity.new ShowPreviewTask(activity);
                break;
            case 4:
                activity.showCameraState(R.drawable.ic_state_auto_ocr);
                activity.currentTask = activity.new TextRecognitionTask(activity);
                break;
            case 5:
                activity.showCameraState(R.drawable.ic_state_document);
                break;
            case 6:
                activity.showCameraState(R.drawable.ic_state_color);
                activity.currentTask = activity.new ShowPreviewTask(activity);
                break;
            case 7:
                activity.showCameraState(R.drawable.ic_state_light);
                if (!activity.hasLightSensor) {
                    activity.speak(R.string.text_detect_type_light_disable);
                }
                break;
            case 8:
                activity.showCameraState(R.drawable.ic_state_magnifier);
                activity.currentTask = activity.new ShowPreviewTask(activity);
                break;
            case 9:
                activity.showCameraState(R.drawable.ic_state_object);
                activity.currentTask = null;
                noSelection = true;
                break;
            case 11:
                activity.showCameraState(R.drawable.ic_mode_money);
                activity.currentTask = activity.new CurrencyDetectionTask(activity);
                break;
            case 12:
                activity.showCameraState(R.drawable.ic_state_real_eyes);
                break;
            case 13:
                activity.showCameraState(R.drawable.ic_mode_explore);
                // With history loaded, the menu item comes from captureCategory.code - 2 and is
                // applied as the sort direction. Otherwise the mode value is read from the current
                // sortDirection value, if any. In both branches a value of 0 means nothing is
                // selected.
                if (activity.isHistoryLoaded) {
                    FunctionBindModel detectMenuItem = AppUtils.getDetectMenuItem(activity, activity.captureCategory.code - 2, activity.viewModel.isKorean());
                    activity.viewModel.applyDirection(detectMenuItem);
                    int value = detectMenuItem.value;
                    activity.setModeByType(value);
                    noSelection = value == 0;
                    activity.applyDefaultLanguage();
                } else {
                    androidx.lifecycle.LiveData<FunctionBindModel> currentMenuItem = activity.viewModel.sortDirection;
                    if (currentMenuItem != null && currentMenuItem.getValue() != null) {
                        int value = ((FunctionBindModel) currentMenuItem.getValue()).value;
                        activity.setModeByType(value);
                        noSelection = value == 0;
                    }
                }
                isExplore = true;
                break;
            case 16:
                activity.showCameraState(R.drawable.ic_state_auto_caption);
                break;
            case 17:
                activity.currentTask = activity.new BusDetectionTask(activity);
                break;
            case 18:
                activity.currentTask = activity.new DetectorAnalyzer(activity);
                break;
            case 19:
                activity.currentTask = activity.new ChairDetectionTask(activity);
                break;
            case 20:
                activity.currentTask = activity.new QrCodeTask(activity);
                break;
            default:
                activity.showCameraState(R.drawable.ic_state_ai);
                break;
        }

        // Switch to the back camera when needed, otherwise only adjust the zoom
        FeatureCode magnifier = FeatureCode.MAGNIFIER;
        boolean shouldSwitchCamera;
        if (useBackCamera) {
            // lensFacing 1 is the back lens here. If the camera is not on it, the camera is
            // rebound and the change is recorded for AutoCaptureRunnable. Otherwise only the zoom
            // is set: the saved zoom for MAGNIFIER when zoom is enabled, and 0 in every other
            // case.
            if (activity.lensFacing != 1) {
                activity.lensFacing = 1;
                activity.viewModel.frontCamera.postValue(Boolean.FALSE);
                activity.bindCamera(false);
                shouldSwitchCamera = true;
            } else {
                if (activity.zoomEnabled && featureCode == magnifier) {
                    activity.setZoomLevel((int) activity.viewModel.preferences.getCameraZoom());
                } else {
                    activity.setZoomLevel(0);
                }
                shouldSwitchCamera = false;
            }
        } else {
            if (activity.zoomEnabled && featureCode != magnifier) {
                activity.setZoomLevel(0);
            }
            shouldSwitchCamera = false;
        }
        try {
            // Every branch assigns a chip array, so updateChips runs unless building the array
            // throws. Ordinals 7 and 11 share one set.
            switch (featureCode.ordinal()) {
                case 7:
                case 11:
                    activity.chips = new ChipItem[]{new ChipItem(ChipItem.ChipCategory.GENERAL, "AI모드")};
                    break;
                case 9:
                    activity.chips = new ChipItem[]{new ChipItem(ChipItem.ChipCategory.GENERAL, "리모컨 찾아줘"), new ChipItem(ChipItem.ChipCategory.GENERAL, "물건목록")};
                    break;
                case 10:
                    activity.chips = new ChipItem[]{new ChipItem(ChipItem.ChipCategory.GENERAL, "노트보기"), new ChipItem(ChipItem.ChipCategory.GENERAL, "PDF 리더"), new ChipItem(ChipItem.ChipCategory.GENERAL, "마이페이지")};
                    break;
                default:
                    activity.chips = new ChipItem[]{new ChipItem(ChipItem.ChipCategory.GENERAL, "말해줘"), new ChipItem(ChipItem.ChipCategory.GENERAL, "AI모드 알려줘")};
                    break;
            }
            if (activity.chips != null) {
                activity.updateChips(false);
            }
        } catch (Exception e3) {
            e3.toString();
        }

        activity.runOnUiThread(new VisibilityRunnable(activity, featureCode == FeatureCode.MORE));
        activity.runOnUiThread(new ResultPresenter(activity, 1));

        String detectTypeName;
        // For EXPLORE, the spoken name follows the saved explore preference: 1, 2 and 3 pick
        // currency, clothing colour and ramen, and any other value picks object. Other modes map
        // by ordinal, and unlisted ordinals such as 0 get the AI name.
        if (featureCode == FeatureCode.EXPLORE) {
            int exploreTypeResId;
            switch (activity.viewModel.preferences.getFunctionExplore()) {
                case 1:
                    exploreTypeResId = R.string.text_detect_type_currency;
                    break;
                case 2:
                    exploreTypeResId = R.string.text_detect_type_clothing_color;
                    break;
                case 3:
                    exploreTypeResId = R.string.text_detect_type_ramen;
                    break;
                default:
                    exploreTypeResId = R.string.text_detect_type_object;
                    break;
            }
            detectTypeName = activity.getString(exploreTypeResId);
        } else {
            int detectTypeResId;
            switch (featureCode.ordinal()) {
                case 1:
                    detectTypeResId = R.string.text_detect_type_ocr;
                    break;
                case 2:
                    detectTypeResId = R.string.text_detect_type_face;
                    break;
                case 3:
                    detectTypeResId = R.string.text_detect_type_caption;
                    break;
                case 4:
                    detectTypeResId = R.string.text_detect_type_auto_ocr;
                    break;
                case 5:
                    detectTypeResId = R.string.text_detect_type_document;
                    break;
                case 6:
                    detectTypeResId = R.string.text_detect_type_color;
                    break;
                case 7:
                    detectTypeResId = R.string.text_detect_type_light;
                    break;
                case 8:
                    detectTypeResId = R.string.text_detect_type_magnifier;
                    break;
                case 9:
                    detectTypeResId = R.string.text_detect_type_object;
                    break;
                case 10:
                    detectTypeResId = R.string.text_more;
                    break;
                case 11:
                    detectTypeResId = R.string.text_detect_type_currency;
                    break;
                case 12:
                    detectTypeResId = R.string.text_real_eyes;
                    break;
                case 13:
                    detectTypeResId = R.string.text_detect_type_explore;
                    break;
                case 14:
                    detectTypeResId = R.string.text_detect_type_ramen;
                    break;
                case 15:
                    detectTypeResId = R.string.text_detect_type_clothing_color;
                    break;
                case 16:
                    detectTypeResId = R.string.text_detect_type_auto_caption;
                    break;
                case 17:
                    detectTypeResId = R.string.text_detect_type_bus_1;
                    break;
                case 18:
                    detectTypeResId = R.string.text_detect_type_bus_2;
                    break;
                case 19:
                    detectTypeResId = R.string.text_detect_type_chair;
                    break;
                case 20:
                    detectTypeResId = R.string.text_detect_type_samsung_qr;
                    break;
                default:
                    detectTypeResId = R.string.text_detect_type_ai;
                    break;
            }
            detectTypeName = activity.getString(detectTypeResId);
        }

        // The name is spoken directly only when the screen reader is off.
        if (!activity.screenReaderOn) {
            activity.speak(detectTypeName);
        }

        if (featureCode != FeatureCode.OCR) {
            activity.pendingMessage = null;
        }

        // While paused, AutoCaptureRunnable receives the mode and whether the camera was rebound
        // above.
        if (activity.isPaused) {
            activity.runOnUiThread(new AutoCaptureRunnable(activity, featureCode, shouldSwitchCamera));
        }

        // A one-shot flag that is consumed here and routes to the face registration click handler.
        if (activity.isCurrencyMode) {
            activity.isCurrencyMode = false;
            activity.onClickFaceRegistration(activity.binding.faceRegistrationButton);
        }

        FeatureCode u0 = FeatureCode.MONEY;
        // The currency tips dialog is shown on every selection of MONEY, not only the first.
        if (featureCode == u0) {
            activity.showModeTipsDialog(featureCode, activity.getString(R.string.text_detect_type_currency_content));
        }

        activity.setLightSensorEnabled(true);
        activity.applyCameraEffect(featureCode);
        activity.signalSearch(false);

        activity.logModeChange(1, featureCode.toString());

        activity.cancelAnalysis();

        // Clearing isHistoryLoaded makes the next EXPLORE selection use the sortDirection branch;
        // ErrorDisplay is posted when no explore item was chosen.
        if (isExplore) {
            if (activity.isHistoryLoaded) {
                activity.isHistoryLoaded = false;
            }
            if (noSelection) {
                activity.runOnUiThread(new ErrorDisplay(activity, 1));
            }
        }

        // isAudioEnabled is one-shot. For FACE, the mode name is combined with the current camera
        // side read from frontCamera, and this announcement is posted after 200 ms only with the
        // screen reader on. The face hint follows after 3000 ms. Ordinals 7 and 13 show the
        // overlay with true, the listed ordinals with false, and any others show none.
        if (activity.isAudioEnabled && featureCode != FeatureCode.MORE) {
            activity.isAudioEnabled = false;
            FeatureCode u02 = FeatureCode.FACE;
            if (featureCode == u02) {
                final String format = String.format("%s, %s", new Object[]{activity.getString(R.string.text_detect_type_face), activity.getString(R.string.text_face_current, new Object[]{activity.getString(activity.viewModel.frontCamera.getValue().booleanValue() ? R.string.text_face_current_front : R.string.text_face_current_back)})});
                if (activity.screenReaderOn) {
                    new Handler().postDelayed(new ShowMessageTask(2, activity, format), 200);
                }
                activity.binding.guideView.postDelayed(new ShowFaceHint(activity, 2), 3000);

            } else {
                switch (featureCode.ordinal()) {
                    case 7:
                    case 13:
                        activity.showOverlayDelayed(true);
                        break;
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 8:
                    case 16:
                        activity.showOverlayDelayed(false);
                        break;
                }
            }
        }

        // This set of modes already introduced is handed to the OK handler.
        Set<String> r0 = activity.viewModel.preferences.getModeFirstInfo();
        final String name2 = featureCode.toString();

        // Show the guide dialog only the first time a mode is selected
        if (!activity.viewModel.preferences.getModeFirstInfo().contains(name2) && featureCode != FeatureCode.MORE) {

            try {
                // Starts from the AI guide text; ordinals without a case, such as 5 or 9, keep it.
                String content = activity.getString(R.string.text_detect_type_ai_content);
                switch (featureCode.ordinal()) {
                    case 1:
                        content = activity.getString(R.string.text_detect_type_ocr_content);
                        break;
                    case 2:
                        content = activity.getString(R.string.text_detect_type_face_content);
                        break;
                    case 3:
                        content = activity.getString(R.string.text_detect_type_caption_content);
                        break;
                    case 4:
                        content = activity.getString(R.string.text_detect_type_auto_ocr_content);
                        break;
                    case 6:
                        content = activity.getString(R.string.text_detect_type_color_content);
                        break;
                    case 7:
                        content = activity.getString(R.string.text_detect_type_light_content);
                        break;
                    case 8:
                        content = activity.getString(R.string.text_detect_type_magnifier_content);
                        break;
                    case 13:
                        content = activity.getString(R.string.text_detect_type_explore_content);
                        break;
                    case 16:
                        content = activity.getString(R.string.text_detect_type_auto_caption_content);
                        break;
                    case 20:
                        content = activity.getString(R.string.text_detect_type_samsung_qr_content);
                        break;
                }

                // Dismisses any earlier guide dialog and drops pending delayed callbacks, so only
                // one guide dialog is open and no stale callback acts on it.
                Dialog dialog22 = activity.alertDialog2;
                if (dialog22 != null && dialog22.isShowing()) {
                    activity.alertDialog2.dismiss();
                    activity.alertDialog2 = null;
                }

                Handler delayHandler = activity.delayHandler;
                if (delayHandler != null) {
                    delayHandler.removeCallbacksAndMessages((Object) null);
                }
                final String content2 = content;
                View inflate = View.inflate(activity, R.layout.d_checkbox, null);
                final TextView textView = (TextView) inflate.findViewById(R.id.tvMessage);
                textView.setText(content2);

                try {
                    // Because the dialog is not cancelable, only the OK button closes it, and it
                    // receives the seen-mode set and the mode. DialogFocusListener2 gets the
                    // message view once the dialog shows.
                    activity.alertDialog2 = new AlertDialog.Builder(activity, R.style.dialogAlertTheme).setCancelable(false).setTitle(AppUtils.getDetectTypeTitle(activity, featureCode)).setView(inflate).setPositiveButton(android.R.string.ok, new DetectTypeSaveClickListener(activity, r0, featureCode)).create();
                    activity.alertDialog2.setOnShowListener(new DialogFocusListener2(activity, textView));
                    Dialog dialog3 = activity.alertDialog2;
                    if (dialog3 != null) {
                        dialog3.show();
                    }
                } catch (Exception e5) {
                    e5.toString();
                }
            } catch (Exception e6) {
                e6.getMessage();
            }
        } else if (featureCode == FeatureCode.SAMSUNG_QR) {
            activity.postResultWithDelay(activity.getString(R.string.text_detect_type_samsung_qr_inform));
        }
    }
}
