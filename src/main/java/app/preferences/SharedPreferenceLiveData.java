/*
 * Exposes one SharedPreferences key as LiveData: onActive publishes the current value and starts
 * listening, the listener republishes on changes to that key, and onInactive stops listening.
 * Subclasses supply readValue, reading the key with their typed getter and fallback.
 */
package app.preferences;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

public abstract class SharedPreferenceLiveData<T> extends LiveData<T> {

    public final SharedPreferences preferences;
    public final String key;
    public final T defaultValue;
    // Re-reads and publishes the value whenever this key changes
    public final SharedPreferences.OnSharedPreferenceChangeListener changeListener = (preferences, key) -> {
        // The lambda's parameters shadow the fields, so the field is reached through
        // SharedPreferenceLiveData.this; writes to other keys of the same file are ignored.
        if (SharedPreferenceLiveData.this.key.equals(key)) {
            final Object value = SharedPreferenceLiveData.this.readValue(SharedPreferenceLiveData.this.defaultValue, key);
            final T typedValue = (T)value;
            this.setValue(typedValue);
        }
    };

    public SharedPreferenceLiveData(final SharedPreferences preferences, final String key, final T defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void onActive() {
        // Reading first catches writes made while inactive, when no listener was registered, and
        // gives a new observer the stored value or the default.
        final Object value = SharedPreferenceLiveData.this.readValue(SharedPreferenceLiveData.this.defaultValue, this.key);
        final T typedValue = (T)value;
        this.setValue(typedValue);
        // Registration happens only between onActive and onInactive. The listener lives in a field
        // because SharedPreferences holds listeners weakly.
        this.preferences.registerOnSharedPreferenceChangeListener(this.changeListener);
    }

    @Override
    public final void onInactive() {
        this.preferences.unregisterOnSharedPreferenceChangeListener(this.changeListener);
    }

    public abstract Object readValue(Object fallback, String key);
}
