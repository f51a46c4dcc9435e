/*
 * Shows the copy-success message on the activity each time the primary clip changes, whatever the
 * new clip holds.
 */
package app.callbacks;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Clipboard change listener for copy events.
 */
public final class ClipboardCopyListener
        implements android.content.ClipboardManager.OnPrimaryClipChangedListener {
    private final MainActivity activity;

    public ClipboardCopyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryClipChanged() {
        // The resource id is boxed to Integer before it is passed to showMessage.
        Integer integer = R.string.text_menu_pdf_more_copy_success;
        this.activity.showMessage(integer);
    }
}
