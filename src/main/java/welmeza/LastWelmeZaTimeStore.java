/*
 * TextSource backed by the private SharedPreferences file NUGUSDK, storing one string under
 * Last-Asr-Event-Time. The preferences are loaded lazily on the first setText or get, through a
 * Lazy that captures this store's context. setText stages the value through LastWelmeZaTimeEditor
 * and applies it, while get reads the same key and returns an empty string when nothing was
 * stored.
 */
package welmeza;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text.TextSource;

public final class LastWelmeZaTimeStore implements TextSource {
    public final Context context;
    public final Lazy sharedPreferences;

    public LastWelmeZaTimeStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        final class SharedPreferencesLoader extends Lambda implements Function0 {

            public SharedPreferencesLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return LastWelmeZaTimeStore.this.context.getSharedPreferences("NUGUSDK", Context.MODE_PRIVATE);
            }
        }
        // Kotlin's lazy defaults to synchronized initialization, so concurrent first calls still
        // load the preferences only once.
        this.sharedPreferences = LazyKt.lazy(new SharedPreferencesLoader());
    }

    @Override
    public final void setText(String text) {
        Object value = this.sharedPreferences.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPreferences>(...)");
        SharedPreferences sharedPreferences = (SharedPreferences) value;
        LastWelmeZaTimeEditor mapper = new LastWelmeZaTimeEditor(text);
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "editor");
        mapper.invoke(editorEdit);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following get in this process already sees the new value.
        editorEdit.apply();
    }

    @Override
    public final String get() {
        Object value = this.sharedPreferences.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPreferences>(...)");
        // This key literal must stay equal to the one in LastWelmeZaTimeEditor, or reads will miss
        // what setText wrote.
        return ((SharedPreferences) value).getString("Last-Asr-Event-Time", "");
    }
}
