/*
 * Declares calls into the native TycheWakeupJNI library, which is loaded when the class
 * initialises. Each Init variant returns a long handle, and PutAudio, the timing getters,
 * RejectDetection, setCnxt, setPresetMargin and Close take that handle as their first argument.
 * setNativeDebugOutput takes no handle.
 */
package com.weldano.tyche;

import android.content.res.AssetManager;

import java.nio.ByteBuffer;

import runtime.ConstructorMarker;

public final class TycheWakeupJNI {
    public static final Companion Companion = new Companion(null);

    public final native long Init(String str, String str2, int i);

    public final native long Init(String str, int i);

    public final native long InitUsingAsset(AssetManager assetManager, String str, String str2, int i);

    public final native long PutAudio(long j2, ByteBuffer byteBuffer, long j3);

    public final native void Close(long j2);
    public final native int getDelayTime(long j2);

    public final native int getDetectionTime(long j2);

    public final native int getEndTime(long j2);

    public final native int getSmoothingTime(long j2);

    public final native int getStartMargin(long j2);

    public final native int getStartTime(long j2);

    public final native long RejectDetection(long j2);

    public final native void setCnxt(long j2);

    public final native void setNativeDebugOutput(boolean z);
    public final native void setPresetMargin(long j2, float f2, int i);

    static {
        // If the library cannot be found, class initialisation fails with UnsatisfiedLinkError.
        System.loadLibrary("TycheWakeupJNI");
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
