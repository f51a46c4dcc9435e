/*
 * Fills several roles: it hands source requests a single ParcelableExtractor, rebuilds a
 * ParcelableList from a Bundle, reloads each ActionTarget it is notified with, and listens for
 * task failures. Its static string helpers join parts into keys or append a parser's printable
 * form of a character.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Map;

import org.xmlpull.mxp1.MXParser;

import container.ParcelableExtractor;
import core.ParcelableList;
import core.ParseResult;
import source.MediaSource;
import source.SourceFactory;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import util.CollectionUtil;
import util.Observer;

public final class ParcelableListFactory implements Observer.ActionHandler, ParseResult.Bundler, SourceFactory, OnFailureListener {
    public ParcelableListFactory(ActionTarget.EventInfo eventInfo, boolean flag) {}

    /**
     * Appends prefix, size, suffix and count in that order, so ("w", 3, "x", 2) gives "w3x2".
     */
    public static String buildKey(String prefix, int size, String suffix, int count) {
        return new StringBuilder(prefix).append(size).append(suffix).append(count).toString();
    }

    public static String concat3(String prefix, String infix, String suffix) {
        return prefix + infix + suffix;
    }

    /**
     * Returns the buffer's full content after the append, so any text already in the buffer is
     * included.
     */
    public static String appendPrintable(MXParser parser, char c, StringBuffer buffer) {
        String s = parser.printable(c);
        buffer.append(s);
        return buffer.toString();
    }

    public MediaSource[] createExtractors() {
        return new MediaSource[]{new ParcelableExtractor()};
    }

    @Override
    public ParseResult fromBundle(Bundle bundle) {
        ImmutableList of;
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(ParcelableList.KEY_ENTRIES);
        // When the entries key is absent, an empty immutable list is used instead of passing null
        // on to ParcelableList.
        if (parcelableArrayList != null) {
            // The stored parcelables are passed together with Entry.CREATOR to CollectionUtil.copy
            // to build the immutable list.
            of = CollectionUtil.copy(ParcelableList.Entry.CREATOR, parcelableArrayList);
        } else {
            of = ImmutableList.of();
        }
        return new ParcelableList(of);
    }

    @Override
    public MediaSource[] createSources(Uri uri, Map map) {
        // The Uri and the map are ignored, and each call returns a new one-element extractor
        // array.
        return createExtractors();
    }

    @Override
    public void invoke(Object o) {
        ((ActionTarget) o).reload();
    }

    @Override
    public void onFailure(Exception e) {
        // Reads MainActivity.pendingRequest and converts the exception to a string; neither value
        // leaves the method.
        int pendingRequest = MainActivity.pendingRequest;
        e.toString();
    }
}
