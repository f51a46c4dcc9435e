/*
 * Chooses between the API 31 EdgeEffect distance methods and the older onPull call by platform
 * version. Distance queries report 0 below API 31. Pull calls report how much of the drag was
 * consumed. The nested Api31Impl also falls back to the older constructor or call when the newer
 * one throws.
 */
package ui.compat;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

/**
 * Helper for accessing features in {@link EdgeEffect}.
 */
public final class EdgeEffectCompat {
    public static float getEdgeDistance(EdgeEffect e) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.getDistance(e);
        }
        // Older EdgeEffect exposes no stretch distance, so none is reported.
        return 0f;
    }

    public static float pullEdge(EdgeEffect e, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.pullDistance(e, deltaDistance, displacement);
        }
        LegacyEdgeImpl.pull(e, deltaDistance, displacement);
        // Below API 31 the whole delta is reported as consumed.
        return deltaDistance;
    }

    public static final class Api31Impl {
        public static EdgeEffect create(Context context, AttributeSet attrs) {
            try {
                // If the attribute constructor throws, the context-only constructor below is used
                // instead.
                return new EdgeEffect(context, attrs);
            } catch (Throwable t) {
                // fall through
            }
            return new EdgeEffect(context);
        }

        public static float getDistance(EdgeEffect e) {
            try {
                return e.getDistance();
            } catch (Throwable t) {
                // fall through
            }
            return 0f;
        }

        public static float pullDistance(EdgeEffect e, float dx, float dy) {
            try {
                return e.onPullDistance(dx, dy);
            } catch (Throwable t) {
                // fall through
            }
            // When onPullDistance throws, the pull is still applied, but 0 is returned, so callers
            // see nothing consumed.
            e.onPull(dx, dy);
            return 0f;
        }
    }

    public static final class LegacyEdgeImpl {
        public static void pull(EdgeEffect e, float deltaDistance, float displacement) {
            e.onPull(deltaDistance, displacement);
        }
    }
}
