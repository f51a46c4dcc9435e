package tuat.kr.sullivan.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreferenceCompat;

/**
 * Switch preference (androidx) whose summary is announced as a button, as CustomPreference does
 * for the framework preferences.
 */
public class NewSwitchPreference extends SwitchPreferenceCompat {

    public NewSwitchPreference(Context context) {
        super(context);
    }

    public NewSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Only the summary view gets the delegate; the title keeps its default accessibility role.
        View summaryView = holder.findViewById(android.R.id.summary);
        summaryView.setAccessibilityDelegate(new PreferenceSummaryDelegate());
    }
}
