/*
 * Wraps one native wake-word engine instance behind a handle. The constructor adds the wrapper to
 * EngineRegistry, initializes the engine in ONLINE mode from an AssetManager or plain paths, and
 * removes the wrapper again if the returned handle is 0. putAudio feeds timestamped audio and maps
 * the native status to a WakeupResult. release closes the handle once and removes the wrapper from
 * the registry.
 */
package keyword;

import android.content.res.AssetManager;
import android.util.Log;

import com.weldano.tyche.TycheWakeupJNI;

import java.nio.ByteBuffer;

public final class TycheEngineWrapper {
    public final TycheWakeupJNI jni;
    /**
     * 0 means initialization failed; the object still exists but is not registered.
     */
    public final long handle;
    /**
     * Once true, putAudio returns ERROR without calling native code, and release only logs a
     * warning.
     */
    public boolean released;

    public enum InitMode {
        ONLINE(0),
        VERIFIER(1);

        private final int value;

        InitMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum WakeupResult {
        ERROR,
        REJECTED,
        LISTENING,
        DETECTED,
        DETECTED_READY
    }

    public TycheEngineWrapper(AssetManager assetManager, String licPath, String configPath) {
        TycheWakeupJNI jniInstance = new TycheWakeupJNI();
        this.jni = jniInstance;
        long finalHandle = 0;

        EngineRegistry.listeners.add(this);

        jniInstance.setNativeDebugOutput(true);

        // A non-null AssetManager selects the asset-based init; otherwise the two paths go to the
        // plain Init call.
        if (assetManager != null) {
            finalHandle = jniInstance.InitUsingAsset(assetManager, licPath, configPath, InitMode.ONLINE.getValue());
        } else {
            finalHandle = jniInstance.Init(licPath, configPath, InitMode.ONLINE.getValue());
        }

        if (finalHandle == 0) {
            EngineRegistry.listeners.remove(this);
        }
        this.handle = finalHandle;
    }

    public WakeupResult putAudio(long timestamp, ByteBuffer audioBuffer) {
        WakeupResult wakeupResult;
        if (released) {
            return WakeupResult.ERROR;
        }
        // Status codes map as -1 to REJECTED, 0 to LISTENING, 1 to DETECTED and 2 to
        // DETECTED_READY; any other value, for example 5, becomes ERROR.
        long status = jni.PutAudio(handle, audioBuffer, timestamp);
        if (status == -1) {
            wakeupResult = WakeupResult.REJECTED;
        } else if (status == 0) {
            wakeupResult = WakeupResult.LISTENING;
        } else if (status == 1) {
            wakeupResult = WakeupResult.DETECTED;
        } else if (status == 2) {
            wakeupResult = WakeupResult.DETECTED_READY;
        } else {
            wakeupResult = WakeupResult.ERROR;
        }
        return wakeupResult;
    }

    public void release() {
        if (!released) {
            Log.d("TycheEngineWrapper", "[release]", null);
            EngineRegistry.listeners.remove(this);
            // The handle is closed before released is set; any later call sees the flag and only
            // logs a warning.
            jni.Close(handle);
            released = true;
        } else {
            Log.w("TycheEngineWrapper", "[release] already released", null);
        }
    }
}
