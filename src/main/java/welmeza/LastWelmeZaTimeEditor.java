/*
 * Single-argument function that writes its captured value as a string under the fixed key
 * Last-Asr-Event-Time into the SharedPreferences editor passed to invoke. It only stages the
 * change and leaves apply or commit to the caller.
 */
package welmeza;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LastWelmeZaTimeEditor extends Lambda implements Function1 {
    public final String key;
    public final Object value;

    public LastWelmeZaTimeEditor(Object value) {
        super(1);
        this.key = "Last-Asr-Event-Time";
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
        Intrinsics.checkNotNullParameter(editor, "it");
        // The value must be a String or null; any other type fails this cast with
        // ClassCastException.
        editor.putString(this.key, (String) this.value);
        return Unit.INSTANCE;
    }
}
