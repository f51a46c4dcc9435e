/*
 * Runnable that shows a recognition result in the subtitle area and then speaks or announces it.
 * It returns early when alertDialog2 is showing while a screen reader is on. It also returns early
 * in AUTO_OCR or LIGHT mode when the new text is at least 0.8 similar to the current subtitle.
 * Otherwise it sets panel visibility, sets the text, and shows relativeLayout3 for long text. It
 * speaks or announces only when the app's process is in the foreground and the keyguard is not
 * active.
 */
package app.callbacks;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import java.util.Iterator;
import java.util.List;

import app.feature.FeatureCode;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Runnable responsible for updating the spoken/displayed text result.
 */
public final class ResultTextUpdater implements Runnable {
    private final MainActivity activity;
    private final String text;
    private final boolean fromSpeech;
    /**
     * The only constructor sets this to false.
     */
    private final boolean dismissed;

    public ResultTextUpdater(MainActivity activity, String text, boolean fromSpeech) {
        this.activity = activity;
        this.text = text;
        this.fromSpeech = fromSpeech;
        this.dismissed = false;
    }

    @Override
    public void run() {
        MainActivity a = this.activity;
        try {
            if (a.alertDialog2 != null && a.alertDialog2.isShowing() && a.isScreenReaderOn) {
                return;
            }

            // The new text is compared with what the subtitle shows now; e.g. a similarity of 0.85
            // in AUTO_OCR returns before any view or speech change, while 0.79 continues.
            double similarity = MainActivity.similarity(this.text, a.binding.subtitleText.getText().toString());
            FeatureCode mode = a.viewModel.selectedMenu.getValue();
            if ((similarity >= 0.8) &&
                    (mode == FeatureCode.AUTO_OCR || mode == FeatureCode.LIGHT)) {
                return;
            }

            if (!this.dismissed) {
                // While isDetectingText is set, only the text and scroll position change, and
                // panel visibility is left as it was.
                if (!a.isDetectingText) {
                    a.binding.radioGroup.setVisibility(
                            (mode == FeatureCode.AI || mode == FeatureCode.CAPTION) ? VISIBLE : GONE);
                    // Visibility cascades: empty text hides the subtitle, which hides
                    // linearLayout1, which hides relativeLayout1 and switches the icon and its
                    // description to the view variant.
                    a.binding.subtitleText.setVisibility(TextUtils.isEmpty(this.text) ? GONE : VISIBLE);
                    a.binding.linearLayout1.setVisibility(
                            (a.binding.subtitleText.getVisibility() == VISIBLE) ? VISIBLE : GONE);
                    boolean isResultVisible = a.binding.linearLayout1.getVisibility() == VISIBLE;
                    a.binding.relativeLayout1.setVisibility(isResultVisible ? VISIBLE : GONE);
                    a.binding.iconImage2.setImageResource(
                            isResultVisible ? R.drawable.ic_result_hide : R.drawable.ic_result_view);
                    a.binding.iconImage2.setContentDescription(a.getString(
                            isResultVisible ? R.string.text_result_hide : R.string.text_result_view));
                }
                a.binding.subtitleText.setText(this.text);
                // Scrolls back to the top so a long new result starts at its first line.
                a.binding.subtitleText.scrollTo(0, 0);
            }

            if (mode == FeatureCode.LIGHT) {
                a.logEvent(2, mode.toString());
            }
            // relativeLayout3 shows only for non-empty text longer than 100 characters, in OCR
            // mode or in AI or CAPTION with radioButton4 checked; e.g. 150 characters in OCR show
            // it, 80 hide it.
            if (((mode == FeatureCode.AI && a.binding.radioButton4.isChecked()) ||
                    (mode == FeatureCode.CAPTION && a.binding.radioButton4.isChecked()) ||
                    mode == FeatureCode.OCR) && !TextUtils.isEmpty(this.text)) {
                a.binding.relativeLayout3.setVisibility(
                        (this.text.length() > 100) ? VISIBLE : GONE);
            } else {
                a.binding.relativeLayout3.setVisibility(GONE);
            }

            KeyguardManager km = (KeyguardManager) a.getSystemService(Context.KEYGUARD_SERVICE);
            // inKeyguardRestrictedInputMode returns true while the lock screen is active.
            boolean isLocked = km.inKeyguardRestrictedInputMode();
            boolean isForeground = false;
            ActivityManager am = (ActivityManager) a.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                String pkgName = a.getPackageName();
                Iterator<ActivityManager.RunningAppProcessInfo> pit =
                        processes.iterator();
                while (pit.hasNext()) {
                    ActivityManager.RunningAppProcessInfo process = pit.next();
                    // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, and the
                    // process name must match this package's name.
                    if (process.importance == 100 && process.processName.equals(pkgName)) {
                        isForeground = true;
                        break;
                    }
                }
            }

            // Nothing is spoken or announced while the app is in the background or the device is
            // locked.
            if (isForeground && !isLocked) {
                // With isAutoFocus the text is spoken through speak, passing fromSpeech; otherwise
                // a running screen reader is interrupted and given the text as an announcement.
                if (a.isAutoFocus && !this.dismissed) {
                    a.speak(this.text, this.fromSpeech);
                } else {
                    if (a.isScreenReaderOn) {
                        AccessibilityManager ams = (AccessibilityManager)
                                a.binding.subtitleText.getContext()
                                        .getSystemService(Context.ACCESSIBILITY_SERVICE);
                        ams.interrupt();
                        a.binding.subtitleText.announceForAccessibility(this.text);
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
