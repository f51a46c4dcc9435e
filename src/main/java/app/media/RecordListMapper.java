/*
 * Several single-purpose handlers in one class. It tells an ActionTarget the mode changed and maps
 * database rows to route objects. It also parses a player position from a Bundle, reads a camera
 * range option and supplies one StreamExtractor for any URI. No constructor argument is stored.
 */
package app.media;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import app.camera.RangeSpec;

import java.util.ArrayList;
import java.util.Map;

public final class RecordListMapper implements util.Observer.ActionHandler, persistence.EventStore.RecordHandler, player.Restorable.ResultParser, extractor.SourceFactory {
    public RecordListMapper(ActionTarget.Key key, int i) {
    }

    /**
     * Falls back to RangeSpec.UNSPECIFIED when the option is unset; getClass throws
     * NullPointerException if null was stored explicitly.
     */
    public static RangeSpec loadDefault(cameraconfig.UseConfig useConfig) {
        RangeSpec rangeSpec = useConfig.retrieve(cameraconfig.InputConfig.OPTION_RANGE, RangeSpec.UNSPECIFIED);
        rangeSpec.getClass();
        return rangeSpec;
    }

    @Override // util.Observer.ActionHandler
    public void invoke(Object obj) {
        ((ActionTarget) obj).onModeChanged();
    }

    /**
     * Returns a new array with a fresh StreamExtractor per call.
     */
    public extractor.Extractor[] createDecoders() {
        return new extractor.Extractor[]{new streams.StreamExtractor()};
    }

    @Override // persistence.EventStore.RecordHandler
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList arrayList = new ArrayList();
        // Reads from the cursor's current position to its end; an empty cursor yields an empty
        // list. Column 0 is never read.
        while (cursor.moveToNext()) {
            transport.Route.Builder builder = transport.RouteFactory.builder();
            builder.setBackendName(cursor.getString(1));
            // The integer in column 2 is converted to a priority value before use.
            builder.setPriority(priority.Priorities.fromValue(cursor.getInt(2)));
            String string = cursor.getString(3);
            // Column 3 holds Base64 text decoded with default flags; a null column leaves extras
            // null instead of an empty array.
            builder.extras = string == null ? null : Base64.decode(string, 0);
            arrayList.add(builder.build());
        }
        return arrayList;
    }

    @Override // player.Restorable.ResultParser
    public player.Restorable parseRating(Bundle bundle) {
        // Indices and positions default to 0 and ad group and ad index to -1 when their keys are
        // absent.
        int i2 = bundle.getInt(player.Player.Position.KEY_ITEM_INDEX, 0);
        Bundle bundle2 = bundle.getBundle(player.Player.Position.KEY_ITEM);
        // The nested item Bundle is parsed only when present; otherwise the entry is null.
        player.MediaEntry mediaEntry = bundle2 == null ? null : (player.MediaEntry) player.MediaEntry.CREATOR.parseRating(bundle2);
        int i3 = bundle.getInt(player.Player.Position.KEY_PERIOD_INDEX, 0);
        long j = bundle.getLong(player.Player.Position.KEY_POSITION, 0L);
        long j2 = bundle.getLong(player.Player.Position.KEY_CONTENT_POSITION, 0L);
        int i4 = bundle.getInt(player.Player.Position.KEY_AD_GROUP, -1);
        int i5 = bundle.getInt(player.Player.Position.KEY_AD_INDEX, -1);
        // The first and fourth constructor arguments are always passed as null.
        return new player.Player.Position(null, i2, mediaEntry, null, i3, j, j2, i4, i5);
    }

    @Override // extractor.SourceFactory
    public extractor.Extractor[] getFormats(Uri uri, Map map) {
        return createDecoders();
    }
}
