package app.dispatch;

import com.google.gson.Gson;

// pending: SpeechController import intrinsics.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

// pending: SpeechController import speech.RecognitionSession;

import tuat.kr.sullivan.data.restful.model.ObjectData;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * kind 0 applies a recognition state to a SpeechController, with first, second and third being
 * state, previous state and controller. Any other kind uploads an object built from a MainActivity
 * and two strings.
 */
public final
class StateOrActivityRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public StateOrActivityRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch(kind) {
            // pending: SpeechController case 0: {
                // pending: SpeechController RecognitionSession.State state = (RecognitionSession.State)first;
                // pending: SpeechController RecognitionSession.State prevState = (RecognitionSession.State)second;
                // pending: SpeechController SpeechController speechController = (SpeechController)third;
                // pending: SpeechController Intrinsics.e(state, "$state");
                // pending: SpeechController Intrinsics.e(prevState, "$prevState");
                // pending: SpeechController Intrinsics.e(speechController, "this$0");
                // pending: SpeechController if (state instanceof RecognitionSession.State.Stopped) {
                    // A stop right after Thinking waits restartDelay before restarting; any other
                    // stop restarts immediately with zero delay.
                    // pending: SpeechController if (Intrinsics.areEqual(prevState, RecognitionSession.State.Thinking.INSTANCE)) {
                        // pending: SpeechController speechController.scheduleRestart(speechController.restartDelay);
                    // pending: SpeechController } else {
                        // pending: SpeechController speechController.scheduleRestart(0L);
                    // pending: SpeechController }
                // pending: SpeechController } 
                // pending: SpeechController else {
                    // pending: SpeechController SpeechState newState;
                    // pending: SpeechController if (state instanceof RecognitionSession.State.Expecting) {
                        // pending: SpeechController newState = SpeechState.EXPECTING;
                    // pending: SpeechController } else if (state instanceof RecognitionSession.State.Listening) {
                        // pending: SpeechController newState = SpeechState.LISTENING;
                    // pending: SpeechController } else {
                        // Failed and any unrecognized state return without changing the
                        // controller's state.
                        // pending: SpeechController if (!(state instanceof RecognitionSession.State.Thinking)) {
                            // pending: SpeechController if (!(state instanceof RecognitionSession.State.Failed)) {
                                // pending: SpeechController return;
                            // pending: SpeechController }
                            // pending: SpeechController return;
                        // pending: SpeechController }
                        // pending: SpeechController newState = SpeechState.THINKING;
                    // pending: SpeechController }
                    // pending: SpeechController speechController.setState(newState);
                // pending: SpeechController }
                // pending: SpeechController break;
            // pending: SpeechController }
            default: {
                MainActivity mainActivity = (MainActivity) first;
                String firstText = (String) second;
                String secondText = (String) third;
                int FLAGS = MainActivity.DEFAULT_FLAGS;
                mainActivity.getClass();
                try {
                    String id = mainActivity.viewModel.getLanguage();
                    // The id is cached on the activity before the upload, so it stays set even if
                    // serializing or uploading throws.
                    mainActivity.cachedId = id;
                    String json = new Gson().toJson(new ObjectData(id, firstText, secondText));
                    // The body is sent as JSON with a UTF-8 charset.
                    mainActivity.viewModel.uploadObject(RequestBody.create(json, MediaType.get("application/json; charset=utf-8")));
                } catch (Exception ignored) {
                    ignored.toString();
                }
                break;
            }
        }
    }
}
