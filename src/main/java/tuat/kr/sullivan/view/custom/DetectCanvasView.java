/*
 * Overlay view that outlines rectangles: onDraw strokes every Rect in the public mRects list, in
 * view coordinates, over whatever the superclass drew. The list starts empty, so nothing shows
 * until rectangles are added and the view redraws.
 */
package tuat.kr.sullivan.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public class DetectCanvasView extends View {
    public Paint mPaint;

    public ArrayList<Rect> mRects;

    public DetectCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mRects = new ArrayList<>();
        mPaint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Style, colour and width are set again on each draw, so the outline is always a green
        // 5-pixel stroke.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.GREEN);
        mPaint.setStrokeWidth(5);

        Iterator<Rect> rectIterator = mRects.iterator();
        while (rectIterator.hasNext()){
            Rect rect = rectIterator.next();
            canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, mPaint);
        }
    }
}
