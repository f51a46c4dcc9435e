/*
 * Draws one detected barcode on a GraphicOverlay as a white outlined box. When the barcode has a
 * display value, the box gets a white label plate with black text above its top edge. Box
 * coordinates are scaled from image to view space by a factor fixed when the graphic is built, and
 * mirrored horizontally when the overlay's image is flipped.
 */
package tuat.kr.sullivan.utils.mlkit;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.google.mlkit.vision.barcode.common.Barcode;

public final class BarcodeGraphic extends GraphicOverlay.OverlayGraphic {

  private static final int TEXT_COLOR = Color.BLACK;

  private static final int MARKER_COLOR = Color.WHITE;

  public final Paint rectPaint;
  public final Paint textPaint;
  public final Paint labelPaint;
  public final Barcode barcode;
  public final float scaleFactor;

  public BarcodeGraphic(GraphicOverlay overlay, Barcode barcode) {
    super(overlay);

    this.barcode = barcode;
    rectPaint = new Paint();
    rectPaint.setColor(MARKER_COLOR);
    rectPaint.setStyle(Paint.Style.STROKE);
    rectPaint.setStrokeWidth(5.0f);
    textPaint = new Paint();
    textPaint.setColor(TEXT_COLOR);
    textPaint.setTextSize(30.0f);
    labelPaint = new Paint();
    labelPaint.setColor(MARKER_COLOR);
    labelPaint.setStyle(Paint.Style.FILL);
    // The larger of the width and height ratios makes the image fill the view. For a 1080x1920
    // view and a 480x640 image this gives max(2.25, 3.0) = 3.0. The factor is taken once, so later
    // changes to the overlay size or image source do not reach this graphic.
    scaleFactor = Math.max(overlay.getWidth() * 1.0f / overlay.getImageWidth(), overlay.getHeight() * 1.0f / overlay.getImageHeight());
  }

  @Override
  public void draw(Canvas canvas) {
    Barcode barcode = this.barcode;
    if (null == barcode) {
      throw new IllegalStateException("Attempting to draw a null barcode.");
    }
    RectF rect = new RectF(barcode.getBoundingBox());
    // A flipped image is mirrored about the view's right edge: left 100 at scale 3 becomes width -
    // 300. No centre-crop offset is applied on either path.
    if (overlay.imageFlipped) {
      rect.left = overlay.getWidth() - rect.left * scaleFactor;
      rect.right = overlay.getWidth() - rect.right * scaleFactor;
    } else {
      rect.left *= scaleFactor;
      rect.right *= scaleFactor;
    }
    rect.top *= scaleFactor;
    rect.bottom *= scaleFactor;
    canvas.drawRect(rect, rectPaint);
    // The plate reaches 40 px above the box top, 5 px left of it and textWidth + 10 px right of
    // it; the text baseline sits 5 px above the top.
    if (!TextUtils.isEmpty(barcode.getDisplayValue())) {
      float textWidth = textPaint.measureText(barcode.getDisplayValue());
      canvas.drawRect((rect.left - 5), (rect.top - 40), (rect.left + textWidth + 10), rect.top, labelPaint);
      canvas.drawText(barcode.getDisplayValue(), rect.left, rect.top - 5, textPaint);
    }
  }
}
