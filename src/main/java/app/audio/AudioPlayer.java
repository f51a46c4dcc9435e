/*
 * Defines the playback contract: a player is a ResultView that can be told to play, and nested
 * types describe its states, listeners, callbacks and the data of one playback. PlayerState values
 * are what a PlaybackStateListener receives, and PlaybackContext is an immutable value holding the
 * item, template, offset and dialog request identifiers, with equals, hashCode and toString over
 * every field.
 */
package app.audio;

import app.display.ResultView;
import mo.j_2;

public interface AudioPlayer extends ResultView {

    void play();

    enum PlaybackAction {
        PLAY_ANOTHER, STOP
    }

    interface ActionCallback {
        void invoke();
    }

    enum PlayerState {
        IDLE, PLAYING, STOPPED, PAUSED, FINISHED;

        /**
         * Only PLAYING and PAUSED count as active; IDLE, STOPPED, FINISHED and any constant added
         * later fall to the default and return false.
         */
        public final boolean isActive() {
            switch (this) {
                case PLAYING:
                case PAUSED:
                    return true;
                default:
                    return false;
            }
        }
    }

    interface PlaybackStateListener {
        void onStateChanged(PlayerState playerState);
    }

    interface PlayerCallbacks {
        void onPlay();
        void onResume();
        void onPause();
        void onStop();
        void onFinish();
        void onSkip();
    }

    final class PlaybackContext {
        public final String audioItemId;
        public final String templateId;
        public final String audioItemTemplate;
        public final long offset;
        public final String dialogRequestId;

        public PlaybackContext(
                String audioItemId,
                String templateId,
                String audioItemTemplate,
                long offset,
                String dialogRequestId) {
            // audioItemId, templateId and dialogRequestId each go to j_2.e with their parameter
            // name; audioItemTemplate does not, and it is the one field that hashCode treats as
            // nullable.
            j_2.e(audioItemId, "audioItemId");
            j_2.e(templateId, "templateId");
            j_2.e(dialogRequestId, "dialogRequestId");
            this.audioItemId = audioItemId;
            this.templateId = templateId;
            this.audioItemTemplate = audioItemTemplate;
            this.offset = offset;
            this.dialogRequestId = dialogRequestId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PlaybackContext)) return false;
            PlaybackContext o = (PlaybackContext) other;
            if (!j_2.a(this.audioItemId, o.audioItemId)) return false;
            if (!j_2.a(this.templateId, o.templateId)) return false;
            if (!j_2.a(this.audioItemTemplate, o.audioItemTemplate)) return false;
            if (this.offset != o.offset) return false;
            if (!j_2.a(this.dialogRequestId, o.dialogRequestId)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the same 31-multiplier fold as the other value classes; a null
            // audioItemTemplate adds 0, and the offset is folded high into low, so 5000
            // contributes 5000.
            int result = this.audioItemId.hashCode();
            result = result * 31;
            result += this.templateId.hashCode();
            result = result * 31;
            String str = this.audioItemTemplate;
            result += str == null ? 0 : str.hashCode();
            result = result * 31;
            long tmp = this.offset;
            result += (int) (tmp ^ (tmp >>> 32));
            result = result * 31;
            result += this.dialogRequestId.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Context(audioItemId=");
            sb.append(this.audioItemId);
            sb.append(", templateId=");
            sb.append(this.templateId);
            sb.append(", audioItemTemplate=");
            sb.append(this.audioItemTemplate);
            sb.append(", offset=");
            sb.append(this.offset);
            sb.append(", dialogRequestId=");
            sb.append(this.dialogRequestId);
            sb.append(")");
            return sb.toString();
        }
    }
}
