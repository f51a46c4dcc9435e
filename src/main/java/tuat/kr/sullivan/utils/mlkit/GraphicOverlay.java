package tuat.kr.sullivan.utils.mlkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

/**
 * A view which renders a series of custom graphics to be overlaid on top of an associated preview
 * (i.e., the camera preview). The creator can add graphics objects and clear them, triggering
 * the appropriate drawing and invalidation within the view.
 *
 * <p>Supports scaling and mirroring of the graphics relative the preview properties. The
 * idea is that detection items are expressed in terms of an image size, but need to be scaled up
 * to the full view size, and also mirrored when the image is flipped.
 *
 * <p>Associated {@link OverlayGraphic}s are used to inform the actual rendering and drawing of the
 * overlay graphics.
 */
public class GraphicOverlay extends View {
  /**
   * Guards the graphics list and the image source fields. onDraw holds it while iterating, so
   * adding or clearing from another thread cannot race the draw.
   */
  public final Object lock = new Object();
  public final ArrayList<OverlayGraphic> graphics = new ArrayList<>();
  // Matrix for transforming from image coordinates to overlay view coordinates.
  public final Matrix transformationMatrix = new Matrix();

  public int imageWidth;
  public int imageHeight;
  // The factor of overlay View size to image size. Anything in the image coordinates need to be
  // scaled by this amount to fit with the area of overlay View.
  public float scaleFactor = 1.0f;
  // The number of horizontal pixels needed to be cropped on each side to fit the image with the
  // area of overlay View after scaling.
  public float offsetX;
  // The number of vertical pixels needed to be cropped on each side to fit the image with the
  // area of overlay View after scaling.
  public float offsetY;

  public boolean imageFlipped;
  /**
   * Starts true so the first draw builds the matrix.
   */
  public boolean transformationDirty = true;
  public final float customScaleFactor;

  /**
   * Base class for a custom graphics object to be rendered within the graphic overlay. Subclass
   * this and implement the {@link OverlayGraphic#draw(Canvas)} method to define the
   * graphics element. Add instances to the overlay using {@link GraphicOverlay#addGraphic(OverlayGraphic)}.
   */
  public abstract static class OverlayGraphic {

    public final GraphicOverlay overlay;

    public OverlayGraphic(GraphicOverlay overlay) {
      this.overlay = overlay;
    }

    /** Draw the graphic on the supplied canvas. */
    public abstract void draw(Canvas canvas);

  }

  public GraphicOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
    customScaleFactor = 1.0f;
    // The transformation is recomputed after every layout change.
    addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
      transformationDirty = true;
    });
  }

  /** Removes all graphics from the overlay. */
  public final void clearGraphics() {
    synchronized (lock) {
      graphics.clear();
    }
    postInvalidate();
  }

  /** Adds a graphic to the overlay. */
  public final void addGraphic(OverlayGraphic graphic) {
    synchronized (lock) {
      // No invalidate here, so a new graphic shows on the next redraw, for example after
      // clearGraphics or setImageSourceInfo.
      graphics.add(graphic);
    }
  }

  public int getImageWidth() {
    return imageWidth;
  }

  public int getImageHeight() {
    return imageHeight;
  }

  public float getCustomScaleFactor() {
    return customScaleFactor;
  }

  public final void setImageSourceInfo(int imageWidth, int imageHeight, boolean isFlipped) {
    // Both sizes feed divisions in the scale and aspect math, so zero is rejected.
    Preconditions.checkArgument(imageWidth > 0, "image width must be positive");
    Preconditions.checkArgument(imageHeight > 0, "image height must be positive");
    synchronized (lock) {
      this.imageWidth = imageWidth;
      this.imageHeight = imageHeight;
      this.imageFlipped = isFlipped;
      this.transformationDirty = true;
      // The larger ratio fills the view and crops the overflow. For a 1080x1920 view and a 480x640
      // image: max(2.25, 3.0) = 3.0.
      this.scaleFactor = Math.max(getWidth() * 1.0f / imageWidth, getHeight() * 1.0f / imageHeight);
    }
    postInvalidate();
  }

  public final void updateTransformationMatrix() {
    // Does nothing until source info is set, or while nothing has changed since the last build.
    if (!transformationDirty || imageWidth <= 0 || imageHeight <= 0) return;
    float viewAspectRatio = (float) getWidth() / getHeight();
    float imageAspectRatio = (float) imageWidth / imageHeight;
    offsetX = 0;
    offsetY = 0;
    // Worked example: view ratio 0.5625 < image 0.75, so the else branch gives scale 1920/640 =
    // 3.0 and offsetX = (1920*0.75 - 1080)/2 = 180.
    if (viewAspectRatio > imageAspectRatio) {
      scaleFactor = (float) getWidth() / imageWidth;
      offsetY = (getWidth() / imageAspectRatio - getHeight()) / 2f;
    } else {
      scaleFactor = (float) getHeight() / imageHeight;
      offsetX = (getHeight() * imageAspectRatio - getWidth()) / 2f;
    }
    transformationMatrix.reset();
    transformationMatrix.setScale(scaleFactor, scaleFactor);
    // Translating after scaling keeps the offsets in view pixels.
    transformationMatrix.postTranslate(-offsetX, -offsetY);
    if (imageFlipped) {
      // Mirrors about the view's vertical centre line.
      transformationMatrix.postScale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
    }
    transformationDirty = false;
    getWidth();
    getHeight();
  }

  public void setImageFlipped(boolean value) {
    synchronized (lock) {
      this.imageFlipped = value;
      this.transformationDirty = true;
    }
    postInvalidate();
  }


  /** Draws the overlay with its associated graphic objects. */
  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    synchronized (lock) {
      updateTransformationMatrix();
      for (OverlayGraphic graphic : graphics) {
        graphic.draw(canvas);
      }
    }
  }
}
