/*
 * Serves as a LiveData observer for three cases, keyed by type. Type 0 applies a theme preference
 * string as the app-wide night mode. Type 1 saves a clothing-colour model choice on the main
 * screen and restarts detection when that capture is active. Any other value updates a PDF
 * screen's quota flags from a used count. The non-zero types cast the activity to MainActivity or
 * PdfViewerActivity, so the activity must match.
 */
package app.ui;

import android.content.res.Configuration;
import android.os.Build;

import androidx.lifecycle.Observer;

import app.feature.RecognitionType;
import app.feature.FeatureCode;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.Objects;

import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

public final class ConfigObserver implements Observer {
    public final int type;
    public final BaseActivity activity;

    public ConfigObserver(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        boolean z = true;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                baseActivity.getClass();
                try {
                    // The mask keeps only the night-mode bits.
                    int nightMode = baseActivity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                    try {
                        // A non-numeric or null string fails parsing and selects 2, so the default
                        // branch runs. For example, "1" gives themeMode 1 and "x" gives 2.
                        baseActivity.themeMode = Integer.valueOf((String) obj);
                    } catch (Exception e) {
                        e.getMessage();
                        baseActivity.themeMode = 2;
                    }
                    switch (baseActivity.themeMode) {
                        case 0:
                            // setDefaultNightMode is called only when the current night bits
                            // differ from the wanted mode. For example, theme 0 while the bits
                            // read YES switches to light, while matching bits skip the call.
                            if (nightMode != Configuration.UI_MODE_NIGHT_NO) {
                                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                                return;
                            }
                            return;
                        case 1:
                            if (nightMode != Configuration.UI_MODE_NIGHT_YES) {
                                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                                return;
                            }
                            return;
                        default:
                            // Any other theme value follows the system on API 29 and above, and
                            // the battery-saver setting below it. If the current night bits are
                            // UNDEFINED, nothing changes.
                            if (nightMode != Configuration.UI_MODE_NIGHT_UNDEFINED) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                                    return;
                                } else {
                                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
                                    return;
                                }
                            } else {
                                return;
                            }
                    }
                } catch (Exception e2) {
                    e2.toString();
                    return;
                }
            case 1:
                MainActivity mainActivity = (MainActivity) baseActivity;
                String str = (String) obj;
                mainActivity.getClass();
                try {
                    String selectedClothingColor = mainActivity.viewModel.preferences.getClothingModel();
                    // z stays true only when the explore menu is showing clothing-colour capture.
                    if (mainActivity.viewModel.selectedMenu.getValue() != FeatureCode.EXPLORE || mainActivity.captureCategory != RecognitionType.CLOTHING_COLOR) {
                        z = false;
                    }
                    if (!z) {
                        if (!Objects.equals(str, selectedClothingColor)) {
                            mainActivity.viewModel.preferences.setClothingModel(str);
                            return;
                        }
                        return;
                    }
                    // In that state the value is saved and detection restarted even if it equals
                    // the stored model.
                    mainActivity.viewModel.preferences.setClothingModel(str);
                    mainActivity.restartDetection();
                    return;
                } catch (Exception e3) {
                    e3.toString();
                    return;
                }
            default:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) baseActivity;
                Integer num = (Integer) obj;
                // For example, a quota of 10 and a count of 7 leave 3, which is below 5, so
                // usedQuota becomes true. donationAvailable is true only for a count of 0, where
                // the remainder equals the quota. usedQuota is never reset to false here.
                int i4 = pdfViewerActivity.viewModel.quota;
                int intValue = i4 - num.intValue();
                if (intValue < 5) {
                    pdfViewerActivity.usedQuota = true;
                }
                if (i4 != intValue) {
                    z = false;
                }
                pdfViewerActivity.donationAvailable = z;
                return;
        }
    }
}
