package tuat.kr.sullivan.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceViewHolder;

/**
 * List preference (androidx) whose summary is announced as a button, as CustomPreference does for
 * the framework preferences.
 */
public class NewListPreference extends ListPreference {

    public NewListPreference(Context context) {
        super(context);
    }

    public NewListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View summaryView = holder.findViewById(android.R.id.summary);
        summaryView.setAccessibilityDelegate(new PreferenceSummaryDelegate());
    }
}
