/*
 * Makes SharedPreferenceLiveData read a boolean key: readValue casts the fallback to Boolean and
 * passes it to getBoolean, which unboxes it, so the default must be non-null.
 */
package app.preferences;

import android.content.SharedPreferences;

public final class BooleanPreferenceLiveData extends SharedPreferenceLiveData<Boolean> {

    public BooleanPreferenceLiveData(final SharedPreferences preferences, final String key, final Boolean defaultValue) {
        super(preferences, key, defaultValue);
    }

    @Override
    public final Object readValue(final Object fallback, final String key) {
        final Boolean defaultValue = (Boolean)fallback;
        return this.preferences.getBoolean(key, defaultValue);
    }
}
