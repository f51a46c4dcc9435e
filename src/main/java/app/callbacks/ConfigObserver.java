/*
 * Observer shared by two kinds of screen and switched on type: type 0 turns a bound function value
 * into the main screen's capture category, and other types turn a number of seconds into the
 * activity's snackbar duration in milliseconds.
 */
package app.callbacks;

import java.util.Objects;

import app.dispatch3.CameraUtils;
import app.feature.AppUtils;
import app.feature.RecognitionType;
import app.model.FunctionBindModel;
import app.ui.BaseActivity;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Type 0 expects a MainActivity and a FunctionBindModel; any other type expects a
 * screen (the PDF reader, the main screen) and a String. A mismatch throws ClassCastException.
 */
public final class ConfigObserver implements androidx.lifecycle.Observer {
    public final BaseActivity activity;
    public final int type;

    public ConfigObserver(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                FunctionBindModel model = (FunctionBindModel) obj;
                mainActivity.getClass();
                // The value is advanced with nextCycle and mapped to an ordinal: 1 picks CURRENCY,
                // 2 CLOTHING_COLOR, 3 RAMEN, and any other ordinal OBJECT.
                int ordinal = CameraUtils.ordinalOf(AppUtils.nextCycle(model.value));
                if (ordinal != 1) {
                    mainActivity.captureCategory = ordinal != 2 ? ordinal != 3 ? RecognitionType.OBJECT :
                            RecognitionType.RAMEN : RecognitionType.CLOTHING_COLOR;
                } else {
                    mainActivity.captureCategory = RecognitionType.CURRENCY;
                }
                Objects.toString(mainActivity.captureCategory);
                break;
            default:
                BaseActivity pdfViewerActivity = this.activity;
                String str = (String) obj;
                pdfViewerActivity.getClass();
                try {
                    // For example "5" becomes 5000; text that is not an integer, or null, throws
                    // NumberFormatException and falls back to 3000.
                    pdfViewerActivity.snackbarDuration = Integer.valueOf(str).intValue() * 1000;
                } catch (Exception e) {
                    e.toString();
                    pdfViewerActivity.snackbarDuration = 3000;
                }
                break;
        }
    }
}
