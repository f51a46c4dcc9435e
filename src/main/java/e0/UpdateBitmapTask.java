package e0;

import android.graphics.Bitmap;

import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Runs on the UI thread after a bus number frame (kind 4, BusDetectionResultListener2): the number
 * panel cropped from the frame and sent to the text recognizer is shown in the main screen's
 * cropped-frame view.
 */
public final class UpdateBitmapTask implements Runnable {
    public final int kind;
    public final MainActivity.DetectorAnalyzer analyzer;
    public final Bitmap crop;

    public UpdateBitmapTask(int kind, MainActivity.DetectorAnalyzer analyzer, Bitmap crop) {
        this.kind = kind;
        this.analyzer = analyzer;
        this.crop = crop;
    }

    @Override
    public void run() {
        if (kind == 4 && crop != null) {
            analyzer.outer.binding.iconImage5.setImageBitmap(crop);
        }
    }
}
