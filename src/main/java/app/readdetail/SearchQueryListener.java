package app.readdetail;

import androidx.appcompat.widget.SearchView;

import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

/**
 * Keeps the activity for SearchView query callbacks; it declares no handlers itself.
 */
public final class SearchQueryListener implements SearchView.k_2 {
    public final ReadDetailActivity activity;

    public SearchQueryListener(ReadDetailActivity activity) {
        this.activity = activity;
    }
}
