/*
 * Serves as a LiveData observer for two cases, keyed by type. Type 0 closes any BaseActivity when
 * a true flag arrives, returning an OK result to its caller. Any other type copies a Boolean into
 * the main screen's autofocus field, casting the activity to MainActivity.
 */
package app.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class FinishObserver implements Observer {
    public final int type;
    public final BaseActivity activity;

    public FinishObserver(BaseActivity baseActivity, int i) {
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
                    // A false value does nothing. A null value fails unboxing, and the
                    // NullPointerException is caught and ignored.
                    if (((Boolean) obj).booleanValue()) {
                        // The command is marked handled before finishing. The result is RESULT_OK
                        // (-1) with a "finish" extra of true, which the calling activity can read
                        // in its result callback.
                        baseActivity.setCommandHandled(true);
                        Intent intent = new Intent();
                        intent.putExtra("finish", true);
                        baseActivity.setResult(-1, intent);
                        baseActivity.finish();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            default:
                MainActivity mainActivity = (MainActivity) baseActivity;
                Boolean bool = (Boolean) obj;
                mainActivity.getClass();
                // Stored as the Boolean object, so a null value passes through unchanged.
                mainActivity.isAutoFocus = bool;
                return;
        }
    }
}
