/*
 * Runs wake-word detection on a background thread. DetectThread builds a TycheEngineWrapper from
 * the file paths in KeywordResources, reads fixed-size chunks from an AudioSource into a direct
 * buffer, feeds each chunk to the engine and passes it on to an AudioSink. The loop ends on a stop
 * request, a detection or the end of input. The engine is then released and a runnable describing
 * the outcome is handed to the detector's single-thread executor. KeywordDetector holds the
 * listener set and the current state, and setState pushes each change to every registered
 * listener.
 */
package keyword;

import android.content.res.AssetManager;
import android.util.Log;

import com.google.android.gms.internal.auth.StringBuilders;
import com.weldano.tyche.TycheWakeupJNI;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import audio.AudioConfig;
import audio.AudioSink;
import audio.AudioSource;
import audio.DetectorListener;
import runtime.BooleanRef;
import runtime.Intrinsics;
import runtime.ObjectRef;
import tasks.ErrorRunnable;
import tasks.StopRunnable;

public final class KeywordDetector {
    public final AssetManager assets;
    public final ExecutorService executor;
    public final HashSet<DetectorListener> listeners;
    public DetectThread thread;
    public DetectorListener.State state;

    /**
     * Value pair of the two model file paths, with field-by-field equality, so two instances built
     * from the same paths are equal and hash alike.
     */
    public static final class KeywordResources {
        public final String netFilePath;
        public final String searchFilePath;


