package app.dispatch;

import com.google.gson.Gson;

import intrinsics.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import speech.RecognitionSession;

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
            case 0: {
                RecognitionSession.State state = (RecognitionSession.State)first;
                RecognitionSession.State prevState = (RecognitionSession.State)second;
                SpeechController speechController = (SpeechController)third;
                Intrinsics.e(state, "$state");
                Intrinsics.e(prevState, "$prevState");
                Intrinsics.e(speechController, "this$0");
                if (state instanceof RecognitionSession.State.Stopped) {
                    // A stop right after Thinking waits restartDelay before restarting; any other
                    // stop restarts immediately with zero delay.
                    if (Intrinsics.areEqual(prevState, RecognitionSession.State.Thinking.INSTANCE)) {
                        speechController.scheduleRestart(speechController.restartDelay);
                    } else {
                        speechController.scheduleRestart(0L);
                    }
                } 
                else {
                    SpeechState newState;
                    if (state instanceof RecognitionSession.State.Expecting) {
                        newState = SpeechState.EXPECTING;
                    } else if (state instanceof RecognitionSession.State.Listening) {
                        newState = SpeechState.LISTENING;
                    } else {
                        // Failed and any unrecognized state return without changing the
                        // controller's state.
                        if (!(state instanceof RecognitionSession.State.Thinking)) {
                            if (!(state instanceof RecognitionSession.State.Failed)) {
                                return;
                            }
                            return;
                        }
                        newState = SpeechState.THINKING;
                    }
                    speechController.setState(newState);
                }
                break;
            }
            default: {
                MainActivity mainActivity = (MainActivity) first;
                String firstText = (String) second;
                String secondText = (String) third;
                int FLAGS = MainActivity.DEFAULT_FLAGS;
                mainActivity.getClass();
                try {
                    String id = mainActivity.viewModel.repository.fetchId();
                    // The id is cached on the activity before the upload, so it stays set even if
                    // serializing or uploading throws.
                    mainActivity.cachedId = id;
                    String json = new Gson().toJson(new ObjectData(id, firstText, secondText));
                    // The body is sent as JSON with a UTF-8 charset.
                    mainActivity.viewModel.uploadObject(RequestBody.create(json, MediaType.Companion.a("application/json; charset=utf-8")));
                } catch (Exception ignored) {
                    ignored.toString();
                }
                break;
            }
        }
    }
}
