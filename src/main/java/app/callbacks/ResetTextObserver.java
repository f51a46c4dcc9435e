/*
 * Replaces the saved text with each newly observed String.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ResetTextObserver implements Observer<String> {
    private final MainActivity activity;

    public ResetTextObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String result) {
        MainActivity a = this.activity;
        try {
            // Settings are reset before the new value is saved; if either step throws, the
            // exception is caught and that change is dropped.
            a.viewModel.settings.resetText();
            a.viewModel.settings.saveText(result);
        } catch (Exception e) {
            e.toString();
        }
    }
}
