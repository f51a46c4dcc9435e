/*
 * Stand-in for CameraX's androidx.camera.view.PreviewView (camera-view), which no registry here
 * serves: a view that shows what the camera sees. Its SurfaceProvider, given to Preview, shows the
 * picture of the stand-in camera (the image file of standin.camera.CameraImage) in an ImageView.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;

import standin.camera.CameraImage;

public class PreviewView extends FrameLayout {
    private final ImageView surface;
    private Bitmap shown;
    private ScaleType scaleType = ScaleType.FILL_CENTER;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surface = new ImageView(context);
        surface.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(surface, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The provider for Preview.setSurfaceProvider; runs on the thread Preview picks (main by default). */
    public Preview.SurfaceProvider getSurfaceProvider() {
        return request -> {
            Bitmap frame = CameraImage.frame();
            shown = frame;
            post(() -> surface.setImageBitmap(frame));
        };
    }

    /** The picture shown, or null before the preview starts. */
    public Bitmap getBitmap() {
        return shown == null ? null : shown.copy(Bitmap.Config.ARGB_8888, false);
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        surface.setScaleType(scaleType == ScaleType.FIT_CENTER || scaleType == ScaleType.FIT_START || scaleType == ScaleType.FIT_END
                ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
    }

    /** The stand-in shows the picture in an ImageView in either mode. */
    public void setImplementationMode(ImplementationMode implementationMode) {
    }

    public enum ImplementationMode {
        PERFORMANCE, COMPATIBLE
    }

    public enum ScaleType {
        FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END
    }
}
