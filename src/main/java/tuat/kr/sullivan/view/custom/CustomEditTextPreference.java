/*
 * An EditTextPreference on the shared i_preference layout whose dialog takes numeric input. Its
 * summary shows the value through a formatted string resource. The summary is set when the initial
 * value is applied and again after the dialog closes with a positive result, so cancelling leaves
 * it unchanged. Accessibility services report the summary view as a button.
 */
package tuat.kr.sullivan.view.custom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.preference.EditTextPreference;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import compat.ResultView;

import tuat.kr.sullivan.R;

public class CustomEditTextPreference extends EditTextPreference
{
    /**
     * Kept from the constructor and used to read screen density when the dialog view is bound.
     */
    public Context context = null;

    public CustomEditTextPreference(Context context)
    {
        super(context);
        this.context = context;
        setLayoutResource(R.layout.i_preference);
    }

    public CustomEditTextPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        setLayoutResource(R.layout.i_preference);
    }

    public CustomEditTextPreference(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setLayoutResource(R.layout.i_preference);
    }

    public CustomEditTextPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        setLayoutResource(R.layout.i_preference);
    }

    @Override
    public final void onBindView(View view)
    {
        super.onBindView(view);

        // Looks up the summary TextView, not the title, and makes accessibility services report it
        // as a Button through EditTextSummaryDelegate.
        final TextView titleView = view.findViewById(android.R.id.summary);
        titleView.setAccessibilityDelegate(new EditTextSummaryDelegate());
    }

    @Override
    public final void onPrepareDialogBuilder(AlertDialog.Builder builder)
    {
        // The theme is set on the builder's context before the superclass prepares the builder.
        builder.getContext().setTheme(R.style.dialogAlertTheme);
        super.onPrepareDialogBuilder(builder);
    }

    @Override
    public final void onBindDialogView(View view)
    {
        super.onBindDialogView(view);

        getEditText().setHint(R.string.text_menu_settings_category_05_title_02);
        // Restricts input to a number keyboard.
        getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        // One color is used for both the field's background tint and its hint text.
        ColorStateList stateList = ColorStateList.valueOf(ResultView.getColor(getContext(), R.color.colorDialogText));
        getEditText().setBackgroundTintList(stateList);
        getEditText().setHintTextColor(stateList);

        int screenDpi = context.getResources().getDisplayMetrics().densityDpi;
        // Converts 48 dp to pixels as densityDpi / 160 * 48. At 480 dpi this is 3.0 * 48 = 144 px,
        // and the int cast drops any fraction.
        float minimumHeight = (screenDpi / (float) 160) * 48;
        getEditText().setMinimumHeight((int) minimumHeight);
    }

    @Override
    public final void onDialogClosed(boolean positiveResult)
    {
        super.onDialogClosed(positiveResult);

        // Only a positive close refreshes the summary with the saved text.
        if (positiveResult)
        {
            setSummary(getContext().getString(R.string.text_menu_settings_category_05_desc_02, getText()));
        }
    }

    @Override
    public final void onSetInitialValue(boolean restorePersistedValue, Object defaultValue)
    {
        super.onSetInitialValue(restorePersistedValue, defaultValue);

        // A String default is used as is. Any other default, such as null, falls back to the
        // current text from getText().
        String initValue = (defaultValue instanceof String)?  (String) defaultValue : getText();
        setSummary(getContext().getString(R.string.text_menu_settings_category_05_desc_02, initValue));
    }
}
