/*
 * Builds a swipeable tutorial from resource arrays and keeps a title label in step with the page
 * shown. onCreate chooses between two modes. First-run mode is full screen with the app bar hidden
 * and a next or end hint appended to each text. Help mode has a toolbar and up button. It fills
 * viewModel.items, wraps each item in a TutorialPageFragment, and hands those fragments through
 * the presenter to a TabPagerAdapter on the view pager. TutorialPageChangeListener is attached to
 * the page indicator, and updatePageLabel sets the label and its spoken description. On first run
 * the back key does nothing.
 */
package tuat.kr.sullivan.view.ui.tutorial;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.lifecycle.ViewModel;

import app.adapter.TabPagerAdapter;

import app.databinding.BaseOnboardingBinding;

import app.model.IndexedTextModel;

import app.ui.BaseActivity;

import presentation.TutorialPresenter;
import presentation.TutorialView;

import tutorial.pager.TutorialAdapter;
import tutorial.pager.TutorialPageChangeListener;
import tutorial.pager.TutorialPageFragment;

import androidx.fragment.app.Fragment;

import tuat.kr.sullivan.R;

import java.util.ArrayList;

public class TutorialActivity extends BaseActivity implements TutorialView {
    public TutorialAdapter viewModel;
    public BaseOnboardingBinding binding;
    /**
     * Number of pages, set near the end of onCreate and used as the total in updatePageLabel.
     */
    public int pageCount = 0;
    public boolean firstRun = false;
    public TutorialPresenter presenter;

    @Override
    public final String getScreenName() {
        return TutorialActivity.class.getSimpleName();
    }

    @Override
    public final int getScreenType() {
        return 5;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.a_tutorial;
    }

    @Override
    public final ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final void onConsentChecked(boolean allConsent) {
    }

    public final void onResult(String tag, String result) {
    }

    @Override
    public final void onZipFailed(String failToZipFile) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (BaseOnboardingBinding) dataBinding;
        viewModel.setNavigator(this);
        presenter = new TutorialPresenter(this);
        // A missing extra counts as first run, so callers must pass false to get help mode.
        firstRun = getIntent().getBooleanExtra("tutorial_first", true);
        if (firstRun) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.appBar.setVisibility(View.GONE);
        } else {
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
            getSupportActionBar().setTitle(R.string.text_help_tutorial);
            setTitle(R.string.text_help_tutorial);
        }
        // The shared list is cleared before filling so repeated onCreate calls do not append a
        // second copy of the pages.
        ArrayList<IndexedTextModel> items = viewModel.items;
        if (items != null) {
            items.clear();
        }
        Context context = viewModel.context;
        Resources resources = context.getResources();
        TypedArray images;
        String[] titles;
        String[] contents;
        if (firstRun) {
            images = resources.obtainTypedArray(R.array.tutorial_images);
            titles = context.getResources().getStringArray(R.array.tutorial_text_titles);
            contents = context.getResources().getStringArray(R.array.tutorial_text_contents);
        } else {
            images = resources.obtainTypedArray(R.array.help_guide_tutorial_images);
            titles = context.getResources().getStringArray(R.array.help_guide_tutorial_titles);
            contents = context.getResources().getStringArray(R.array.help_guide_tutorial_contents);
        }
        // The image array sets the page count, and titles and contents are read by the same index,
        // so each needs at least that many entries. Example: four images give lastIndex 3, so
        // pages 0 to 2 end with the next hint and page 3 with the end hint.
        int lastIndex = images.length() - 1;
        for (int i = 0; i < images.length(); i++) {
            String content = contents[i];
            if (firstRun) {
                // first-run pages end with a "next" or "end" hint
                content = new StringBuilder(content)
                        .append(context.getString(i < lastIndex ? R.string.text_tutorial_next
                        : R.string.text_tutorial_end)).toString();
            }
            // -1 is the image id used when an entry has no resource.
            items.add(new IndexedTextModel(images.getResourceId(i, -1), titles[i], content));
        }
        try {
            // The TypedArray is recycled once all ids are read, and a failure here is swallowed.
            images.recycle();
        } catch (Exception e) {
            e.toString();
        }
        presenter.fragments = new ArrayList<>();
        presenter.items = items;
        for (int i = 0; i < items.size(); i++) {
            IndexedTextModel item = items.get(i);
            Fragment page = new TutorialPageFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("arg_item", item);
            page.setArguments(arguments);
            presenter.fragments.add(page);
        }
        ArrayList<Fragment> fragments = presenter.fragments;
        TutorialActivity activity = (TutorialActivity) presenter.view;
        activity.binding.viewPager.setAdapter(new TabPagerAdapter(activity.getSupportFragmentManager(), fragments));
        BaseOnboardingBinding activityBinding = activity.binding;
        activityBinding.pageIndicator.setViewPager(activityBinding.viewPager);
        activity.binding.pageIndicator.setOnPageChangeListener(new TutorialPageChangeListener(activity));
        pageCount = items.size();
        // Page 0 labels the screen at start, which needs at least one page in the arrays.
        updatePageLabel(0, items.get(0).name);
    }

    public final void updatePageLabel(int pageIndex, String pageTitle) {
        binding.titleText.setText(getString(R.string.text_tutorial_title, pageTitle, (pageIndex + 1), pageCount));
        // In reversed order the spoken description gives the total before the position. Example:
        // page index 1 of 4 puts title, 2, 4 in the label, but the description gets title, 4, 2.
        if (viewModel.isReversedOrder()) {
            binding.titleText.setContentDescription(getString(R.string.text_tutorial_content, pageTitle, pageCount, (pageIndex + 1)));
            // Both events are sent after the description is set so accessibility services pick up
            // the new text.
            binding.titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
            binding.titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else {
            binding.titleText.setContentDescription(getString(R.string.text_tutorial_content, pageTitle, (pageIndex + 1), pageCount));
            binding.titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
            binding.titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public final void onBackPressed() {
        // During first run back is ignored, so the key does not leave the tutorial.
        if (!this.firstRun) {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up button follows the same path as back, so it is also ignored on first run.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
