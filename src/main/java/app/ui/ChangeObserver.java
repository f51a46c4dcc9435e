/*
 * Serves as a LiveData observer for three screens, chosen by type. Type 0 stores an integer state
 * on any BaseActivity. Type 1 saves a currency model choice on the main screen and may restart
 * detection. Any other value runs text recognition on a PDF page bitmap. The type must match the
 * activity's class, because the non-zero branches cast to MainActivity or PdfViewerActivity.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import app.feature.FeatureCode;
import app.feature.RecognitionType;
import app.listener.SuccessListener;
import app.pdf.viewer.PdfOcrCompleteListener;
import app.tasks.FailureListener;
import com.google.mlkit.vision.common.InputImage;

import java.util.Objects;

import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

public final class ChangeObserver implements Observer {
    public final int type;
    public final BaseActivity activity;

    public ChangeObserver(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                baseActivity.getClass();
                try {
                    try {
                        // A value that is not an Integer makes this cast throw, and the catch
                        // falls back to state 10.
                        baseActivity.stateValue = (Integer) obj;
                        return;
                    } catch (Exception e) {
                        e.toString();
                        baseActivity.stateValue = 10;
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                } catch (Throwable th2) {
                    throw th2;
                }
            case 1:
                MainActivity mainActivity = (MainActivity) baseActivity;
                String str = (String) obj;
                mainActivity.getClass();
                try {
                    String selectedCurrencyCode = mainActivity.viewModel.preferences.getCurrencyModel();
                    // Detection is restarted only while the explore menu is showing currency
                    // capture. Elsewhere the value is only saved, and only if it differs from the
                    // stored code.
                    if (mainActivity.viewModel.selectedMenu.getValue() == FeatureCode.EXPLORE && mainActivity.captureCategory == RecognitionType.CURRENCY) {
                        // Before the classifier is ready, the value is saved and detection
                        // restarted even when it is the same code as the stored one. Once the
                        // classifier is ready, only a different code does both.
                        if (!mainActivity.isClassifierReady) {
                            mainActivity.viewModel.preferences.setCurrencyModel(str);
                            mainActivity.restartDetection();
                            return;
                        }
                        if (!Objects.equals(str, selectedCurrencyCode)) {
                            mainActivity.viewModel.preferences.setCurrencyModel(str);
                            mainActivity.restartDetection();
                            return;
                        }
                        return;
                    } else if (Objects.equals(str, selectedCurrencyCode)) {
                        return;
                    } else {
                        mainActivity.viewModel.preferences.setCurrencyModel(str);
                        return;
                    }
                } catch (Exception e2) {
                    e2.toString();
                    return;
                }
            default:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) baseActivity;
                Bitmap bitmap = (Bitmap) obj;
                pdfViewerActivity.getClass();
                // The image is built with rotation 0. The success, failure and completion
                // listeners are registered with the activity as scope, so they are removed when
                // the activity stops. The completion listener also receives the bitmap.
                pdfViewerActivity.ttsEngine.process(InputImage.fromBitmap(bitmap, 0)).addOnSuccessListener(pdfViewerActivity, new SuccessListener(pdfViewerActivity, 3)).addOnFailureListener(pdfViewerActivity, new FailureListener()).addOnCompleteListener(pdfViewerActivity, new PdfOcrCompleteListener(pdfViewerActivity, bitmap));
                return;
        }
    }
}
