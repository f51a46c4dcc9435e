/*
 * Image view that zooms and pans its drawable through one Matrix. onMeasure records the view size,
 * and fitToView fits the image, sets contentWidth/Height and resets currentScale to 1, the fitted
 * size. Pinch and double tap call zoomTo, one-finger drags pan in onTouchEvent, and
 * setCurrentScale goes through setScale. These paths clamp currentScale to [minScale, maxScale],
 * call keepInBounds and publish the scale on liveCurrentScale. Because fitToView runs on each
 * measure, a relayout resets the zoom.
 */
package tuat.kr.sullivan.view.custom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

public class ZoomableImageView extends AppCompatImageView {
    public static final String TAG = ZoomableImageView.class.getSimpleName();
    /**
     * current Matrix values
     */
    public float[] matrixValues;
    /**
     * width, height of view
     */
    public int viewWidth, viewHeight;
    /**
     * width, height of content
     */
    public float contentWidth, contentHeight;

    /**
     * gesture detectors
     */
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;

    /**
     * Accumulated transform: scales and translations are post-applied to it, and it is shown only
     * after setImageMatrix.
     */
    public Matrix matrix;
    /**
     * last touched point
     */
    public PointF lastTouch;
    /*
    current Matrix state
     */
    public TouchMode touchMode;

    public MutableLiveData<Float> liveCurrentScale;

    /**
     * Zoom relative to the fitted size (1.0 is the fitToView result); each requested factor is
     * multiplied into it.
     */
    public float currentScale;
    public float maxScale = 8.0f;
    public float minScale = 1.0f;

