/*
 * Draws an object-detection result as a bounding box on a GraphicOverlay. One or more
 * semi-transparent label plates are drawn inside the box's top edge. Text comes from a fixed label
 * if one was given, otherwise from a supplied category list, otherwise from the detection's own
 * categories, which can be swapped for a matching string resource. Boxes are scaled by a factor
 * set at construction and shifted by the overlay's current crop offsets.
 */
package tuat.kr.sullivan.utils.mlkit;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.mediapipe.tasks.components.containers.Category;
import com.google.mediapipe.tasks.components.containers.Detection;

import java.util.ArrayList;
import java.util.List;

/**
 * Graphic instance for rendering a detection result inside a {@link GraphicOverlay}.
 */
public final class DetectionGraphic extends GraphicOverlay.OverlayGraphic {
  private static final int TEXT_COLOR = Color.WHITE;
  private static final float TEXT_SIZE = 18.0f;

  /**
   * The detection's boundingBox is in image pixels and is mapped to view pixels on every draw.
   */
  public final Detection detection;
  /**
   * This is null when the fixed-label constructor is used, which sends draw to the label branch or
   * to the detection's own categories.
   */
  public final List<Category> categories;
  public Paint boxPaint;
  public Paint textPaint;
  public Paint backgroundPaint;

  public final float scaleFactor;
  public final float textSize;
  /**
   * This selects blue instead of red for both the box and the plate. It is only settable through
   * the fixed-label constructor.
   */
  public final boolean highlighted;
  public final String label;

  /**
   * Constructor for a bounding box graphic with a fixed label.
   */
  public DetectionGraphic(GraphicOverlay overlay, Detection detection, boolean highlighted, final String label) {
    super(overlay);
    new ArrayList<>();
    this.detection = detection;
    this.highlighted = highlighted;
    this.categories = null;
    this.label = label;

    final DisplayMetrics metrics = overlay.getContext().getResources().getDisplayMetrics();
    // Converts 18 dp into pixels for this display; at density 2.0 this gives 36 px. It sets both
    // the font size and the plate height.
    textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE, metrics);

    // Fixed at construction. Boxes get this scale and the overlay's centre-crop offset, with no mirroring.
    scaleFactor = Math.max(overlay.getWidth() * 1.0f / overlay.getImageWidth(), overlay.getHeight() * 1.0f / overlay.getImageHeight());
    initPaints();
  }

  /**
   * Constructor for a bounding box graphic labelled with the given categories.
   */
  public DetectionGraphic(GraphicOverlay overlay, Detection detection, List<Category> categories) {
    super(overlay);
    new ArrayList<>();
    this.detection = detection;
    this.highlighted = false;
    this.categories = categories;
    this.label = null;

    final DisplayMetrics metrics = overlay.getContext().getResources().getDisplayMetrics();
    textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE, metrics);

    // The same fill ratio as the other constructor, so either form maps boxes identically.
    scaleFactor = Math.max(overlay.getWidth() * 1.0f / overlay.getImageWidth(), overlay.getHeight() * 1.0f / overlay.getImageHeight());
    initPaints();
  }

  /**
   * Must run after highlighted is assigned, because the box and plate colours depend on it. Both
   * constructors call it last.
   */
  public final void initPaints() {
    boxPaint = new Paint();
    backgroundPaint = new Paint();
    textPaint = new Paint();

    boxPaint.setColor(highlighted ? Color.BLUE : Color.RED);
    boxPaint.setStyle(Paint.Style.STROKE);
    boxPaint.setStrokeWidth(5.0f);
    backgroundPaint.setColor(highlighted ? Color.BLUE : Color.RED);
    backgroundPaint.setStyle(Paint.Style.FILL);
    // An alpha of 160 out of 255 lets the image show through the label plate.
    backgroundPaint.setAlpha(160);
    textPaint.setColor(TEXT_COLOR);
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setTextSize(textSize);
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  @Override
  public void draw(Canvas canvas) {
    RectF rect = new RectF(detection.boundingBox());
    // This scales and then subtracts the crop offset. For a 1080x1920 view and a 480x640 image,
    // the scale is 3 and overlay.offsetX is (1920*0.75 - 1080)/2 = 180, so left 100 maps to 120.
    // The offsets are read live from the overlay, which recomputes them in onDraw before graphics
    // draw.
    rect.left = rect.left * scaleFactor - overlay.offsetX;
    rect.right = rect.right * scaleFactor - overlay.offsetX;
    rect.top = rect.top * scaleFactor - overlay.offsetY;
    rect.bottom = rect.bottom * scaleFactor - overlay.offsetY;

    // A non-empty fixed label takes priority over any categories.
    if (!TextUtils.isEmpty(label)) {
      canvas.drawRect(rect, boxPaint);
      // The plate is inset 4 px from the box sides and top, and is textSize + 4 px tall.
      RectF labelBackground = new RectF(rect.left + 4, rect.top + 4, rect.right - 4, rect.top + textSize + 8);
      canvas.drawRect(labelBackground, backgroundPaint);
      Paint.FontMetrics fm = textPaint.getFontMetrics();
      // Moves the baseline so the glyph box from fm.top to fm.bottom is centred vertically on the
      // plate.
      float textY = labelBackground.centerY() + (fm.bottom - fm.top) / 2 - fm.bottom;
      canvas.drawText(label, labelBackground.centerX(), textY, textPaint);
    } else if (categories != null && !categories.isEmpty()) {
      final int categoryNum = categories.size();
      if (categoryNum > 0) {
        // Each category gets its own plate, stacked below the previous one.
        int row = 0;
        for (Category category : categories) {
          canvas.drawRect(rect, boxPaint);
          String text = category.categoryName();
          // Row n starts n * (textSize + 8) below the box top; with textSize 36, rows start at
          // offsets 0, 44 and 88.
          float rowTop = rect.top + row++ * (textSize + 8);
          RectF labelBackground = new RectF(rect.left + 4, rowTop + 4, rect.right - 4, rowTop + textSize + 8);
          canvas.drawRect(labelBackground, backgroundPaint);
          Paint.FontMetrics fm = textPaint.getFontMetrics();
          float textY = labelBackground.centerY() + (fm.bottom - fm.top) / 2 - fm.bottom;
          canvas.drawText(text, labelBackground.centerX(), textY, textPaint);
        }
      }
    } else {
      // Every plate in this branch sits at the same position, so only the last category's text
      // stays visible.
      for (Category category : detection.categories()) {
        canvas.drawRect(rect, boxPaint);
        String categoryName = category.categoryName();
        String displayText;
        // Uses a string resource named after the category when one exists.
        try {
          // getIdentifier returns 0 when no string resource has that name, and getString(0) then
          // throws. The catch falls back to the raw category name.
          int resId = overlay.getContext().getApplicationContext().getResources().getIdentifier(categoryName, "string", overlay.getContext().getApplicationContext().getPackageName());
          displayText = overlay.getContext().getApplicationContext().getString(resId);
        } catch (Exception e) {
          displayText = category.categoryName();
        }
        RectF labelBackground = new RectF(rect.left + 4, rect.top + 4, rect.right - 4, rect.top + textSize + 8);
        canvas.drawRect(labelBackground, backgroundPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textY = labelBackground.centerY() + (fm.bottom - fm.top) / 2 - fm.bottom;
        canvas.drawText(displayText, labelBackground.centerX(), textY, textPaint);
      }
    }
  }
}
