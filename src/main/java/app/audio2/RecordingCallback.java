/*
 * Receives system recording-configuration updates for one CallbackAudioRecordSource. It copies
 * whether that source's recorder is currently silenced into the source's silenced flag, which
 * makes read return -2 while set.
 */
package app.audio2;

import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;

import java.util.Iterator;
import java.util.List;

import hk.Logger2;
import c7.LoggerHolder;
import mo.Intrinsics;

public final class RecordingCallback extends AudioManager.AudioRecordingCallback {

    public final CallbackAudioRecordSource source;

    public RecordingCallback(CallbackAudioRecordSource source) {
        this.source = source;
    }

    @Override
    public final void onRecordingConfigChanged(List<AudioRecordingConfiguration> list) {
        super.onRecordingConfigChanged(list);

        // Stays null when the list is null, the source has no recorder, or no entry belongs to it.
        // In those cases the flag keeps its last value.
        AudioRecordingConfiguration current = null;

        if (list != null) {
            AudioRecordSource sourceImpl = source;
            Iterator<AudioRecordingConfiguration> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AudioRecordingConfiguration next = it.next();
                // Entries are matched by audio session id against the source's current recorder,
                // and the loop stops at the first match. For example, with entries for sessions 17
                // and 42 and a recorder on session 42, the second entry is selected.
                int sessionId = next.getClientAudioSessionId();
                AudioRecord r = sourceImpl.audioRecord;
                if (r != null && sessionId == r.getAudioSessionId()) {
                    current = next;
                    break;
                }
            }
        }

        if (current == null) {
            return;
        }

        {
            String message = Intrinsics.h(current.isClientSilenced(), "[onRecordingConfigChanged] isClientSilenced: ");
            Intrinsics.e(message, "msg");
            try {
                Logger2 logger = LoggerHolder.logger;
                if (logger != null) {
                    logger.d("AudioRecordSource", message, null);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                throw e;
            }
        }

        // Copied from the matched entry, so a later update can clear the flag as well as set it.
        source.silenced = current.isClientSilenced();
    }
}
