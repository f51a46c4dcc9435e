/*
 * Makes SharedPreferenceLiveData read an int key: readValue unboxes the Integer fallback into
 * getInt, so the default must be non-null and the key must hold an int.
 */
package app.preferences;

import android.content.SharedPreferences;

public final class IntPreferenceLiveData extends SharedPreferenceLiveData<Integer> {

    public IntPreferenceLiveData(final SharedPreferences preferences, final String key, final Integer defaultValue) {
        super(preferences, key, defaultValue);
    }

    @Override
    public final Object readValue(final Object fallback, final String key) {
        final Integer defaultValue = (Integer)fallback;
        return this.preferences.getInt(key, defaultValue);
    }
}
