/*
 * Overlay view that keeps a public list of HUDItem, an inner class with no members, and walks it
 * in onDraw after reading its padding and size. With an empty list, onDraw draws nothing beyond
 * what the superclass draws.
 */
package tuat.kr.sullivan.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public class HUDCanvasView extends View {
    public ArrayList<HUDItem> items;

    public HUDCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new ArrayList<>();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int width = getWidth();
        int height = getHeight();


        Iterator<HUDItem> itemIterator = items.iterator();
        while (itemIterator.hasNext()){
            HUDItem item = itemIterator.next();
            // any item ends drawing with a NullPointerException
            Objects.requireNonNull(item);
            throw null;
        }


    }

    /**
     * A non-static inner class, so each instance belongs to a HUDCanvasView instance.
     */
    public class HUDItem {

    }
}
