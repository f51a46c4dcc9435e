// Stand-in for the NUGU voice platform (its SDK client and its server, which no registry serves and
// which can't be had). It listens for the wake word, or, after the voice button, for a command; what
// the microphone (standin.voice.Microphone) hears is taken as the command word as it is: no speech
// recognition or language understanding is rebuilt. The platform's answer is the directive that the
// app's play would get for that word: a payload naming the play, with the word in data.playType; where
// the screen listens to the platform's speech (a TtsAgent listener), the answer also says the word
// that was taken, spoken on Android's TextToSpeech (no answer texts are made up).
package voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import agent.TtsAgent;
import client.ClientContext;
import command.CommandClient;
import directive.CommandMessage;
import speech.LoadState;
import speech.StateListener;
import standin.voice.Microphone;

public final class VoiceClient {
    /** Receives the text that was heard, before the platform answers it. */
    public interface SpeechListener {
        void onSpeechResult(String text);
    }

    /** The app's play on the platform, named in every directive for it. */
    public static final String PLAY_SERVICE_ID = "kr.tuat.sullivan.voice.play";
    /** The wake word: heard when the heard text begins with it. */
    public static final String WAKE_WORD = System.getProperty("sullivan.voice.wakeword", "아리아");

    private final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<SpeechListener> speechListeners = new CopyOnWriteArrayList<>();
    private final List<CommandClient.Listener> commandListeners = new CopyOnWriteArrayList<>();
    private final List<TtsAgent.Listener> ttsListeners = new CopyOnWriteArrayList<>();
    private LoadState state = LoadState.STOP;
    private ClientContext.Provider contextProvider;
    private final Context context;
    /** The platform's speech engine, made for its first spoken answer. */
    private TextToSpeech speech;
    private boolean speechReady;
    /** The answer being spoken (or waiting for the engine), null when none. */
    private String answer;
    private int answers;

    public VoiceClient(Context context) {
        this.context = context;
    }

    /** The screen's hook that hears the assistant start (true) and end (false) speaking. */
    public interface ListeningListener {
        void onListeningChanged(boolean run);
    }

    private ListeningListener listeningListener;

    public void setListeningListener(ListeningListener listener) {
        listeningListener = listener;
    }

    /** The screen's page context, sent with each command that is heard. */
    public void setContextProvider(ClientContext.Provider provider) {
        contextProvider = provider;
    }

    public LoadState getState() {
        return state;
    }

    public void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    public void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public void addSpeechListener(SpeechListener listener) {
        speechListeners.add(listener);
    }

    public void removeSpeechListener(SpeechListener listener) {
        speechListeners.remove(listener);
    }

    public void addCommandListener(CommandClient.Listener listener) {
        commandListeners.add(listener);
    }

    public void removeCommandListener(CommandClient.Listener listener) {
        commandListeners.remove(listener);
    }

    public void addTtsListener(TtsAgent.Listener listener) {
        ttsListeners.add(listener);
    }

    public void removeTtsListener(TtsAgent.Listener listener) {
        ttsListeners.remove(listener);
    }

    /** Listens for the wake word, unless it listens already. */
    public void startListening() {
        if (state != LoadState.WAITING && state != LoadState.EXPECTING_SPEECH) {
            setState(LoadState.WAITING);
            Microphone.listen(this);
        }
    }

    /** Listens for a command now (the voice button). */
    public void startRecognition() {
        setState(LoadState.EXPECTING_SPEECH);
        Microphone.listen(this);
    }

    public void stopListening() {
        Microphone.release(this);
        if (state != LoadState.STOP) {
            setState(LoadState.STOP);
        }
    }

    /** How long after a command a stopped client waits before it listens for the wake word again. */
    public long restartDelay = 1000L;

    /** Listens for the wake word again after delayMs (the SDK's restart after a stop). */
    public void scheduleRestart(long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(this::startListening, delayMs);
    }

    /** Back ends a recognition under way and is taken; otherwise it is left to the screen. */
    public boolean handleBack() {
        if (state != LoadState.EXPECTING_SPEECH) {
            return false;
        }
        setState(LoadState.WAITING);
        return true;
    }

    /** Whether the platform speaks its answers (the SDK's sound setting). */
    public boolean soundEnabled = true;

    public boolean isSpeaking() {
        return answer != null;
    }

    /** Stops the spoken answer, if one is under way. */
    public void stopTts() {
        String id = answer;
        answer = null;
        if (id != null) {
            speech.stop();
            for (TtsAgent.Listener listener : ttsListeners) {
                listener.onStateChanged(TtsAgent.PlayerState.STOPPED, id);
            }
            if (listeningListener != null) {
                listeningListener.onListeningChanged(false);
            }
        }
    }

