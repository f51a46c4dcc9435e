/*
 * ScrollView whose height can be capped. The cap comes from the first attribute of its
 * MaximumScrollView styleable or from setMaxHeight, and onMeasure shrinks the height spec to it
 * before the normal ScrollView measure runs. A cap of -1 means there is none.
 */
package tuat.kr.sullivan.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ScrollView;

import tuat.kr.sullivan.R;

public class MaximumScrollView extends ScrollView {
    public static final String TAG = MaximumScrollView.class.getSimpleName();
    public int maxHeight = -1;

    public MaximumScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MaximumScrollView, 0, 0);
        // When the attribute is absent, the default -1 keeps the view uncapped.
        maxHeight = typedArray.getDimensionPixelSize(0, maxHeight);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // Example: a cap of 600 and a spec size of 1000 give a height of 600. The spec mode
            // becomes AT_MOST even when there is no cap.
            if (maxHeight != -1 && height > maxHeight)
                height = maxHeight;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = height;
        } catch (Exception exception) {
            exception.toString();
        } finally {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
