package tuat.kr.sullivan.view.custom;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.view.PreviewView;

import app.zoom.ZoomListener;

/**
 * The magnifier's camera preview. Its scale is the camera's zoom ratio, kept between MIN_SCALE and
 * MAX_SCALE; each change is passed to the camera and told to the zoom listener. A colour filter
 * is drawn over the whole preview through the view's layer.
 */
public class MagnifyView extends PreviewView {
    public static final float MIN_SCALE = 1.0f;
    public static final float MAX_SCALE = 5.0f;

    public Camera camera;
    public ZoomListener zoomListener;
    public float scale = MIN_SCALE;
    public ColorFilter colorFilter;

    public MagnifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The camera whose zoom this view sets; it takes the current scale at once.
     */
    public void setCamera(Camera camera) {
        this.camera = camera;
        camera.getCameraControl().setZoomRatio(scale);
    }

    public void setZoomListener(ZoomListener zoomListener) {
        this.zoomListener = zoomListener;
    }

    public float getScale() {
        return scale;
    }

    /**
     * A scale outside MIN_SCALE to MAX_SCALE is taken as the nearest limit.
     */
    public void setScale(float scale) {
        this.scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        if (camera != null) {
            camera.getCameraControl().setZoomRatio(this.scale);
        }
        if (zoomListener != null) {
            zoomListener.applyZoomScale(this.scale);
        }
    }

    /**
     * Null draws the preview as the camera gives it.
     */
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        setColorFilter(this, colorFilter);
    }

    /**
     * Draws a view (this preview, or the main screen's) through a colour filter in its layer; null
     * draws it as it is.
     */
    public static void setColorFilter(View view, ColorFilter colorFilter) {
        Paint paint = null;
        if (colorFilter != null) {
            paint = new Paint();
            paint.setColorFilter(colorFilter);
        }
        view.setLayerType(colorFilter == null ? LAYER_TYPE_NONE : LAYER_TYPE_HARDWARE, paint);
    }
}
