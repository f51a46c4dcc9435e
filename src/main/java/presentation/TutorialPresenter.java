package presentation;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.model.IndexedTextModel;

import java.util.ArrayList;

import tuat.kr.sullivan.view.ui.tutorial.TutorialActivity;

/**
 * Holds the tutorial's pages: one fragment per item, filled in by TutorialActivity.onCreate. It
 * also gives the bottom buttons their work: next turns to the following page, and the button that
 * the last page shows ends the tutorial.
 */
public final class TutorialPresenter {
    public final TutorialView view;
    public ArrayList<Fragment> fragments;
    public ArrayList<IndexedTextModel> items;

    /**
     * The activity's binding must be set before this is built.
     */
    public TutorialPresenter(TutorialActivity activity) {
        this.view = activity;
        activity.binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TutorialActivity tutorialActivity = (TutorialActivity) view;
                int currentItem = tutorialActivity.binding.viewPager.getCurrentItem();
                tutorialActivity.binding.viewPager.setCurrentItem(currentItem + 1);
            }
        });
        activity.binding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TutorialActivity) view).finish();
            }
        });
    }
}
