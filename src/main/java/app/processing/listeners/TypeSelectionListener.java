/*
 * Reloads the processing-time list when the type spinner picks a different label. It clears the
 * adapter and stores the new query with page 0. It then fetches the total count and the first page
 * from the presenter and hands the page to the activity's updateList.
 */
package app.processing.listeners;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.adapter.ProcessingTimeAdapter;
import entity.TimeInfo;

import java.util.ArrayList;
import java.util.List;

import tuat.kr.sullivan.view.ui.processing.time.ProcessingTimeActivity;

public final class TypeSelectionListener implements AdapterView.OnItemSelectedListener {

    public final ProcessingTimeActivity activity;

    public TypeSelectionListener(ProcessingTimeActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A repeated selection of the current label is skipped unless query is still empty, so it
        // causes no reload.
        try {
            // Retrieve string value
            final String item = (String)this.activity.binding.typeSpinner.getAdapter().getItem(position);

            // Refresh if item is different
            if (TextUtils.isEmpty(this.activity.query) || !this.activity.query.equals(item)) {

                // Update current query and reset page index
                this.activity.query = item;
                // Page index 0 makes listRecordsByType fetch the first page of the new type.
                this.activity.pageIndex = 0;

                // Clear the list
                final ProcessingTimeAdapter adapter = this.activity.adapter;
                adapter.items = new ArrayList<>();
                // Clearing before the fetch means rows of the previous type stay hidden even if
                // loading fails.
                adapter.notifyDataSetChanged();

                // Update total count and list data
                this.activity.totalCount = this.activity.presenter.countRecordsByType(this.activity.query);
                final List<TimeInfo> records = this.activity.presenter.listRecordsByType(this.activity.pageIndex, this.activity.query);
                this.activity.updateList(records);
            }

        } catch (Exception ex) {
            // The query is already set when a load fails, so picking the same label again does not
            // retry; only a different label does.
            Log.e("TypeSelectionListener", "Failed to load records for the selected type", ex);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }
}
