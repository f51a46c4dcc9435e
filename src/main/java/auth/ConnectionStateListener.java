/*
 * Tracks the speech connection state for the agent. On every DISCONNECTED notification it stops
 * listening and releases the agent's recognizer if one is set. Each notification's state is stored
 * in the agent's connectionState, where other code can read it. The CONNECTING and DISCONNECTED
 * switches match listed error codes, but only read values inside their try blocks.
 */
package auth;

import android.text.TextUtils;

import java.util.Objects;

import speech.SpeechRecognizer2;

import connection.ConnectionObserver;

public final class ConnectionStateListener implements ConnectionObserver {
    public final SpeechRecognizerAgent presenter;

    public ConnectionStateListener(SpeechRecognizerAgent presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConnectionStateChanged(ConnectionObserver.State state, ConnectionObserver.ErrorCode errorCode) {
        final SpeechRecognizerAgent presenter1 = presenter;
        try {
            Objects.toString(state);
            Objects.toString(errorCode);
            if (state == ConnectionObserver.State.DISCONNECTED) {
                // Listening is stopped before release. The recognizer field is not cleared here,
                // so a later disconnect calls both methods again on the same object.
                SpeechRecognizer2 recognizer = presenter1.recognizer;
                if (recognizer != null) {
                    recognizer.stopListening();
                    recognizer.release();
                }
                ConnectionObserver.ErrorCode code = ConnectionObserver.ErrorCode.NONE;
            }
        } catch (Exception e) {
            e.toString();
        }

        if (presenter1.connectionState != state) {
            presenter1.connectionState = state;
        }
        if (state == ConnectionObserver.State.CONNECTING) {
            switch (errorCode) {
                case UNRECOVERABLE_ERROR:
                case DNS_TIMEDOUT:
                case CONNECTION_ERROR:
                case CONNECTION_TIMEDOUT:
                case REQUEST_TIMEDOUT:
                case PING_TIMEDOUT:
                case FAILURE_PROTOCOL_ERROR:
                case INTERNAL_ERROR:
                case SERVER_INTERNAL_ERROR:
                case SERVER_SIDE_DISCONNECT:
                case SERVER_ENDPOINT_CHANGED:
                    try {
                        errorCode.toString();
                    } catch (Exception exception) {
                        exception.toString();
                    }
                    break;
                default:
                    break;
            }
        } else if (state == ConnectionObserver.State.DISCONNECTED) {
            switch (errorCode) {
                case UNRECOVERABLE_ERROR:
                case DNS_TIMEDOUT:
                case CONNECTION_ERROR:
                case CONNECTION_TIMEDOUT:
                case REQUEST_TIMEDOUT:
                case PING_TIMEDOUT:
                case FAILURE_PROTOCOL_ERROR:
                case INTERNAL_ERROR:
                case SERVER_INTERNAL_ERROR:
                case SERVER_SIDE_DISCONNECT:
                    try {
                        presenter1.authProvider.getClass();

                        String value = el.e_2.f().c.f;
                        TextUtils.isEmpty(value);
                    } catch (Exception exception) {
                        exception.toString();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
