/*
 * Draws a tracked object on a GraphicOverlay as a box and label plates in a colour fixed by its
 * tracking id. Unlike the other graphics, it maps coordinates using the overlay's live scaleFactor
 * and offsets, so it follows the latest transformation. When the image is flipped it also mirrors
 * the box.
 */
package tuat.kr.sullivan.utils.mlkit;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.TypedValue;

import java.util.List;

import tracking.TrackedObject;

/**
 * Graphic instance for rendering tracked item position inside a {@link GraphicOverlay}.
 */
public final class TrackedItemGraphic extends GraphicOverlay.OverlayGraphic {
  /**
   * Ten colours, indexed by tracking id modulo the palette length; box strokes and plate fills
   * share each index.
   */
  public static final int[] palette = {Color.BLACK, Color.MAGENTA, Color.LTGRAY, Color.RED, Color.BLUE, Color.DKGRAY, Color.CYAN, Color.YELLOW, Color.GREEN, Color.GRAY};

  public final TrackedObject item;
  public final Paint[] boxPaints;
  public final Paint[] fillPaints;
  public final Paint textPaint;
  public final float textSize;
  public final String label;

  public TrackedItemGraphic(GraphicOverlay overlay, TrackedObject item, String tag) {
    super(overlay);
    this.item = item;
    this.label = tag;
    boxPaints = new Paint[palette.length];
    fillPaints = new Paint[palette.length];
    textPaint = new Paint();
    textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.0f, overlay.getContext().getResources().getDisplayMetrics());
    overlay.getContext();

    for (int i = 0; i < palette.length; i++) {
      boxPaints[i] = new Paint();
      boxPaints[i].setColor(palette[i]);
      boxPaints[i].setStyle(Paint.Style.STROKE);
      boxPaints[i].setStrokeWidth(5.0f);

      fillPaints[i] = new Paint();
      fillPaints[i].setColor(palette[i]);
      fillPaints[i].setStyle(Paint.Style.FILL);
      // An alpha of 160 keeps the plates translucent while the box stroke stays opaque.
      fillPaints[i].setAlpha(160);
    }

    textPaint.setColor(Color.WHITE);
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setTextSize(textSize);
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  @Override
  public void draw(Canvas canvas) {
    int colId = 0;
    if (item.trackingId != null) {
      // The remainder can be negative, so abs keeps the index in 0..9; id -23 gives 3 and a null
      // id stays 0.
      colId = Math.abs(item.trackingId % palette.length);
    }
    RectF box = new RectF(item.boundingBox);
    // Maps the box from image to view coordinates, mirroring it when the image is flipped.
    final float mappedLeft = overlay.imageFlipped ? overlay.getWidth() - (box.left * overlay.scaleFactor - overlay.offsetX) : box.left * overlay.scaleFactor - overlay.offsetX;
    final float mappedRight = overlay.imageFlipped ? overlay.getWidth() - (box.right * overlay.scaleFactor - overlay.offsetX) : box.right * overlay.scaleFactor - overlay.offsetX;

    // Mirroring swaps the edges, so min and max put them back in order. With width 1080, scale 3
    // and offsetX 180, left 100 and right 200 map to 960 and 660, giving a box from 660 to 960.
    box.left = Math.min(mappedLeft, mappedRight);
    box.right = Math.max(mappedLeft, mappedRight);
    box.top = box.top * overlay.scaleFactor - overlay.offsetY;
    box.bottom = box.bottom * overlay.scaleFactor - overlay.offsetY;

    canvas.drawRect(box, boxPaints[colId]);

    // Draws one plate per label, all at the same place, so later ones cover earlier ones; an empty
    // label list leaves only the box.
    for (TrackedObject.Label hint : (List<TrackedObject.Label>) item.labels) {
      RectF labelBackground = new RectF(box.left + 4.0f, box.top + 4.0f, box.right - 4.0f, box.top + textSize + 8.0f);
      canvas.drawRect(labelBackground, fillPaints[colId]);
      Paint.FontMetrics fm = textPaint.getFontMetrics();
      float textY = labelBackground.centerY() + (fm.bottom - fm.top) / 2 - fm.bottom;
      // A non-empty tag passed to the constructor replaces each label's own text.
      String text = this.label;
      if (TextUtils.isEmpty(text)) {
        text = hint.text;
      }
      canvas.drawText(text, labelBackground.centerX(), textY, textPaint);
    }
  }
}
