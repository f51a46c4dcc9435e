/*
 * Receives audio-detector events and turns them into recognizer results for one keyword. Each
 * buffer is reduced to a loudness level in decibels relative to 16-bit full scale. That level is
 * appended to the shared levelHistory queue, which holds at most 100 entries. On completion the
 * queued levels are reduced to a peak and a floor and packed with the three timing values into a
 * RecognitionResult for the callback. The stream reader is then closed; onError and stop close it
 * too.
 */
package voice.keyword;

import detection.AudioCallback;

import java.nio.ByteBuffer;
import java.util.Iterator;

import recognition.RecognitionResult;

import speech.ActionQueue;
import speech.ListenerContext;

public final class DetectorCallback implements AudioCallback {
    
    public final speech.KeywordDetector.RecognizerCallback callback;
    public final String keyword;
    public final ActionQueue levelHistory;
    public final KeywordDetector.AudioInputAdapter sourceAdapter;

    public DetectorCallback(ActionQueue levelHistory, ListenerContext callback, String str, KeywordDetector.AudioInputAdapter audioInputAdapter) {
        this.levelHistory = levelHistory;
        this.callback = callback;
        this.keyword = str;
        this.sourceAdapter = audioInputAdapter;
    }

    @Override
    public void onBuffer(ByteBuffer buffer) {
        ActionQueue actionQueue = levelHistory;
        if (actionQueue != null) {
            // Rewinding makes reading start at position 0 whatever the producer left, and the loop
            // then reads up to the limit.
            buffer.rewind();
            // Divides by the number of 16-bit samples up to the buffer's limit. For example, a
            // 3200-byte buffer counts as 1600 samples.
            int capacity = buffer.limit() / 2;
            double d2 = 0.0d;
            // 16-bit little-endian samples
            while (buffer.hasRemaining()) {
                // The low byte is masked to stop sign extension and the high byte keeps its sign,
                // which gives a signed sample; an odd limit makes the second get throw
                // BufferUnderflowException.
                short s = (short) (buffer.get() & 255 | buffer.get() << 8);
                // s * s is at most 2^30, so the int product cannot overflow before it is added to
                // the double.
                d2 += s * s;
            }
            double sqrt = Math.sqrt(d2 / capacity);
            // Clamping the RMS to at least 1 makes silence give log10(1) = 0 rather than negative
            // infinity.
            double max = Math.max(1.0d, sqrt);
            double log10 = Math.log10(max);
            // An RMS of 32768 gives 0 - 3 = -3 dB, and an RMS of 1 or less gives 20 * (0 - 4.515)
            // - 3, about -93.3 dB.
            float level = (float) ((log10 - Math.log10(32768.0d)) * 20.0d - 3.0d);
            // Keeps at most the last 100 levels
            synchronized (actionQueue.pendingActions) {
                if (actionQueue.pendingActions.size() >= 100) {
                    actionQueue.pendingActions.poll();
                }
                actionQueue.pendingActions.offer(level);
            }
        }
    }

    @Override
    public void onComplete(Long l, Long l2, Long l3) {
        try {
            RecognitionResult.Levels levels;
            speech.KeywordDetector.RecognizerCallback recognizerCallback = callback;
            String str = keyword;
            long longValue = l;
            long longValue2 = l2;
            long longValue3 = l3;
            RecognitionResult.Timing timing = new RecognitionResult.Timing(longValue, longValue2, longValue3);
            ActionQueue actionQueue = levelHistory;
            // Without a history queue, the result carries null levels.
            if (actionQueue == null) {
                levels = null;
            } else {
                // The floor starts at 0 and the peak at -99; a higher level raises the peak,
                // capped at 0, and a lower one lowers the floor, capped at -99. Levels -20, -60
                // and 5 give a peak of 0 and a floor of -60, and an empty queue gives -99 and 0.
                float f = 0.0f;
                float f2 = -99.0f;
                synchronized (actionQueue.pendingActions) {
                    Iterator iterator = actionQueue.pendingActions.iterator();
                    while (iterator.hasNext()) {
                        Float f3 = (Float) iterator.next();
                        if (f3 > f2) {
                            f2 = Math.min(0.0f, f3.floatValue());
                        }
                        if (f3 < f) {
                            f = Math.max(-99.0f, f3.floatValue());
                        }
                    }
                }
                // The peak is passed first and the floor second.
                levels = new RecognitionResult.Levels(f2, f);
            }
            recognizerCallback.onResult(new RecognitionResult(str, timing, levels));
            // The reader closes only after the result is delivered; an exception from onResult
            // skips the close and is rethrown.
            sourceAdapter.source.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onError(AudioCallback.ErrorType errorType) {
        try {
            speech.KeywordDetector.RecognizerCallback recognizerCallback;
            speech.KeywordDetector.RecognizerCallback.ErrorType errorType2;
            
            int ordinal;
            // Ordinal 0 maps to ERROR_AUDIO_INPUT and ordinal 1 to ERROR_UNKNOWN; any other
            // ordinal reports nothing, but the reader is still closed.
            switch (ordinal = errorType.ordinal()) {
                case 0:
                case 1:
                    recognizerCallback = callback;
                    if (ordinal == 0) {
                        errorType2 = speech.KeywordDetector.RecognizerCallback.ErrorType.ERROR_AUDIO_INPUT;
                    } else {
                        errorType2 = speech.KeywordDetector.RecognizerCallback.ErrorType.ERROR_UNKNOWN;
                    }
                    recognizerCallback.onError(errorType2);
                    break;
                default:
                    break;
            }
            sourceAdapter.source.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void stop() {
        try {
            callback.onStart();
            sourceAdapter.source.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and the erased cast raises no ClassCastException.
        throw (T) thrown;
    }
}
