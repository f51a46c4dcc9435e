/*
 * Makes SharedPreferenceLiveData read a String key: readValue returns the stored string, or the
 * constructor's default when the key is absent; a key stored as another type makes getString throw
 * ClassCastException.
 */
package app.preferences;

import android.content.SharedPreferences;

public final class StringPreferenceLiveData extends SharedPreferenceLiveData<String> {

    public StringPreferenceLiveData(final SharedPreferences preferences, final String key, final String defaultValue) {
        super(preferences, key, defaultValue);
    }

    @Override
    public final Object readValue(final Object fallback, final String key) {
        final String defaultValue = (String)fallback;
        return this.preferences.getString(key, defaultValue);
    }
}
