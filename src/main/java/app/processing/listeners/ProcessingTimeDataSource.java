/*
 * Answers record queries for a type filter, using the context and preferences store passed through
 * the CommandViewModel constructor. Both methods treat a null or empty type, or one equal to the
 * localized "all" label, as no filter, and pass any other string on as a name.
 */
package app.processing.listeners;

import android.content.Context;
import android.text.TextUtils;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

import java.util.List;

import tuat.kr.sullivan.R;

public final class ProcessingTimeDataSource extends CommandViewModel {

    public int countRecordsByType(String type) {
        int count;
        if (TextUtils.isEmpty(type) || type.equals(this.context.getString(R.string.text_processing_time_type_all))) {
            count = this.preferences.count();
        } else {
            count = this.preferences.countByName(type);
        }

        return count;
    }

    public List listRecordsByType(int index, String type) {
        List records;
        if (TextUtils.isEmpty(type) || type.equals(this.context.getString(R.string.text_processing_time_type_all))) {
            // In the unfiltered case only the page index is passed, while findList gets both the
            // index and the type.
            records = this.preferences.findByCode(index);
        } else {
            records = this.preferences.findList(index, type);
        }

        return records;
    }

    public ProcessingTimeDataSource(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }
}
