/*
 * Runs endpoint detection on a background thread and reports its events to a set of listeners.
 * RecognizerThread reads audio in fixed-size chunks and feeds each chunk to an EpdEngine, which is
 * started through the subclass's startEngine. It turns state changes and its own wall-clock
 * timeouts into loop exit flags and byte positions. Every listener notification is submitted to
 * one single-thread executor, so callbacks run one at a time in the order they were submitted.
 * When the thread finishes, it queues a final notification task on that executor and then clears
 * recognizerThread there.
 */
package epd;

import android.os.SystemClock;
import android.util.Log;

import audio.AudioFormat;
import audio.AudioSource;

import handlers.FinishNotifyTask;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import state.StateObserver;

import tasks.ObserverTask;

public abstract class EpdDetector {
    
    /**
     * A single worker thread runs tasks in submit order, so listener callbacks and observer
     * registration never overlap each other.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * A set, so adding the same listener twice still gives it only one callback per event;
     * iteration order is unspecified.
     */
    public final HashSet<EpdListener> listeners = new HashSet<>();
    /**
     * Set to null on the executor once a run has finished and its final notification has been
     * delivered.
     */
    public RecognizerThread recognizerThread;
    
    public EpdDetector() {
    }
    
    /**
     * Registration runs as a task on the executor, after any notifications already queued.
     */
    public final void addStateChangeObserver(StateObserver observer) {
        Log.d("TycheEndPointDetector", "[addStateChangeObserver]", null);
        ObserverTask task = new ObserverTask(1, this, observer);
        executor.submit(task);
    }
    
    /**
     * Subclasses start the engine with the given options. run() treats false as a start failure,
     * and it releases the engine in either case.
     */
    public abstract boolean startEngine(EpdEngine engine, EpdEngine.StartOption startOption);

    /**
     * Applies the action to each registered listener in turn. Within this file it is only invoked
     * from tasks running on the executor.
     */
    public final void notifyListeners(Function1<? super EpdListener, Unit> action) {
        Iterator<EpdListener> iterator = listeners.iterator();
        
        while (iterator.hasNext()) {
            final EpdListener listener = iterator.next();
            action.invoke(listener);
        }
    }
    
    /**
     * One detection session over an AudioSource. It loops until any one of its five exit flags is
     * set, then hands a final notification task to the executor.
     */
    public final class RecognizerThread extends Thread {
        public static final int DEFAULT = 0;
        public final int bufferSize;
        public final int bytesPerMillisecond;
        public final AudioSource audioSource;
        public final int listeningTimeoutSec;
        public final int maxSpeechLengthSec;
        public final int breathThresholdMillis;
        /**
         * Checked before each read; this class never sets it, so another thread must set it to end
         * the loop early.
         */
        public boolean stopped;
        public EpdEngine.DetectionState state;
        public boolean startDetected;
        public boolean endDetected;
        public boolean eofReached;
        public boolean endRequested;
        public boolean maxSpeechReached;
        
        public RecognizerThread(
                final AudioSource audioSource,
                final AudioFormat audioFormat,
                final int listeningTimeoutSec,
                final int maxSpeechLengthSec,
                final int breathThresholdMillis) {
            this.audioSource = audioSource;
            this.listeningTimeoutSec = listeningTimeoutSec;
            this.maxSpeechLengthSec = maxSpeechLengthSec;
            this.breathThresholdMillis = breathThresholdMillis;
            // Integer division truncates the result. For example, 16000 Hz × 16 bits × 1 channel =
            // 256000, then /1000 = 256, then /8 = 32 bytes per ms.
            this.bytesPerMillisecond = (audioFormat.sampleRateHz * audioFormat.bitsPerSample * audioFormat.numChannels) / 1000 / 8;
            // Each read covers 140 ms of audio, for example 32 × 140 = 4480 bytes at 16 kHz mono
            // PCM16.
            this.bufferSize = bytesPerMillisecond * 140;
            this.stopped = false;
            this.state = EpdEngine.DetectionState.START_DETECTING;
            this.startDetected = false;
            this.endDetected = false;
            this.eofReached = false;
            this.endRequested = false;
            this.maxSpeechReached = false;
        }
        
        /**
         * Fires at most once per thread: startDetected guards it, so later start or end states do
         * not report speech start again.
         */
        public final void notifySpeechStart(final long startPosition) {
            if (!startDetected) {
                startDetected = true;
                
                SpeechStartCallback speechStartCallback = new SpeechStartCallback(startPosition);
                // Notifications are handed to the executor so listener code never runs on the
                // audio-reading thread.
                executor.submit(() -> notifyListeners(speechStartCallback));
            }
        }
        
