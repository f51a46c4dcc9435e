/*
 * Runs one deferred action chosen by actionType, casting target and dataHolder to the types that
 * action needs: 0 calls the data listener's a with the target, 1 passes an Intent to an
 * ActivityResultHandler, 2 applies a keyword detector state to a SpeechRecognizer2, and any other
 * code rotates the main screen's icons. Target and data must match the code, or run throws
 * ClassCastException.
 */
package app.camera;

import android.content.Intent;

import app.diagnostics.LoggerHolder;
import app.logging.Logger2;
import app.feature.Rotation;
import speech.KeywordDetector;
import speech.LoadState;
import speech.SpeechRecognizer2;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class DispatchRunnable implements Runnable {
    public final int actionType;
    public final Object target;
    public final Object dataHolder;

    public DispatchRunnable(int actionType, Object target, Object dataHolder) {
        this.actionType = actionType;
        this.target = target;
        this.dataHolder = dataHolder;
    }

    @Override
    public final void run() {
        int action = this.actionType;
        Object data = this.dataHolder;
        Object targetObj = this.target;
        switch (action) {
            case 0: {
                androidx.camera.core.e_2 reader = (androidx.camera.core.e_2) targetObj;
                // Here the data, not the target, is the listener, and the target is its argument.
                f0.g1_2.a_2 listener = (f0.g1_2.a_2) data;
                listener.a(reader);
                break;
            }
            case 1:
                ((app.feature.ActivityResultHandler) targetObj).handleIntent((Intent) data);
                break;
            case 2:
                SpeechRecognizer2 recognizer = (SpeechRecognizer2) targetObj;
                KeywordDetector.KeywordState keywordState = (KeywordDetector.KeywordState) data;
                mo.j_2.e(recognizer, "this$0");
                mo.j_2.e(keywordState, "$state");
                // The new state is stored before branching, so code run below already sees it.
                recognizer.keywordDetectorState = keywordState;
                // An active detector only moves the recognizer to WAITING; every other state
                // finishes the detection cycle below.
                if (keywordState == KeywordDetector.KeywordState.ACTIVE) {
                    recognizer.changeState(LoadState.WAITING);
                } else {
                    // With no stored result runnable, only an error is logged, and the cleanup
                    // below still happens.
                    Runnable runnable = recognizer.keywordDetectorResultRunnable;
                    if (runnable != null) {
                        try {
                            Logger2 logger = LoggerHolder.logger;
                            if (logger != null) {
                                logger.debug("SpeechRecognizerAg", "[executeOnKeywordDetectorStateChanged] start runnable", null);
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                            throw th;
                        }
                        // Cleared before running, so a result runnable that stores a new one keeps
                        // it instead of having it wiped.
                        recognizer.keywordDetectorResultRunnable = null;
                        runnable.run();
                    } else {
                        try {
                            Logger2 logger2 = LoggerHolder.logger;
                            if (logger2 != null) {
                                logger2.error("SpeechRecognizerAg", "[executeOnKeywordDetectorStateChanged] keywordDetectorResultRunnable is null!!!", null);
                            }
                        } catch (Throwable th2) {
                            th2.printStackTrace();
                            throw th2;
                        }
                    }
                    // The running flag drops before the pending runnable runs, so that runnable
                    // sees the detector as stopped.
                    recognizer.keywordDetectorRunning = false;
                    Runnable runnable2 = recognizer.pendingRunnable;
                    // With no pending runnable nothing more runs; the field is nulled afterwards
                    // either way.
                    if (runnable2 != null) {
                        runnable2.run();
                    }
                    recognizer.pendingRunnable = null;
                }
                break;
            default:
                MainActivity activity = (MainActivity) targetObj;
                Rotation rotation = (Rotation) data;
                int defaultFlags = MainActivity.DEFAULT_FLAGS;
                activity.getClass();
                try {
                    float rotationValue = 0.0f;
                    // Ordinal 0 gives 90 degrees, 2 gives -90, 3 gives 180, and 1 or any other
                    // keeps 0; for example ordinal 3 turns all fifteen icons upside down.
                    switch (rotation.ordinal()) {
                        case 0:
                            rotationValue = 90.0f;
                            break;
                        case 2:
                            rotationValue = -90.0f;
                            break;
                        case 3:
                            rotationValue = 180.0f;
                            break;
                    }
                    activity.binding.rotatableIcon1.setRotation(rotationValue);
                    activity.binding.rotatableIcon2.setRotation(rotationValue);
                    activity.binding.rotatableIcon3.setRotation(rotationValue);
                    activity.binding.rotatableIcon4.setRotation(rotationValue);
                    activity.binding.rotatableIcon5.setRotation(rotationValue);
                    activity.binding.rotatableIcon6.setRotation(rotationValue);
                    activity.binding.rotatableIcon7.setRotation(rotationValue);
                    activity.binding.rotatableIcon8.setRotation(rotationValue);
                    activity.binding.rotatableIcon9.setRotation(rotationValue);
                    activity.binding.rotatableIcon10.setRotation(rotationValue);
                    activity.binding.rotatableIcon11.setRotation(rotationValue);
                    activity.binding.rotatableIcon12.setRotation(rotationValue);
                    activity.binding.rotatableIcon13.setRotation(rotationValue);
                    activity.binding.rotatableIcon14.setRotation(rotationValue);
                    activity.binding.rotatableIcon15.setRotation(rotationValue);
                } catch (Exception e) {
                    // An exception stops the sequence, so icons before the failing one keep the
                    // new angle and the rest keep the old one.
                    e.toString();
                }
                break;
        }
    }
}
