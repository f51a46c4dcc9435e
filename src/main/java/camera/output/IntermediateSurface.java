/*
 * Decides once, at construction, whether callers draw straight into the output surface or into an
 * intermediate reader whose images ImageForwarder queues to an ImageWriter on the output surface.
 * The intermediate path is taken only on Android Q or later, and only when u0.b_2.a.d returns
 * non-null for CaptureOutputSurfaceOccupiedQuirk or timestamps are enabled. lock, closed and
 * lastTimestamp are shared with ImageForwarder, and close takes the same lock so forwarding stops
 * before the reader and writer are closed.
 */
package camera.output;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageWriter;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import androidx.camera.extensions.internal.compat.quirk.CaptureOutputSurfaceOccupiedQuirk;

import app.camera.d1_2;
import app.camera.z0_2;

import d5.r_2;

/**
 * Wraps the output surface and sends data to it through an intermediate surface when needed.
 */
public final class IntermediateSurface {
  
  public final Surface surface;
  public final ImageWriter imageWriter;
  public final c0.b_2 imageReader;
  public final boolean intermediateEnabled;
  public final boolean timestampEnabled;
  public final Object lock;
  public long lastTimestamp;
  public boolean closed;
  
  public IntermediateSurface(
    Surface outputSurface,
    Size captureSize,
    boolean timestampEnabled
  ) {
    lock = new Object();
    closed = false;
    // -1 marks that no timestamp has been stored; ImageForwarder writes none while it holds this
    // value.
    lastTimestamp = -1;
    this.timestampEnabled = timestampEnabled;
    boolean intermediateEnabled = u0.b_2.a.d(
      CaptureOutputSurfaceOccupiedQuirk.class) != null ||
                                  this.timestampEnabled;
    this.intermediateEnabled = intermediateEnabled;
    // Before Q the flag can still be true, but the direct path is taken and imageReader and
    // imageWriter stay null.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && intermediateEnabled) {
      d1_2.a(
        "CaptureOutputSurface",
        "Enabling intermediate surface");
      c0.b_2 imageReader =
        z0_2.a(
          captureSize.getWidth(),
          captureSize.getHeight(),
          ImageFormat.YUV_420_888,
          2
        );
      this.imageReader = imageReader;
      // Callers obtain this reader-side surface from getSurface, so their frames pass through the
      // forwarder instead of reaching the output surface directly.
      surface = imageReader.a();
      imageWriter = ImageWriterFactory.newImageWriter(outputSurface);
      // The forwarder is attached last, after imageWriter is assigned, so its callback has a
      // writer to queue into.
      imageReader.f(
        new ImageForwarder(this),
        r_2.b()
      );
    } else {
      surface = outputSurface;
      imageReader = null;
      imageWriter = null;
    }
  }
  
  public final void close() {
    synchronized(lock) {
      // closed is set before anything is released, so a forwarder callback that next takes the
      // lock returns at once.
      closed = true;
      // The same condition as in the constructor decides whether a reader and writer exist; in the
      // direct path nothing is closed here, the output surface included.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && intermediateEnabled) {
        imageReader.e();
        imageReader.close();
        imageWriter.close();
      }
    }
  }
  
  public final Surface getSurface() {
    return surface;
  }
  
  public static final class TimestampSetter {
    
    public static void setTimestamp(
      Image image,
      long timestamp
    ) {
      image.setTimestamp(timestamp);
    }
  }
}