    /**
     * Pivot that setScale zooms around when the image is larger than the view; zoomTo, drags,
     * measuring and fitToView rewrite it.
     */
    public PointF focusPoint;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setClickable(false);
        matrix = new Matrix();
        matrixValues = new float[9];
        lastTouch = new PointF();
        currentScale = 1.0f;
        focusPoint = new PointF();
        touchMode = TouchMode.INIT;

        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new DoubleTapListener());

        setScaleType(ScaleType.MATRIX);
        liveCurrentScale = new MutableLiveData<>();
        liveCurrentScale.setValue(currentScale);
    }

    /**
     * Multiplies currentScale by scale and post-scales the matrix by the factor that keeps it
     * within the limits. Example: currentScale 6 and scale 2 give 12, which is clamped to 8, so
     * the matrix scales by 8/6 ≈ 1.33. It doesn't call setImageMatrix; onTouchEvent applies the
     * matrix after the detectors return.
     */
    public static void zoomTo(ZoomableImageView imageView, float x, float y, float scale) {
        float lastScale = imageView.currentScale;
        float scaleFactor;
        imageView.currentScale *= scale;

        if (imageView.currentScale > imageView.maxScale) {
            imageView.currentScale = imageView.maxScale;
            scaleFactor = imageView.maxScale / lastScale;
        } else if (imageView.currentScale < imageView.minScale) {
            imageView.currentScale = imageView.minScale;
            scaleFactor = imageView.minScale / lastScale;
        } else {
            scaleFactor = scale;
        }

        // While the scaled image fits the view in either direction, the zoom pivots on the view
        // centre rather than on the gesture point.
        if (imageView.isSmallerThanView()) {
            imageView.matrix.postScale(scaleFactor, scaleFactor, imageView.viewWidth / 2.0f, imageView.viewHeight / 2.0f);
            imageView.focusPoint.set(imageView.viewWidth / 2.0f, imageView.viewHeight / 2.0f);
        } else {
            imageView.matrix.postScale(scaleFactor, scaleFactor, x, y);
            imageView.focusPoint.set(x, y);
        }

        String message = String.format("currentScale:%f, factor:%f, x:%f, y:%f", imageView.currentScale, scaleFactor, imageView.focusPoint.x, imageView.focusPoint.y);
        imageView.liveCurrentScale.setValue(imageView.currentScale);
        imageView.keepInBounds();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        focusPoint.set(viewWidth/2.0f, viewHeight/2.0f);
        /*
          Apply Aspect Ratio
         **/
        boolean isImageDrawableValid = getDrawable() != null
                && getDrawable().getIntrinsicWidth() != 0
                && getDrawable().getIntrinsicHeight() != 0;
        // The check keeps getScaleForDrawable from dividing by a zero intrinsic size.
        if (isImageDrawableValid) fitToView();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // A clickable or disabled view gets default touch handling, with no zoom or pan.
        if (isClickable() || !isEnabled()) return super.onTouchEvent(motionEvent);
        // The detectors run first, so a pinch or double tap changes the matrix before
        // setImageMatrix at the end of this method.
        scaleDetector.onTouchEvent(motionEvent);
        gestureDetector.onTouchEvent(motionEvent);
        PointF currentTouch = new PointF(motionEvent.getX(), motionEvent.getY());

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch.set(currentTouch);
                touchMode = TouchMode.DRAG;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                touchMode = TouchMode.INIT;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == TouchMode.DRAG) {
                    float offsetX = currentTouch.x - lastTouch.x;
                    // The parent may intercept again when the move has no horizontal part or the
                    // scale is exactly 1.
                    if (offsetX != 0 && currentScale!=1.0f)
                        getParent().requestDisallowInterceptTouchEvent(true);
                    else
                        getParent().requestDisallowInterceptTouchEvent(false);

                    // An axis whose scaled content fits the view doesn't move. For example,
                    // contentWidth 1000 at scale 1 in a 1000-pixel view gives a factor of 0.
                    float translationX = (currentTouch.x - lastTouch.x)*
                            (contentWidth* currentScale <= viewWidth? 0f: 1.0f);
                    float translationY = (currentTouch.y - lastTouch.y)*
                            (contentHeight* currentScale<= viewHeight? 0f: 1.0f);

                    matrix.postTranslate(translationX, translationY);
                    // This stores the touch position. setScale later uses focusPoint as its
                    // pivot.
                    focusPoint.set(currentTouch.x, currentTouch.y);
                    keepInBounds();
                    lastTouch.set(currentTouch);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = TouchMode.INIT;
                break;
        }
        setImageMatrix(matrix);
        invalidate();
        return true;

    }

    private float getScaleForDrawable() {
        // Takes the smaller ratio, so the whole drawable fits: a 1080×1920 view with a 2000×1000
        // image gives min(0.54, 1.92) = 0.54.
        return Math.min((float) viewWidth / getDrawable().getIntrinsicWidth(),
                (float) viewHeight / getDrawable().getIntrinsicHeight());
    }

    /**
     * Same clamping as zoomTo, but it pivots on focusPoint and applies and redraws the matrix
     * itself.
     */
    private void setScale(float scale) {
        float lastScale = currentScale;
        float scaleFactor;
        currentScale *= scale;

        if (currentScale > maxScale) {
            currentScale = maxScale;
            scaleFactor = maxScale / lastScale;
        } else if (currentScale < minScale) {
            currentScale = minScale;
            scaleFactor = minScale / lastScale;
        } else {
            scaleFactor = scale;
        }

        if (currentScale > maxScale) currentScale = maxScale;
        else if (currentScale < minScale) currentScale = minScale;

        if (isSmallerThanView()) matrix.postScale(scaleFactor, scaleFactor, viewWidth / 2.0f, viewHeight / 2.0f);
        else matrix.postScale(scaleFactor, scaleFactor, focusPoint.x, focusPoint.y);

        liveCurrentScale.setValue(currentScale);

        keepInBounds();
        setImageMatrix(matrix);
        invalidate();
    }

    /**
     * Returns the shift that brings translation into its allowed range, or 0 if it is already
     * inside. For larger content the range is [extra, 0]: with view 1000 and content 1500, a
     * translation of 100 gives -100, and -700 gives 200, ending at -500. For smaller content the
     * range is [0, extra]: content 600 at 450 gives -50, ending at 400.
     */
    public final float clampTranslation(float translation, float dimension, float contentSize) {
        float extra = dimension - contentSize;
        float minTranslation = extra, maxTranslation = 0;
        if (contentSize <= dimension) {
            minTranslation = 0;
            maxTranslation = extra;
        }

        if (translation < minTranslation) return -translation + minTranslation;
        else if (translation > maxTranslation) return -translation + maxTranslation;
        else return 0;
    }

    /**
     * On-screen size is taken as content size times currentScale, so this relies on
     * contentWidth/Height from fitToView. The correction is post-translated and only shows after
     * setImageMatrix.
     */
    public final void keepInBounds() {
        // Get the current translation values
        matrix.getValues(matrixValues);
        float currentTranslateX = matrixValues[Matrix.MTRANS_X];
        float currentTranslateY = matrixValues[Matrix.MTRANS_Y];

        // Calculate the translation needed to keep the drawable in bounds
        float deltaX = clampTranslation(currentTranslateX, viewWidth, contentWidth * currentScale);
        float deltaY = clampTranslation(currentTranslateY, viewHeight, contentHeight * currentScale);

        // Apply the translation to keep the drawable in bounds
        matrix.postTranslate(deltaX, deltaY);
    }


    /**
     * True if the scaled image fits in at least one dimension, not necessarily both.
     */
    public final boolean isSmallerThanView() {
        return (contentWidth * currentScale) <= viewWidth ||
                (contentHeight * currentScale) <= viewHeight;
    }


    /**
     * Example: a 1080×1920 view and a 2000×1000 image give scale 0.54, deltaX 0 and deltaY
     * (1920-540)/2 = 690, so contentWidth is 1080 and contentHeight is 540.
     */
    public final void fitToView() {

        float scale = getScaleForDrawable();
        matrix.setScale(scale, scale);

        // Center the drawable
        float deltaX = (viewWidth - scale * getDrawable().getIntrinsicWidth()) / 2.0f;
        float deltaY = (viewHeight - scale * getDrawable().getIntrinsicHeight()) / 2.0f;
        matrix.postTranslate(deltaX, deltaY);

        // Update content width and height
        contentWidth = viewWidth - 2 * deltaX;
        contentHeight = viewHeight - 2 * deltaY;
        focusPoint.set(contentWidth/2, contentHeight/2);

        // Update current scale
        currentScale = 1.0f;
        liveCurrentScale.setValue(currentScale);
        setImageMatrix(matrix);
    }

    public MutableLiveData<Float> getLiveCurrentScale() {
        return liveCurrentScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getMinScale() {
        return minScale;
    }

    public void setCurrentScale(int current) {
        // An integer percent plus 1 becomes a multiplier on the current zoom: 50 multiplies it by
        // 1.5, and 0 leaves it unchanged.
        setScale((float)current/100+1.0f);
    }

    public void setCurrentScale(float current) {
        setScale(current);
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            // At or above maxScale, a double tap returns to the fitted view. Otherwise the factor
            // is 4 below scale 4 and 8 from there, multiplied in by zoomTo: 1 becomes 4, 2 becomes
            // 8, and 4 becomes 32, which is clamped to 8.
            boolean isMaxScale = currentScale>= maxScale;

            if (isMaxScale) {
                fitToView();
                touchMode = TouchMode.INIT;
            } else {
                float newScale = currentScale < 4.0f ? 4.0f : 8.0f;
                zoomTo(ZoomableImageView.this, motionEvent.getX(), motionEvent.getY(), newScale);
            }
            return true;
        }

    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            // ZOOM keeps ACTION_MOVE from panning until a later down event sets DRAG.
            touchMode = TouchMode.ZOOM;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // getScaleFactor is the change since the previous scale event, so zoomTo's
            // multiplication accumulates it into currentScale.
            zoomTo(ZoomableImageView.this, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY()
                    , scaleGestureDetector.getScaleFactor());
            return true;
        }
    }

    //CustomValues
    public enum TouchMode {
        INIT,
        DRAG,
        ZOOM
    }
}
