/*
 * Once registered with a ClipboardManager, shows the copy-success message through the menu
 * handler's outer object each time the primary clip changes.
 */
package ui.detail.tasks;

import android.content.ClipboardManager;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.detailview.DetailViewActivity;

public final class ClipboardCopyListener
		implements ClipboardManager.OnPrimaryClipChangedListener {
	public final DetailViewActivity.MenuHandler host;

	public ClipboardCopyListener(DetailViewActivity.MenuHandler host) {
		this.host = host;
	}

	@Override
	public void onPrimaryClipChanged() {
		host.outer.showMessage(R.string.text_menu_pdf_more_copy_success);
	}
}
