/*
 * Filters the language picker's adapter as the user types or submits a query in a SearchView.
 */
package app.readdetail;

import androidx.appcompat.widget.SearchView;

import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final ReadDetailActivity activity;

    public SearchQueryListener(ReadDetailActivity activity) {
        this.activity = activity;
    }

    /** The languages of the picker whose names hold the text typed so far. */
    @Override
    public final boolean onQueryTextChange(String newText) {
        // Filtering runs asynchronously; returning true tells the SearchView the change was
        // handled.
        activity.languageAdapter.getFilter().filter(newText);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Submitting applies the same filter as typing.
        return onQueryTextChange(query);
    }
}
