/*
 * Observer that stores the received flag in isExploreOpen. When the current feature is SAMSUNG_QR,
 * it also clears both processing flags and reinitialises the camera provider.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import app.feature.FeatureCode;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class QrModeObserver implements Observer {
    public final MainActivity activity;

    public QrModeObserver(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        var isShown = (Boolean) o;
        int a =  MainActivity.DEFAULT_FLAGS;
        try {
            activity.isExploreOpen = isShown;
            if(activity.viewModel.currentFeature.d() == FeatureCode.SAMSUNG_QR){
                // The processing flags are reset before the camera restarts. For any other
                // feature, they and the camera are left as they are.
                activity.isProcessing = false;
                activity.isProcessing2 = false;
                activity.initCameraProvider();
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
