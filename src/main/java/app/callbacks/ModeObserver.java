/*
 * Observer switched on type: type 0 sets the main screen's saving flag from a bound function value
 * and, in magnifier mode, reapplies the stored effect mode; other types expect the PDF viewer and
 * an Integer.
 */
package app.callbacks;

import app.feature.AppUtils;
import app.feature.FeatureCode;
import app.model.FunctionBindModel;
import app.ui.BaseActivity;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

public final class ModeObserver implements androidx.lifecycle.Observer {
    public final BaseActivity activity;
    public final int type;

    public ModeObserver(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                FunctionBindModel model = (FunctionBindModel) obj;
                int flags = MainActivity.DEFAULT_FLAGS;
                mainActivity.getClass();
                // isSaving is true for every result of nextPreviewMode except 1.
                mainActivity.isSaving = AppUtils.nextPreviewMode(model.value) != 1;
                if (mainActivity.viewModel.detectMode.getValue() == FeatureCode.MAGNIFIER) {
                    mainActivity.applyEffectMode(mainActivity.viewModel.prefs.getEffectMode());
                }
                break;
            default:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.activity;
                // A wrong activity or value type throws ClassCastException, and a null value
                // throws NullPointerException at intValue.
                Integer num = (Integer) obj;
                int code = PdfViewerActivity.defaultCode;
                pdfViewerActivity.getClass();
                num.intValue();
                break;
        }
    }
}
