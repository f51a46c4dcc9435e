/*
 * Sets up keyword detection on top of keyword.KeywordDetector. The constructor builds the inner
 * detector from the assets and at once submits a start task to its executor, wired to a
 * DetectorStateForwarder so that listeners in pendingActions hear state changes. stopDetect
 * submits a stop task to the same executor. KeywordResources holds the fixed keyword and model
 * file names, and AudioInputAdapter lets a StreamSource reader serve as the detector's AudioInput.
 */
package voice.keyword;

import android.content.res.AssetManager;
import android.util.Log;

import detection.AudioInput;

import engine.SpeechEngine;

import format.EmotionFormatter;

import java.nio.ByteBuffer;
import java.util.concurrent.CopyOnWriteArraySet;

import keyword.DetectorLogger;
import keyword.StopDetectTask;

import model.Engine;

import runtime.Intrinsics;

import app.stream.StreamSource;

import tasks.StartDetectTask;

public final class KeywordDetector implements speech.KeywordDetector {
    
    public final Engine engine;
    /**
     * A copy-on-write set, so DetectorStateForwarder can iterate a snapshot while listeners are
     * added or removed from other threads.
     */
    public final CopyOnWriteArraySet<speech.KeywordDetector.KeywordStateListener> pendingActions;
    public final KeywordResources resources;
    public final keyword.KeywordDetector selectedAuthKey;

    public KeywordDetector(KeywordResources resources, SpeechEngine engine, AssetManager assets) {
        this.resources = resources;
        this.engine = engine;
        this.selectedAuthKey = new keyword.KeywordDetector(assets);
        this.pendingActions = new CopyOnWriteArraySet<>();
        DetectorStateForwarder forwarder = new DetectorStateForwarder(this);
        // Detection starts when the object is built, so a state change reported before a listener
        // is added is not delivered to that listener.
        StartDetectTask startTask = new StartDetectTask(1, forwarder, selectedAuthKey);
        selectedAuthKey.executor.submit(startTask);
    }

    public void stopDetect() {
        keyword.KeywordDetector detector = this.selectedAuthKey;
        CopyOnWriteArraySet<Object> sinks = DetectorLogger.sinks;
        Log.d("TycheKeywordDetector", "[stopDetect]", null);
        StopDetectTask stopTask = new StopDetectTask(detector);
        // Runs on the inner detector's executor, and stopDetect returns without waiting for it.
        detector.executor.submit(stopTask);
    }

    public static final class KeywordResources {
        public final String keyword;
        public final String netFilePath;
        public final String searchFilePath;

        /**
         * Every field is a constant, so all instances are equal to one another.
         */
        public KeywordResources() {
            keyword = "\uc544\ub9ac\uc544";
            netFilePath = "skt_trigger_am_aria.raw";
            searchFilePath = "skt_trigger_search_aria.raw";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof KeywordResources)) {
                return false;
            }
            KeywordResources other = (KeywordResources) o;
            if (!Intrinsics.areEqual(keyword, other.keyword)) {
                return false;
            }
            if (!Intrinsics.areEqual(netFilePath, other.netFilePath)) {
                return false;
            }
            if (!Intrinsics.areEqual(searchFilePath, other.searchFilePath)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equal instances hash alike, because the hash uses the same three fields that equals
            // compares.
            int result = keyword.hashCode() * 31;
            int combined = EmotionFormatter.hashCombine(netFilePath, result, 31);
            return searchFilePath.hashCode() + combined;
        }

        @Override
        public String toString() {
            return new StringBuilder("KeywordResources(keyword=").append(keyword)
                    .append(", netFilePath=").append(netFilePath)
                    .append(", searchFilePath=").append(searchFilePath).append(')').toString();
        }
    }

    public static final class AudioInputAdapter implements AudioInput {
        
        public final StreamSource.StreamReader source;

        public AudioInputAdapter(StreamSource streamSource) {
            // The reader is created once, so every read and the later close in DetectorCallback
            // act on the same request.
            this.source = streamSource.createRequest(null);
        }

        @Override
        public int read(int timeoutMs, ByteBuffer buffer) throws InterruptedException {
            // Hands the arguments to the reader in its own order: the buffer first, then the
            // timeout.
            return source.readBuffer(buffer, timeoutMs);
        }

        @Override
        public long getPosition() {
            return source.getPosition();
        }
    }
}
