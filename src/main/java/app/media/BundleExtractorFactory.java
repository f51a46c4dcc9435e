/*
 * Gives every source request a single ContainerExtractor, rebuilds a MediaState.Builder from the
 * keys of a saved Bundle, and starts each ActionTarget it is notified with. Each call to
 * createSources or createExtractors builds a new one-element array.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.adapter.ItemClickListener;
import core.MediaState;
import core.ParseResult;
import format.MediaFormatInfo;
import container.ContainerExtractor;
import java.util.Map;

import source.MediaSource;
import source.SourceFactory;
import tuat.kr.sullivan.view.ui.processing.time.ProcessingTimeActivity;
import util.Observer;

public final class BundleExtractorFactory implements Observer.ActionHandler, ParseResult.Bundler, SourceFactory, ItemClickListener {
    public BundleExtractorFactory(ActionTarget.EventInfo eventInfo, int value) {}

    @Override
    public void onItemClick(View view, int i) {
        int position = ProcessingTimeActivity.lastPosition;
    }

    public MediaSource[] createExtractors() {
        return new MediaSource[]{new ContainerExtractor()};
    }

    @Override
    public ParseResult fromBundle(Bundle bundle) {
        // Each read falls back to a default when its key is absent: index 0, duration 0, not
        // playing, and the fixed position default on the next line.
        int i = bundle.getInt(MediaState.Builder.KEY_INDEX, 0);
        long j = bundle.getLong(MediaState.Builder.KEY_POSITION, -9223372036854775807L);
        long j2 = bundle.getLong(MediaState.Builder.KEY_DURATION, 0L);
        boolean z = bundle.getBoolean(MediaState.Builder.KEY_PLAYING, false);
        Bundle bundle2 = bundle.getBundle(MediaState.Builder.KEY_EXTRAS);
        // When the extras bundle is missing, this yields MediaFormatInfo.DEFAULT instead of null,
        // so populate always gets a format object.
        MediaFormatInfo fromBundle = bundle2 != null ? (MediaFormatInfo) MediaFormatInfo.BUNDLER.fromBundle(bundle2) : MediaFormatInfo.DEFAULT;
        MediaState.Builder builder = new MediaState.Builder();
        // The two leading arguments are passed as null. The populated builder itself is returned
        // as the ParseResult.
        builder.populate(null, null, i, j, j2, fromBundle, z);
        return builder;
    }

    @Override
    public MediaSource[] createSources(Uri uri, Map map) {
        // The Uri and the map are not consulted, so every request gets the same kind of extractor.
        return createExtractors();
    }

    @Override
    public void invoke(Object o) {
        ((ActionTarget) o).start();
    }
}
