/*
 * A Preference on the shared i_preference layout whose summary TextView is reported to
 * accessibility services as a button through PreferenceSummaryDelegate. The one- and two-argument
 * constructors chain to the three-argument one with null attributes and a defStyleAttr of 0. As a
 * result, every constructor sets the same layout.
 */
package tuat.kr.sullivan.view.custom;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import tuat.kr.sullivan.R;

public class CustomPreference extends Preference
{
    public CustomPreference(Context context)
    {
        this(context, null);
    }

    public CustomPreference(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CustomPreference(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setLayoutResource(R.layout.i_preference);
    }

    public CustomPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        setLayoutResource(R.layout.i_preference);
    }

    /**
     * Binds the created View to the given preference layout
     *
     * @param view The View that shows the content of the preference.
     */
    @Override
    public final void onBindView(View view)
    {
        super.onBindView(view);

        // The summary view found by android.R.id.summary, not the title, receives the delegate.
        final TextView titleView = view.findViewById(android.R.id.summary);
        titleView.setAccessibilityDelegate(new PreferenceSummaryDelegate());
    }
}
