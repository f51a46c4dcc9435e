/*
 * Acts as several small handlers at once. It reports a sample to an ActionTarget, reads a single
 * long from a database cursor, supplies the app's minimum SDK as a version string and parses a
 * percent rating from a Bundle. It also names five lifecycle states and hands out an empty
 * extractor array for any URI. The constructor keeps no state, so each method depends only on its
 * arguments.
 */
package app.media;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.Map;

public final class ConfigLoader implements util.Observer.ActionHandler, persistence.EventStore.RecordHandler, player.Restorable.ResultParser, extractor.SourceFactory, components.VersionComponent.ExtraProvider {
    public ConfigLoader(ActionTarget.Key key, int i, long j, long j2) {
    }

    /**
     * Maps codes 1 to 5 to state names; any other code yields the four-letter text "null", not a
     * null reference.
     */
    public static String getStateName(int i) {
        if (i == 1) {
            return "PENDING_OPEN";
        }
        if (i == 2) {
            return "OPENING";
        }
        if (i == 3) {
            return "OPEN";
        }
        if (i == 4) {
            return "CLOSING";
        }
        if (i != 5) {
            return "null";
        }
        return "CLOSED";
    }

    @Override // util.Observer.ActionHandler
    public final void invoke(Object obj) {
        ((ActionTarget) obj).onSampleReported();
    }

    public final extractor.Extractor[] createEmptyFormats() {
        return new extractor.Extractor[0];
    }

    @Override // persistence.EventStore.RecordHandler
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Advances the cursor one row and returns its first column as a Long; a cursor with no
        // remaining rows yields 0L.
        return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
    }

    @Override // components.VersionComponent.ExtraProvider
    public final String getValue(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns an empty string when no ApplicationInfo is available or below API 24, since the
        // minSdkVersion field exists only from API 24.
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override // player.Restorable.ResultParser
    public final player.Restorable parseRating(Bundle bundle) {
        String str = player.PercentRating.VALUE_KEY;
        // The stored rating type must be 1; a missing type reads as -1, so the argument check
        // fails.
        util.Assertions.checkArgument(bundle.getInt(player.Rating.TYPE_KEY, -1) == 1);
        float f = bundle.getFloat(player.PercentRating.VALUE_KEY, -1.0f);
        // -1.0f marks a missing value, so an absent key yields an unrated PercentRating instead of
        // a rating of -1.
        return f == -1.0f ? new player.PercentRating() : new player.PercentRating(f);
    }

    @Override // extractor.SourceFactory
    public final extractor.Extractor[] getFormats(Uri uri, Map map) {
        return createEmptyFormats();
    }
}
