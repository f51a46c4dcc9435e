/*
 * Keeps the detail screen in step with the pager. On each selection it records the page and sets a
 * page title. When speech is on, it schedules the page's result to be read a second later, then
 * shows or hides the long-text and paging buttons. The detection type decides what is spoken: text
 * only, face only, or a composed summary.
 */
package ui.detail.tasks;

import android.text.TextUtils;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.model.CaptureModel;

import speech.ReadTextTask;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.detailview.DetailViewActivity;

public final class PageChangeListener
		extends ViewPager2.OnPageChangeCallback {

	public final DetailViewActivity activity;

	public PageChangeListener(DetailViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.currentPage = position;

		int count = activity.pagerAdapter.getItemCount();

		// Position is zero-based, so selecting position 0 of 3 pages passes 1 and 3 to the format.
		String title = activity.getString(
			R.string.text_current_page,
			activity.currentPage + 1,
			count
		);

		activity.getSupportActionBar().setTitle(title);
		activity.setTitle(title);

		try {
			String result;
			CaptureModel capture =
				activity.pagerAdapter.getItem(activity.currentPage);

			// Text longer than 100 characters counts as long: it shows the long-text button and
			// changes the spoken summary.
			boolean isLongString =
				!TextUtils.isEmpty(capture.text)
					&& capture.text.length() > 100;

			if (activity.ttsEnabled) {
				// dispatched by detection type ordinal
				switch (activity.detectType.ordinal()) {
					case 1:
						result = capture.text;
						break;

					case 2:
						result = capture.face;
						break;

					default:
						// A field counts as empty when blank or equal to the no-result string
						// built with that field's type label.
						boolean isTextEmpty =
							TextUtils.isEmpty(capture.text)
								|| capture.text.equals(activity.getString(
									R.string.text_result_empty,
									activity.getString(R.string.text_detect_type_ocr)
								));

						boolean isFaceEmpty =
							TextUtils.isEmpty(capture.face)
								|| capture.face.equals(activity.getString(
									R.string.text_result_empty,
									activity.getString(R.string.text_detect_type_face)
								));

						// Long text is not read aloud; the caption, a text-recognition notice and
						// any face result are read instead.
						if (isLongString) {
							result = String.format(
								"%s\n%s\n\n%s",
								activity.getString(R.string.text_detect_type_caption),
								capture.caption,
								activity.getString(R.string.text_info_text_recognition)
							);

							if (!isFaceEmpty)
								result +=
									String.format(
										"\n\n%s\n%s",
										activity.getString(R.string.text_detect_type_face),
										capture.face
									);

						} else {
							// The caption gets its label only when text or face follows it.
							result = isTextEmpty && isFaceEmpty
								? String.format("%s", capture.caption)
									: String.format(
										"%s\n%s",
										activity.getString(R.string.text_detect_type_caption),
										capture.caption
									);

							if (!isTextEmpty)
								result +=
									String.format(
										"\n\n%s\n%s",
										activity.getString(R.string.text_detect_type_ocr),
										capture.text
									);

							if (!isFaceEmpty)
								result +=
										String.format(
												"\n\n%s\n%s",
												activity.getString(R.string.text_detect_type_face),
												capture.face
										);
						}
						break;
				}

				// Speech is posted on the UI handler with a 1000 ms delay, and nothing is posted
				// for an empty result.
				if (!TextUtils.isEmpty(result))
					activity.uiHandler
						.postDelayed(
									new ReadTextTask(
										activity,
										result
								),
									1000
								);
			}

			// With fewer than two pages, the previous and next buttons are hidden.
			boolean isSingleMode = activity.pagerAdapter.getItemCount() < 2;

			activity.binding.longTextButton
					.setVisibility(isLongString
						? View.VISIBLE
						: View.GONE);

			activity.binding.previousPageButton
					.setVisibility(isSingleMode
						? View.GONE
						: View.VISIBLE);

			activity.binding.nextPageButton
					.setVisibility(isSingleMode
						? View.GONE
						: View.VISIBLE);

		} catch (Exception ex) {
			ex.getMessage();
		}
	}
}
