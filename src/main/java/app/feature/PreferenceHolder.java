/*
 * Wraps the default SharedPreferences for the given context, looked up once at construction and
 * exposed as prefs.
 */
package app.feature;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferenceHolder {

    public final SharedPreferences prefs;

    public PreferenceHolder(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
