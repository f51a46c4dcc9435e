package e0;

import android.graphics.Bitmap;

import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Runs on the UI thread after a bus frame (kind 4, the bus mode's BusDetectionResultListener): the
 * last bus cropped from the frame is shown in the main screen's cropped-frame view.
 */
public final class DetectionResultTask implements Runnable {
    public final int kind;
    public final MainActivity.DetectorClassifierAnalyzer analyzer;
    public final Bitmap crop;

    public DetectionResultTask(int kind, MainActivity.DetectorClassifierAnalyzer analyzer, Bitmap crop) {
        this.kind = kind;
        this.analyzer = analyzer;
        this.crop = crop;
    }

    @Override
    public void run() {
        if (kind == 4 && crop != null) {
            analyzer.activity.binding.iconImage5.setImageBitmap(crop);
        }
    }
}
