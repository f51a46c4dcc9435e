/*
 * Updates the tutorial screen each time a page is selected. It passes the current index and that
 * page's item name to updatePageLabel. It then shows the indicator and the next button on every
 * page but the last, and shows only the done button on the last page, which is judged by the
 * presenter's fragment count.
 */
package tutorial.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.model.IndexedTextModel;
import presentation.TutorialPresenter;

import tuat.kr.sullivan.view.ui.tutorial.TutorialActivity;

public final class TutorialPageChangeListener implements ViewPager.OnPageChangeListener {

    public final TutorialActivity activity;

    public TutorialPageChangeListener(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageSelected(int position) {
        TutorialActivity tutorialActivity = activity;
        TutorialPresenter presenter = tutorialActivity.presenter;
        int currentItem = tutorialActivity.binding.viewPager.getCurrentItem();
        // items needs an entry for every page; an index past its end gives null before item.name
        // is read.
        IndexedTextModel item = (currentItem < presenter.items.size() ? (IndexedTextModel) presenter.items.get(currentItem) : null);
        String itemValue = item.name;
        tutorialActivity.updatePageLabel(tutorialActivity.binding.viewPager.getCurrentItem(), itemValue);
        TutorialPresenter pagePresenter = tutorialActivity.presenter;
        int currentPage = tutorialActivity.binding.viewPager.getCurrentItem();
        // size is the index of the last page. For example, 4 fragments give size 3, so pages 0 to
        // 2 show the next button and page 3 shows the done button.
        int size = pagePresenter.fragments.size() - 1;
        // The presenter's view is cast to TutorialActivity, so that view must be this activity
        // type.
        TutorialActivity qnaBoardActivity = (TutorialActivity) pagePresenter.view;
        if (currentPage < size) {
            qnaBoardActivity.binding.pageIndicator.setVisibility(View.VISIBLE);
            qnaBoardActivity.binding.nextButton.setVisibility(View.VISIBLE);
            qnaBoardActivity.binding.doneButton.setVisibility(View.GONE);
        } else {
            // INVISIBLE, unlike GONE, keeps the indicator's space in the layout on the last page.
            qnaBoardActivity.binding.pageIndicator.setVisibility(View.INVISIBLE);
            qnaBoardActivity.binding.nextButton.setVisibility(View.GONE);
            qnaBoardActivity.binding.doneButton.setVisibility(View.VISIBLE);
        }
    }
}
