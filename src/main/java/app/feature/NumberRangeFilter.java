/*
 * Restricts text input to whole numbers from 1 to 30. For each edit it builds the text that would
 * result and parses it. An out-of-range number rejects the edit and shows a toast naming both
 * bounds; a value that will not parse rejects the edit without a toast.
 */
package app.feature;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import tuat.kr.sullivan.R;

public final class NumberRangeFilter implements InputFilter {
    public final Context context;
    public final int errorMessageId;
    public final int maxValue;
    public final int minValue;

    public NumberRangeFilter(Activity activity) {
        this.context = activity;
        this.minValue = Integer.parseInt("1");
        this.maxValue = Integer.parseInt("30");
        this.errorMessageId = R.string.error_show_duration;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The candidate is the kept text before dstart, the inserted source slice, then the
            // kept text after dend. For example, typing "5" after "2" gives "25", which passes,
            // while "35" is refused.
            int value = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()).toString());
            int min = this.minValue;
            int max = this.maxValue;
            // The test works whichever of the two bounds is larger.
            if (max > min ? (value < min || value > max) : (value < max || value > min)) {
                Context toastContext = this.context;
                Toast.makeText(toastContext, toastContext.getString(this.errorMessageId, Integer.valueOf(min), Integer.valueOf(this.maxValue)), Toast.LENGTH_SHORT).show();
                // Returning an empty string drops the typed characters, while returning null
                // accepts the edit unchanged.
                return "";
            }
            return null;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }
}
