/*
 * Called when the intermediate reader has an image: under the owner's lock it reads reader.h() and
 * its d1(), writes the owner's last timestamp into the image when enabled, and queues the image to
 * the owner's ImageWriter. Holding the same lock that IntermediateSurface.close takes means that
 * once closed is set, no image reaches the writer.
 */
package camera.output;

import android.media.Image;

import androidx.camera.core.d_2;

import f0.g1_2;

/**
 * Forwards images from the intermediate image reader to the {@link
 * android.media.ImageWriter} of the output surface.
 */
public final class ImageForwarder
  implements
  g1_2.a_2 {
  
  public final IntermediateSurface owner;
  
  public ImageForwarder(
    IntermediateSurface owner
  ) {
    this.owner = owner;
  }
  
  @Override
  public final void a(
    g1_2 reader
  ) {
    synchronized(owner.lock) {
      // A callback arriving after close returns here, before anything is read from the reader.
      if(owner.closed) return;
      final d_2 image = reader.h();
      // A null from either h() or d1() ends the callback with nothing queued.
      if(image == null) {
        return;
      }
      final Image rawImage = image.d1();
      if(rawImage == null) {
        return;
      }
      // The image keeps its own timestamp when timestamping is off or lastTimestamp still holds
      // its initial -1.
      if(owner.timestampEnabled && owner.lastTimestamp != -1) {
        IntermediateSurface.TimestampSetter.setTimestamp(rawImage, owner.lastTimestamp);
      }
      owner.imageWriter.queueInputImage(rawImage);
    }
  }
}
