/*
 * Keeps the gallery title in step with the ViewPager2 page. On each page selection it writes a
 * one-based "page of count" title and an accessibility description. It then calls showImageInfo
 * for the new index. Starting a drag sets the activity's pendingRefresh flag.
 */
package app.ui.listener;

import androidx.viewpager2.widget.ViewPager2;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;

public final class GalleryPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final GalleryActivity activity;

    public GalleryPageChangeListener(final GalleryActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float offset, int pixels) {
        int level = GalleryActivity.logLevel;
    }

    @Override
    public void onPageSelected(int index) {
        final GalleryActivity activity = this.activity;

        try {
            boolean result = activity.pendingRefresh;

            int level = GalleryActivity.logLevel;

            int count = activity.pagerAdapter.getItemCount();
            // index is zero-based, so the first page shows as 1. For example, index 2 with 5 items
            // gives position 3 and count 5.
            int position = index + 1;

            String pageTitle = activity.getString(R.string.text_menu_pdf_pages, position, count);
            activity.binding.tvTitle.setText(pageTitle);

            // The same string resource receives count before position when the view model reports
            // Korean, and position before count otherwise.
            if (activity.viewModel.isKorean())
                activity.binding.tvTitle.setContentDescription(activity.getString(R.string.text_menu_pdf_page_content, count, position));
            else
                activity.binding.tvTitle.setContentDescription(activity.getString(R.string.text_menu_pdf_page_content, position, count));

            // Passes the zero-based index, not the displayed position.
            GalleryActivity.showImageInfo(activity, index);
        }
        catch (Exception ex) {
            ex.toString();

            int level = GalleryActivity.logLevel;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 1 is ViewPager2.SCROLL_STATE_DRAGGING, so the flag is raised when the user begins
        // dragging; this listener never clears it.
        if (state == 1)
            activity.pendingRefresh = true;

        int level = GalleryActivity.logLevel;
    }
}
