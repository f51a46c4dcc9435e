/*
 * Base activity that keeps the screen on while it is shown. On every resume it stores the device's
 * default language under "language" through App.putString. Whenever its title changes, it sends a
 * window-state-changed accessibility event.
 */
package app.ui;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

import java.util.Locale;

import tuat.kr.sullivan.App;

public class SecureActivity extends androidx.appcompat.app.AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        // Keep the screen on while the activity is shown
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(bundle);
        getWindow().getAttributes();

        Toast toast = new Toast(this);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on each resume, so a language change made while the app was away is stored
        // when the user comes back. A failure here is caught and does not stop the resume.
        try {
            Locale locale = Locale.getDefault();
            App.putString("language", locale.getLanguage());
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onTitleChanged(CharSequence charSequence, int color) {
        super.onTitleChanged(charSequence, color);
        View decorView = getWindow().getDecorView();
        // Announce the new window title to accessibility services
        decorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    }
}
