/*
 * Outlines a detected face, held in the field barcode, as a coloured box on a GraphicOverlay. The
 * box is scaled from image to view space by a factor fixed at construction, and mirrored when the
 * image is flipped. The stroke colour comes from the face's tracking id, so each id keeps the same
 * colour across frames.
 */
package tuat.kr.sullivan.utils.mlkit;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.mlkit.vision.face.Face;

public final class ColoredBarcodeGraphic extends GraphicOverlay.OverlayGraphic {
  /**
   * Volatile field that draw reads once into a local, so a reassignment from another thread cannot
   * change the face partway through a draw.
   */
  public volatile Face barcode;
  public final Paint[] textPaints;
  public final Paint[] strokePaints;
  public final Paint[] fillPaints;
  public final float scaleFactor;
  /**
   * Ten pairs: index 0 sets a text colour, index 1 sets the stroke and fill colour for the same
   * slot.
   */
  public static final int[][] colorPairs = {
          {Color.BLACK, Color.WHITE},
          {Color.WHITE, Color.MAGENTA},
          {Color.BLACK, Color.LTGRAY},
          {Color.WHITE, Color.RED},
          {Color.WHITE, Color.BLUE},
          {Color.WHITE, Color.DKGRAY},
          {Color.BLACK, Color.CYAN},
          {Color.BLACK, Color.YELLOW},
          {Color.WHITE, Color.BLACK},
          {Color.BLACK, Color.GREEN}
  };

  public ColoredBarcodeGraphic(GraphicOverlay overlay, Face barcode) {
    super(overlay);
    this.barcode = barcode;
    Paint labelPaint = new Paint();
    labelPaint.setColor(Color.WHITE);
    textPaints = new Paint[colorPairs.length];
    strokePaints = new Paint[colorPairs.length];
    fillPaints = new Paint[colorPairs.length];
    for (int i = 0; i < colorPairs.length; i++) {
      textPaints[i] = new Paint();
      textPaints[i].setColor(colorPairs[i][0]);
      textPaints[i].setTextSize(30.0f);
      strokePaints[i] = new Paint();
      strokePaints[i].setColor(colorPairs[i][1]);
      strokePaints[i].setStyle(Paint.Style.STROKE);
      strokePaints[i].setStrokeWidth(5.0f);
      fillPaints[i] = new Paint();
      fillPaints[i].setColor(colorPairs[i][1]);
      fillPaints[i].setStyle(Paint.Style.FILL);
    }
    scaleFactor = Math.max(overlay.getWidth() * 1.0f / overlay.getImageWidth(), overlay.getHeight() * 1.0f / overlay.getImageHeight());
  }

  @Override
  public void draw(Canvas canvas) {
    Face barcode = this.barcode;
    // A null face makes draw return without drawing, rather than throwing.
    if (barcode == null) {
      return;
    }
    RectF rect = new RectF(barcode.getBoundingBox());
    if (overlay.imageFlipped) {
      rect.left = overlay.getWidth() - rect.left * scaleFactor;
      rect.right = overlay.getWidth() - rect.right * scaleFactor;
    } else {
      rect.left *= scaleFactor;
      rect.right *= scaleFactor;
    }
    rect.top *= scaleFactor;
    rect.bottom *= scaleFactor;
    // A tracking id of -1 means no id; it then takes the first color.
    int colorID = (barcode.getTrackingId() != null) ? barcode.getTrackingId() : 0;
    // Math.abs after the remainder keeps the index in 0..9 for negative ids. For example, id 27
    // gives 7, id -13 gives abs(-3) = 3, and a null id gives 0.
    colorID = Math.abs(colorID % colorPairs.length);
    canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, strokePaints[colorID]);
  }
}
