/*
 * Draws the grid from the view's current width and height at each draw, so it follows any resize
 * without measuring anything itself.
 */
package tuat.kr.sullivan.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The guide grid over the camera preview: two vertical and two horizontal lines that cut the view
 * into thirds.
 */
public class GridLinesView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridLinesView(Context context) {
        this(context, null);
    }

    public GridLinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        // An alpha of 128 makes the white lines about half opaque, so the preview shows through
        // them.
        paint.setAlpha(128);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // The loop runs for i = 1 and 2; with a width of 300 the vertical lines fall at x = 100
        // and x = 200.
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(width * i / 3f, 0, width * i / 3f, height, paint);
            canvas.drawLine(0, height * i / 3f, width, height * i / 3f, paint);
        }
    }
}
