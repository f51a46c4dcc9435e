package app.camera.listener;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.camera.CameraActivity;

public final class VoiceRawObserver implements Observer {
    public final CameraActivity activity;

    public VoiceRawObserver(CameraActivity activity) {
        this.activity = activity;
    }

    /**
     * A value that is not a String throws ClassCastException before the try block is reached.
     */
    @Override
    public void onChanged(Object value) {
        String resourceName = (String) value;

        // Look up the raw resource by name
        try {
            // Any exception from the lookup leaves the fallback sound in place.
            this.activity.soundResId = this.activity.getRawResourceId(resourceName, "raw");
        } catch (Exception e) {
            // If the lookup fails, use a default value
            e.toString();
            this.activity.soundResId = R.raw.beautiful; // Default sound resource
        }
    }
}
