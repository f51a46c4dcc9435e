/*
 * Carries out one UI action on the detail screen. VIDEO is skipped entirely. Every other action is
 * logged under code 4, then a few ordinals map to activity calls for saving a note, sharing,
 * paging and saving or capturing an image.
 */
package ui.detail.tasks;

import tuat.kr.sullivan.view.ui.detailview.DetailViewActivity;

import app.feature.UiAction;
import app.feature.PowerCommand;

public final class DetailEventTask
		implements Runnable {
	public final DetailViewActivity activity;
	public final UiAction event;
	public final PowerCommand state;

	public DetailEventTask(
			DetailViewActivity activity,
			UiAction event,
			PowerCommand state) {
		this.activity = activity;
		this.event = event;
		this.state = state;
	}

	@Override
	public void run() {
		// Returns before logging, so VIDEO is neither logged nor dispatched.
		if (event == UiAction.VIDEO)
			return;

		activity.logEvent(4, event.toString());

		// dispatched by UiAction ordinal
		switch (event.ordinal()) {
			// Cases match UiAction ordinals, so reordering those constants changes which call
			// fires.
			case 3:
				activity.saveNote();
				break;

			case 4:
				// Sharing runs only in the RUN power state; otherwise the action is just logged.
				if (state == PowerCommand.RUN)
					activity.shareSelected();
				break;

			case 32:
				activity.movePage(true);
				break;

			case 33:
				activity.movePage(false);
				break;

			case 45:
				activity.saveImageToGallery();
				break;

			case 73:
				activity.captureImage();
				break;

			default:
				return;
		}
	}
}
