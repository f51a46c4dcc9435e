package app.dispatch;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import speech.LoadState;
import voice.VoiceClient;

import tuat.kr.sullivan.data.restful.model.ObjectData;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * kind 0 applies a recognition state to the voice client (the SDK's speech controller), with first,
 * second and third being state, previous state and client. Any other kind uploads an object built from a MainActivity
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
                LoadState state = (LoadState)first;
                LoadState prevState = (LoadState)second;
                VoiceClient speechController = (VoiceClient)third;
                Intrinsics.checkNotNullParameter(state, "$state");
                Intrinsics.checkNotNullParameter(prevState, "$prevState");
                Intrinsics.checkNotNullParameter(speechController, "this$0");
                if (state == LoadState.STOP) {
                    // A stop right after a command was heard waits restartDelay before listening
                    // for the wake word again; any other stop restarts immediately with zero delay.
                    if (Intrinsics.areEqual(prevState, LoadState.EXPECTING_SPEECH)) {
                        speechController.scheduleRestart(speechController.restartDelay);
                    } else {
                        speechController.scheduleRestart(0L);
                    }
                }
                // The SDK controller's other states (expecting, listening, thinking) are the
                // voice stand-in's own.
                break;
            }
            default: {
                MainActivity mainActivity = (MainActivity) first;
                String firstText = (String) second;
                String secondText = (String) third;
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
