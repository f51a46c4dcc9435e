/*
 * Declares calls into the native TycheEpdJNI library, which is loaded when the class initialises.
 * Each START variant takes a sample rate and six tuning integers, optionally with a context string
 * or an AssetManager, and returns a long handle. RUN, PRERUN, RESTART, RESET, RELEASE and most
 * getters and savers take that handle as their first argument. A few calls take no handle: the
 * version query, the two string encoders and setNativeDebugOutput.
 */
package com.weldano.tyche;

import android.content.res.AssetManager;

import runtime.ConstructorMarker;

public final class libEpdApiJava {
	  /**
	   * No Java code writes these two fields, so getEpdResult and getEpdLength return -1 unless
	   * the fields are set through JNI.
	   */
	  private int m_epdretn = -1;
	  private int m_epdleng = -1;

	  public final native long epdJNIClientChannelSTART(int samprate, int fs, int fe, int st, int ft, int nt, int utt_vad_mode);
	  public final native long epdJNIClientChannelSTART(String context, int samprate, int fs, int fe, int st, int ft, int nt, int utt_vad_mode);
	  public final native long epdJNIClientChannelSTARTUsingAsset(AssetManager am, String context, int samprate, int fs, int fe, int st, int ft, int nt, int utt_vad_mode);
	  /**
	   * Overloads the three-argument RUN below with an extra boolean flag.
	   */
	  public final native byte[] epdJNIClientChannelRUN(long handle, byte[] t, int length, boolean real);

	  public final native byte[] epdJNIClientChannelPRERUN(long handle, byte[] t, int length);
	  public final native int epdJNIClientChannelRESTART(long handle);
	  public final native int epdJNIClientChannelGetStartTime(long handle);
	  public final native int epdJNIClientChannelGetEndTime(long handle);
	  public final native int epdJNIClientChannelGetSpeechAmplitude(long handle);
	  public final native int epdJNIClientChannelGetSignalAmplitude(long handle);
	  public final native int epdJNIClientChannelRESET(long handle, int len);
	  public final native int epdJNIClientChannelRELEASE(long handle);

	  public final native byte[] epdJNIClientChannelRUN(long handle, byte[] t, int length);
	  public final native byte[] getEncodeStringBase1(String input);
	  public final native byte[]getEncodeStringBase2(String input);
	  public final native int epdJNIClientSaveEpdSpeechData(long handle, String te, String filename);
	  public final native int epdJNIClientSaveRecordedSpeechData(long handle, String te, String filename);
	  public final native int epdJNIClientGetInputDataSize(long handle);
	  /**
	   * Returns the input data between the given start and end values.
	   */
	  public final native byte[] epdJNIClientGetInputData(long handle, int start, int end);
	  public final native int epdJNIClientGetConsecutivePauseLength(long handle);
	  public final native int epdJNIClientGetVersion();
	  public final native int epdJNIClientSetNoiseMaskingLevel(long handle, float db);
	  public final native int epdJNIClientSetEPDStatus(long handle, int status);
	    public final native void setNativeDebugOutput(boolean z);

		public final int getEpdResult()	{ return m_epdretn; }

		public final int getEpdLength()	{ return m_epdleng; }

		static {
			// Static initialisers run in source order, so the library is loaded before Companion
			// is created.
			System.loadLibrary("TycheEpdJNI");
		}

	  public static final class Companion {
	    public Companion(ConstructorMarker marker) {
	        this();
	    }

	    private Companion() {
	    }
	  }

	  public static final Companion Companion = new Companion(null);
}