    public void release() {
        stopListening();
        stopTts();
        if (speech != null) {
            speech.shutdown();
        }
        stateListeners.clear();
        speechListeners.clear();
        commandListeners.clear();
        ttsListeners.clear();
        contextProvider = null;
        listeningListener = null;
    }

    /** What the microphone heard, on the main thread. */
    public void onHeard(String text) {
        if (state == LoadState.WAITING) {
            if (!text.startsWith(WAKE_WORD)) {
                return;
            }
            text = text.substring(WAKE_WORD.length()).trim();
            setState(LoadState.EXPECTING_SPEECH);
            if (text.isEmpty()) {
                return;
            }
        } else if (state != LoadState.EXPECTING_SPEECH) {
            return;
        }
        for (SpeechListener listener : speechListeners) {
            listener.onSpeechResult(text);
        }
        setState(LoadState.WAITING);
        CommandMessage message = new CommandMessage(directive(text,
                contextProvider != null ? contextProvider.getData() : null));
        for (CommandClient.Listener listener : commandListeners) {
            listener.onCommand(message);
        }
        if (soundEnabled && !ttsListeners.isEmpty()) {
            say(text);
        }
    }

    /** Speaks the answer on Android's speech engine; its listeners hear it start and end. */
    private void say(String text) {
        stopTts();
        answer = "answer" + (++answers);
        for (TtsAgent.Listener listener : ttsListeners) {
            listener.onReceived(answer);
        }
        if (speech == null) {
            speech = new TextToSpeech(context, status -> {
                speechReady = status == TextToSpeech.SUCCESS;
                if (answer != null) {
                    speak(text, answer);
                }
            });
            Handler main = new Handler(Looper.getMainLooper());
            speech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String id) {
                    main.post(() -> played(id, TtsAgent.PlayerState.PLAYING));
                }

                @Override
                public void onDone(String id) {
                    main.post(() -> played(id, TtsAgent.PlayerState.FINISHED));
                }

                @Override
                public void onError(String id) {
                    main.post(() -> played(id, null));
                }
            });
        } else {
            speak(text, answer);
        }
    }

    private void speak(String text, String id) {
        if (!speechReady || speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, id) != TextToSpeech.SUCCESS) {
            played(id, null);
        }
    }

    /** The engine's progress on the answer id (null: it failed), for the answer still wanted. */
    private void played(String id, TtsAgent.PlayerState state) {
        if (!id.equals(answer)) {
            return;
        }
        if (state != TtsAgent.PlayerState.PLAYING) {
            answer = null;
        }
        for (TtsAgent.Listener listener : ttsListeners) {
            if (state == null) {
                listener.onError(id, "The speech engine could not speak the answer.");
            } else {
                listener.onStateChanged(state, id);
            }
        }
        if (listeningListener != null) {
            listeningListener.onListeningChanged(state == TtsAgent.PlayerState.PLAYING);
        }
    }

    /** The play's answer for the word, on the page that the screen's context names. */
    private static String directive(String word, String context) {
        try {
            return new JSONObject().put("playServiceId", PLAY_SERVICE_ID)
                    .put("data", new JSONObject().put("playType", word)
                            .put("context", context == null ? null : new JSONObject(context))).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void setState(LoadState newState) {
        state = newState;
        for (StateListener listener : stateListeners) {
            listener.onLoadStateChanged(newState);
        }
    }

    // The face registration's names for a screen's voice listeners.
    /** The assistant's speech (as a TtsAgent.Listener) and what was heard (as a SpeechListener). */
    public interface PlayerListener extends TtsAgent.Listener, SpeechListener {
        void onPlaybackStop(String input);

        void onPlaybackStateChanged(TtsAgent.PlayerState state, String message);

        void onPlaybackPause(String message);

        void onUserInput(String text, String reference);

        @Override
        default void onCanceled(String id) {
            onPlaybackStop(id);
        }

        @Override
        default void onStateChanged(TtsAgent.PlayerState state, String id) {
            onPlaybackStateChanged(state, id);
        }

        @Override
        default void onError(String id, String message) {
            onPlaybackStop(id);
        }

        @Override
        default void onReceived(String id) {
        }

        @Override
        default void onSpeechResult(String text) {
            onUserInput(text, null);
        }
    }

    /** The platform connection's states; the stand-in has no connection, so none is reported. */
    public interface ServiceStateListener {
        void onServiceIdle();

        void onServiceConnectionSuccess();

        void onServiceConnectionFailed();

        void onServiceConnectionDisabled();
    }
}
