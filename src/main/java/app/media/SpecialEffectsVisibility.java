/*
 * Offers a ChunkExtractor to source requests, rebuilds a TrackSelectionResult from a Bundle, and
 * hides and then shows each ActionTarget it is notified with. Its static helpers name visibility
 * codes, apply a code to a view, and raise a NullPointerException that names the caller. Applying
 * a code either removes the view from its parent or sets it VISIBLE, GONE or INVISIBLE, with
 * verbose FragmentManager logging.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.common.primitives.Ints;

import java.util.Map;

import chunk.ChunkExtractor;
import core.ParseResult;
import fragment.FragmentLogging;
import runtime.NullChecks;
import selection.TrackSelectionResult;
import source.MediaSource;
import source.SourceFactory;
import track.TrackIdentity;
import util.Observer;

public final class SpecialEffectsVisibility implements Observer.ActionHandler, SourceFactory, ParseResult.Bundler {
    public SpecialEffectsVisibility(ActionTarget.EventInfo eventInfo, String name, long firstValue, long secondValue) {}

    /** Throws a NullPointerException naming the calling method and parameter when the flag is 0. */
    public static void throwIfNull(int i, String str) {
        if (i == 0) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int i2 = 0;
            String className = NullChecks.class.getName();
            // First skips frames until the NullChecks frames begin, then skips past all of them.
            // The chosen frame is then the first caller outside NullChecks, so the stack must
            // contain a NullChecks frame.
            while (!stackTrace[i2].getClassName().equals(className)) {
                i2++;
            }
            while (stackTrace[i2].getClassName().equals(className)) {
                i2++;
            }
            StackTraceElement stackTraceElement = stackTrace[i2];
            // The message names the caller's class and method, followed by the parameter name. The
            // exception is passed to NullChecks.report before it is thrown.
            NullPointerException nullPointerException = new NullPointerException(com.google.android.gms.internal.mlkit_vision_text_common.b_2.b("Parameter specified as non-null is null: method ", stackTraceElement.getClassName(), ".", stackTraceElement.getMethodName(), ", parameter ").append(str).toString());
            NullChecks.report(NullChecks.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    public static String visibilityName(int i) {
        // Code 1 gives REMOVED, 2 VISIBLE, 3 GONE and 4 INVISIBLE; others return the text "null".
        // applyVisibility uses the same codes 1 to 4.
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "INVISIBLE" : "GONE" : "VISIBLE" : "REMOVED";
    }

    public MediaSource[] createExtractors() {
        return new MediaSource[]{new ChunkExtractor()};
    }

    @Override
    public ParseResult fromBundle(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle(TrackSelectionResult.KEY_GROUP);
        // getClass throws NullPointerException when the group key is missing, so an incomplete
        // bundle fails before any parsing.
        bundle2.getClass();
        TrackIdentity fromBundle = (TrackIdentity) TrackIdentity.BUNDLER.fromBundle(bundle2);
        int[] intArray = bundle.getIntArray(TrackSelectionResult.KEY_INDICES);
        // A missing indices array likewise fails here, before the result is built.
        intArray.getClass();
        // Ints.asList presents the int array as a List of Integer for the result.
        return new TrackSelectionResult(fromBundle, Ints.asList(intArray));
    }

    @Override
    public MediaSource[] createSources(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public void invoke(Object o) {
        ActionTarget callback = (ActionTarget) o;
        callback.hide();
        callback.show();
    }

    public static final void applyVisibility(int i, View view) {
        // Code 0 is rejected by throw null, which raises a NullPointerException.
        if (i == 0) {
            throw null;
        }
        // Shifts to zero-based values. Code 1 (removal) becomes 0 and is handled after the
        // if-chain. Codes 2, 3 and 4 become 1, 2 and 3 for VISIBLE, GONE and INVISIBLE. Any other
        // code returns with no change.
        int i2 = i - 1;
        ViewGroup viewGroup = null;
        if (i2 != 0) {
            if (i2 == 1) {
                // Logs only when FragmentLogging reports level 2 as loggable. The visibility is
                // set either way.
                if (FragmentLogging.isLoggable(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(View.VISIBLE);
                return;
            } else if (i2 == 2) {
                if (FragmentLogging.isLoggable(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(View.GONE);
                return;
            } else if (i2 != 3) {
                return;
            } else {
                if (FragmentLogging.isLoggable(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(View.INVISIBLE);
                return;
            }
        }
        ViewParent parent = view.getParent();
        // When there is no parent, or the parent is not a ViewGroup, viewGroup stays null and the
        // view is left in place.
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        if (viewGroup != null) {
            if (FragmentLogging.isLoggable(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
            }
            viewGroup.removeView(view);
        }
    }
}