        @Override
        public final void run() {
            super.run();
            
            // Engine times are in ms relative to the session start. They are converted to
            // positions by scaling with bytesPerMillisecond and adding this base.
            final long startPosition = audioSource.getTimestamp();
            String startMessage = "[run] Start Recognizer Thread (start position: " + startPosition + ")";
            Log.d("RecognizerThread", startMessage, (Throwable) null);
            // Ref holders let the finally-block lambda read values that are assigned after it is
            // declared.
            final Ref.LongRef endPosition = new Ref.LongRef();
            final Ref.ObjectRef finalNotifyRunnble = new Ref.ObjectRef();
            EpdEngine epdEngine = null;
            
            try {
                epdEngine = new EpdEngine();
                int breathThresholdMillis = this.breathThresholdMillis;
                
                final EpdEngine.AudioDataType type = EpdEngine.AudioDataType.DATA_LINEAR_PCM16;
                // The engine always gets 16000 Hz PCM16 in and out in STARTEND mode, and
                // listeningTimeoutSec is passed as the engine's silence timeout.
                EpdEngine.StartOption opt = new EpdEngine.StartOption(16000, type, type, EpdEngine.OperationMode.STARTEND, this.maxSpeechLengthSec, listeningTimeoutSec, breathThresholdMillis);
                boolean isStarted = startEngine(epdEngine, opt);
                
                if (isStarted) {
                    final StartCallback startCallback = StartCallback.INSTANCE;
                    // Listeners get onStart before any speech event, because the executor
                    // preserves submit order.
                    executor.submit(() -> notifyListeners(startCallback));
                    Long speechStartTimeMillis = null;
                    
                    // Wall-clock base for the thread's own listening timeout, taken before the
                    // first read.
                    long currentTimeMillis = SystemClock.elapsedRealtime();
                    byte[] byteArray = new byte[bufferSize];
                    // Last known speech start position; reused when the engine reports none
                    long speechStartPosition = 0L;
                    
                    int loopCount = 0;
                    // Any single flag ends the loop: an external stop, an engine or thread
                    // timeout, max speech, end of speech, or end of input.
                    while (!this.stopped && !this.endRequested && !this.maxSpeechReached && !this.endDetected && !this.eofReached) {
                        final int readCount = this.audioSource.read(this.bufferSize, byteArray);
                        String message = "[run] Recognizer Thread read: " + readCount + ", loop: " + loopCount++;
                        Log.d("RecognizerThread", message, (Throwable) null);
                        // A read of zero bytes skips processing and does not mark end of input,
                        // but the timeout checks below still run.
                        if (readCount > 0) {
                            final Pair result = EpdEngine.processAudio(epdEngine, byteArray, readCount);
                            // Only state transitions are acted on; repeating the same state does
                            // nothing. Because the initial state is START_DETECTING, an idle
                            // engine triggers nothing.
                            if (state != result.getFirst()) {
                                state = (EpdEngine.DetectionState) result.getFirst();
                                message = "[run] Recognizer Thread result: " + result.getFirst();
                                Log.d("RecognizerThread", message, (Throwable) null);
                                int ordinal = ((EpdEngine.DetectionState) result.getFirst()).ordinal();
                                Number startTimeMillis;
                                Integer endTimeMillis;

                                // The cases rely on DetectionState ordinals: 1 START_DETECTED, 2
                                // END_DETECTED, 3 END_DETECTING, 4 TIMEOUT, 5 MAXSPEECH. A
                                // transition back to 0 has no case.
                                switch (ordinal) {
                                // Only this case starts the wall-clock max-speech timer, so the
                                // thread's own max-speech check applies only after a
                                // START_DETECTED transition.
                                case 1:
                                    speechStartTimeMillis = SystemClock.elapsedRealtime();
                                    startTimeMillis = epdEngine.getStartPosition();
                                    if (startTimeMillis != null) {
                                        // For example, with a 32 bytes/ms rate, a start time of
                                        // 500 ms and a base of 10000, the position is 16000 +
                                        // 10000 = 26000. If the engine reports no start time, the
                                        // previous value is kept.
                                        speechStartPosition = bytesPerMillisecond * startTimeMillis.intValue() + startPosition;
                                    }
                                    notifySpeechStart(speechStartPosition);
                                    break;
                                // End of speech reports the start (if not reported yet) and
                                // records the end position, which stays 0 when the engine gives no
                                // end time.
                                case 2:
                                    startTimeMillis = epdEngine.getStartPosition();
                                    if (startTimeMillis != null) {
                                        speechStartPosition = bytesPerMillisecond * startTimeMillis.intValue() + startPosition;
                                    }
                                    if (epdEngine.isStarted()) {
                                        endTimeMillis = epdEngine.engine.epdJNIClientChannelGetEndTime(epdEngine.handle);
                                    } else {
                                        endTimeMillis = null;
                                    }
                                    if (endTimeMillis != null) {
                                        // Same conversion as the start position, stored in the
                                        // shared holder that the finish task later reads.
                                        endPosition.element = bytesPerMillisecond * endTimeMillis.intValue() + startPosition;
                                    }
                                    notifySpeechStart(speechStartPosition);
                                    this.endDetected = true;
                                    break;
                                case 3:
                                    startTimeMillis = epdEngine.getStartPosition();
                                    if (startTimeMillis != null) {
                                        speechStartPosition = bytesPerMillisecond * startTimeMillis.intValue() + startPosition;
                                    }
                                    notifySpeechStart(speechStartPosition);
                                    break;
                                // Engine timeout only stops the loop; no listener is notified
                                // here.
                                case 4:
                                    this.endRequested = true;
                                    break;
                                // Engine max speech reports the speech start if it was missed,
                                // then stops the loop.
                                case 5:
                                    startTimeMillis = epdEngine.getStartPosition();
                                    if (startTimeMillis != null) {
                                        speechStartPosition = bytesPerMillisecond * startTimeMillis.intValue() + startPosition;
                                    }
                                    notifySpeechStart(speechStartPosition);
                                    this.maxSpeechReached = true;
                                }
                            }
                        }
                        
                        // A negative read count means the source has no more data, so the loop
                        // ends after this pass.
                        if (readCount < 0) {
                            eofReached = true;
                        }
                        
                        long now = SystemClock.elapsedRealtime();
                        // Only applies before any speech start. For example, with a 5 s timeout,
                        // more than 5000 ms of elapsed time without a start ends the loop.
                        if (!startDetected && !endRequested && now - currentTimeMillis > this.listeningTimeoutSec * 1000L) {
                            Log.d("RecognizerThread", "[run] listening timeout on thread (not epd)", (Throwable) null);
                            this.endRequested = true;
                        }
                        
                        // Measured from the wall-clock moment of START_DETECTED. With
                        // maxSpeechLengthSec 10, 10001 ms after it the loop stops even if the
                        // engine has not ended.
                        if (startDetected && !endDetected && speechStartTimeMillis != null && !maxSpeechReached && now - speechStartTimeMillis > this.maxSpeechLengthSec * 1000L) {
                            Log.d("RecognizerThread", "[run] reach max speech on thread (not epd)", (Throwable) null);
                            this.maxSpeechReached = true;
                        }
                    }
                    
                    // The normal path's final task gets the end-position holder, which is 0 if no
                    // end time was recorded.
                    finalNotifyRunnble.element = new FinishNotifyTask(1, this, EpdDetector.this, endPosition);
                } else {
                    Log.e("RecognizerThread", "[run] failed to start epd engine", (Throwable) null);
                    // Start failure stores a different final task; the loop never runs.
                    finalNotifyRunnble.element = new com.google.common.util.concurrent.o_2(EpdDetector.this, 1);
                }
                
            } catch (Exception exception) {
                Log.w("RecognizerThread", "[run] occur exception", (Throwable) exception);
                // Any exception, including one thrown by startEngine, replaces the final task with
                // one that carries the exception.
                finalNotifyRunnble.element = new ExceptionNotifyTask(this, EpdDetector.this, exception);
            } finally {
                // Runs on every path, including start failure and exceptions, so the engine is
                // always released and recognizerThread is always cleared.
                String message = "[run] Finish Recognizer Thread (end position : " + audioSource.getTimestamp() + ")";
                Log.d("RecognizerThread", message, (Throwable) null);
                if (epdEngine != null) {
                    // The engine is released on this thread before the final task is queued, so
                    // listeners never see a live native handle.
                    epdEngine.release();
                }

                // If an Error bypasses the catch, no final task is set and only recognizerThread
                // is cleared.
                Runnable runnable = () -> {
                    Runnable notifyRunnable = (Runnable) finalNotifyRunnble.element;
                    if (notifyRunnable != null) {
                        notifyRunnable.run();
                    }

                    recognizerThread = null;
                };
                
                // Queued behind all earlier notifications, so the final event always arrives last.
                executor.submit(runnable);
            }
        }
    }
}