        public KeywordResources(String netFilePath, String searchFilePath) {
            Intrinsics.checkNotNullParameter(netFilePath, "netFilePath");
            Intrinsics.checkNotNullParameter(searchFilePath, "searchFilePath");
            this.netFilePath = netFilePath;
            this.searchFilePath = searchFilePath;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof KeywordResources)) {
                return false;
            }
            KeywordResources otherResources = (KeywordResources) other;
            if (!Intrinsics.areEqual(this.netFilePath, otherResources.netFilePath)) return false;
            if (!Intrinsics.areEqual(this.searchFilePath, otherResources.searchFilePath)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier combination of both path hashes; neither field can be null
            // because the constructor checks them.
            int result = this.netFilePath.hashCode();
            return (result * 31) + this.searchFilePath.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("KeywordResources(netFilePath=");
            sb.append(this.netFilePath).append(", searchFilePath=");
            return StringBuilders.build(sb, this.searchFilePath, ')');
        }
    }

    public KeywordDetector(AssetManager assets) {
        this.assets = assets;
        // A single worker thread runs the outcome runnables one at a time, in the order they were
        // submitted.
        this.executor = Executors.newSingleThreadExecutor();
        this.listeners = new HashSet<>();
        // A new detector starts INACTIVE until setState is called.
        this.state = DetectorListener.State.INACTIVE;
    }

    /**
     * Logs the new state, stores it, then calls onStateChanged on each listener; HashSet iteration
     * gives no fixed notification order.
     */
    public final void setState(DetectorListener.State state) {
        CopyOnWriteArraySet<Object> listeners = EngineRegistry.listeners;
        String message = Intrinsics.concat(state, "[notifyDetectorState] state: ");
        Intrinsics.checkNotNullParameter(message, "msg");
        Log.d("TycheKeywordDetector", message, null);
        this.state = state;

        Iterator<DetectorListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onStateChanged(state);
        }
    }

    public final class DetectThread extends Thread {

        public final AudioSource source;
        public final AudioConfig config;
        public final KeywordResources resources;
        public final AudioSink listener;
        /**
         * Written from another thread and read at the top of each loop pass, so a stop takes
         * effect only after the current chunk has been read, processed and written.
         */
        public volatile boolean stopRequested;
        /**
         * Source position captured when the thread is constructed, not when run starts; the
         * engine's millisecond times are measured from this point.
         */
        public final long startPosition;
        public final int bufferSize;
        public final int bytesPerMs;

        @Override
        public final void run() {

            AudioSource source = this.source;
            KeywordDetector detector = KeywordDetector.this;
            AssetManager assets = detector.assets;

            super.run();
            CopyOnWriteArraySet<Object> listeners = EngineRegistry.listeners;
            long startPosition = this.startPosition;
            String message = "[run] Start Detect Thread (start position : " + startPosition + ")";
            Intrinsics.checkNotNullParameter(message, "msg");
            Log.d("TycheKeywordDetector", message, null);
            ObjectRef<Runnable> resultNotifyRunnable = new ObjectRef<Runnable>();

            TycheEngineWrapper engine = null;
            boolean failed = false;
            try {
                try {
                    KeywordResources keywordResources = this.resources;
                    String netFilePath = keywordResources.netFilePath;
                    String searchFilePath = keywordResources.searchFilePath;
                    Intrinsics.checkNotNullParameter(netFilePath, "netFilePath");
                    Intrinsics.checkNotNullParameter(searchFilePath, "searchFilePath");
                    TycheEngineWrapper engine2 = new TycheEngineWrapper(assets, netFilePath, searchFilePath);
                    // A zero handle is treated as failed engine creation; engine stays null and no
                    // audio is read.
                    engine = engine2.handle == 0 ? null : engine2;
                    if (engine == null) {
                        // With no engine, the stored result is a DispatchRunnable instead of a
                        // detection result.
                        resultNotifyRunnable.element = new DispatchRunnable(this, 0);
                    } else {
                        long engineHandle = engine.handle;
                        TycheWakeupJNI jni = engine.jni;
                        long startPositionValue = startPosition;
                        int bufferCapacity = this.bufferSize;
                        BooleanRef CharStringGlyph0 = new BooleanRef();
                        BooleanRef CharStringGlyph1 = new BooleanRef();
                        ObjectRef<Long> startOffset = new ObjectRef<>();
                        ByteBuffer buffer = ByteBuffer.allocateDirect(bufferCapacity);
                        ObjectRef<Long> endOffset = new ObjectRef<>();
                        ObjectRef<Long> detectionOffset = new ObjectRef<>();
                        ObjectRef<Long> startMarginOffset = new ObjectRef<>();

                        // Three exits: stopRequested, a detection (CharStringGlyph0) or end of
                        // input (CharStringGlyph1). The two flags are checked at the top of the
                        // next pass, so the chunk that set a flag is still written to the sink
                        // before the loop breaks.
                        while (true) {
                            if (!this.stopRequested) {
                                Number startTimeNum;
                                if (CharStringGlyph0.element) {
                                    break;
                                }
                                if (CharStringGlyph1.element) {
                                    break;
                                }
                                ((Buffer) buffer).rewind();
                                int bytesRead = source.read(bufferCapacity, buffer);
                                // A read of zero or fewer bytes is taken as end of input.
                                if (bytesRead > 0) {
                                    TycheEngineWrapper.WakeupResult result = engine.putAudio(this.config.sampleRate, buffer);
                                    int bytesPerMs = this.bytesPerMs;

                                    switch (result) {
                                        case LISTENING:
                                        case DETECTED_READY:
                                            break;
                                        case DETECTED:
                                            CharStringGlyph0.element = true;
                                            // Each getter below is skipped once the engine is
                                            // released, leaving that offset null; the detection
                                            // result then carries only the offsets that could be
                                            // read.
                                            if (!engine.released) {
                                                startTimeNum = jni.getStartTime(engineHandle);
                                            } else {
                                                startTimeNum = null;
                                            }

                                            if (startTimeNum != null) {
                                                // The millisecond time becomes a byte offset from
                                                // the stream start; e.g. a start time of 500 ms at
                                                // 32 bytes/ms gives 16000, plus a startPosition of
                                                // 48000 gives 64000. The product is computed in int
                                                // before widening.
                                                long startOffsetValue = (long) (startTimeNum.intValue() * bytesPerMs);
                                                startOffset.element = startOffsetValue + startPositionValue;
                                            }

                                            Number endTimeNum = engine.released ? null : jni.getEndTime(engineHandle);
                                            if (endTimeNum != null) {
                                                long endOffsetValue = (long) (endTimeNum.intValue() * bytesPerMs);
                                                endOffset.element = endOffsetValue + startPositionValue;
                                            }

                                            Number detectionTimeNum = engine.released ? null : jni.getDetectionTime(engineHandle);
                                            if (detectionTimeNum != null) {
                                                long detectionOffsetValue = (long) (detectionTimeNum.intValue() * bytesPerMs);
                                                detectionOffset.element = detectionOffsetValue + startPositionValue;
                                            }

                                            Number startMarginNum = engine.released ? null : jni.getStartMargin(engineHandle);
                                            if (startMarginNum != null) {
                                                long startMarginOffsetValue = (long) (startMarginNum.intValue() * bytesPerMs);
                                                // Unlike the other three values, the margin is kept
                                                // as a plain byte count and is not shifted by
                                                // startPosition.
                                                startMarginOffset.element = startMarginOffsetValue;
                                            }
                                        // DETECTED falls through to here and leaves the switch;
                                        // ERROR and REJECTED change no flag, so reading goes on
                                        // after them.
                                        case ERROR:
                                        case REJECTED:
                                            break;
                                    }

                                } else {
                                    CharStringGlyph1.element = true;
                                }

                                // CharStringGlyph0 = detected, CharStringGlyph1 = no more input
                                listener.write(buffer);
                            } else {
                                break;
                            }
                        }

                        // Built after every loop exit, including a stop request, with both flags
                        // and the four offsets; offsets not set during a detection stay null.
                        resultNotifyRunnable.element = new DetectionCallbackRunnable(this, CharStringGlyph1, CharStringGlyph0, startOffset, endOffset, detectionOffset, startMarginOffset);
                    }
                } catch (Exception e) {
                    CopyOnWriteArraySet<Object> listeners3 = EngineRegistry.listeners;
                    Log.w("TycheKeywordDetector", "[run] error", e);
                    resultNotifyRunnable.element = new ErrorNotifyRunnable(this);
                    failed = true;
                }
            } catch (Throwable t) {
                CopyOnWriteArraySet<Object> listeners4 = EngineRegistry.listeners;
                String message3 = "[run] Finish Detect Thread (end position: " + source.getPosition() + ")";
                Intrinsics.checkNotNullParameter(message3, "msg");
                Log.d("TycheKeywordDetector", message3, null);
                if (engine != null) {
                    engine.release();
                }
                detector.executor.submit(new StopRunnable(1, detector, resultNotifyRunnable));
                throw t;
            }
            CopyOnWriteArraySet<Object> listeners2 = EngineRegistry.listeners;
            String message2 = "[run] Finish Detect Thread (end position: " + source.getPosition() + ")";
            Intrinsics.checkNotNullParameter(message2, "msg");
            Log.d("TycheKeywordDetector", message2, null);
            // The engine is released before any outcome runnable is queued, on both the normal and
            // the caught-exception paths.
            if (engine != null) {
                engine.release();
            }
            // One runnable is submitted per run: the error path takes precedence, then the
            // no-engine path, otherwise the result path. Each receives the same holder with the
            // runnable chosen above.
            if (failed) {
                detector.executor.submit(new ErrorRunnable(2, detector, resultNotifyRunnable));
            } else if (engine == null) {
                detector.executor.submit(new FinishRunnable(detector, resultNotifyRunnable, 0));
            } else {
                detector.executor.submit(new ResultRunnable(0, detector, resultNotifyRunnable));
            }
        }

        public DetectThread(AudioSource source, AudioConfig config, KeywordResources resources, AudioSink listener) {
            this.source = source;
            this.config = config;
            this.resources = resources;
            this.listener = listener;
            // The integer division truncates; e.g. 16000 Hz, 1 channel, 16 bits gives 256000/1000
            // = 256, then /8 = 32 bytes per ms. 44100 Hz stereo 16-bit gives 1411200/1000 = 1411,
            // then /8 = 176.
            this.bytesPerMs = ((this.config.sampleRate * this.config.channels) * this.config.bitsPerSample) / 1000 / 8;
            // each read covers 140 ms of audio
            this.bufferSize = this.bytesPerMs * 140;
            this.startPosition = source.getPosition();
        }

        /**
         * Clears the detector's thread reference, runs the stored outcome runnable if one was set,
         * and only then resets the state to INACTIVE, so listeners see INACTIVE after the outcome
         * callback.
         */
        public static final void onDetectFinished(KeywordDetector detector, ObjectRef<Runnable> resultHolder) {
            Intrinsics.checkNotNullParameter(detector, "this$0");
            Intrinsics.checkNotNullParameter(resultHolder, "$resultNotifyRunnable");

            detector.thread = null;

            Runnable result = resultHolder.element;
            if (result != null) {
                result.run();
            }

            detector.setState(DetectorListener.State.INACTIVE);
        }
    }
}
