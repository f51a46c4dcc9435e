/*
 * Dispatches a stored rating Bundle to the right rating type's parser, and reports a dropped count
 * to an ActionTarget. It also names five registration states and supplies one PacketExtractor for
 * any URI. No constructor argument is kept.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

public final class RatingTypeResolver implements util.Observer.ActionHandler, player.Restorable.ResultParser, extractor.SourceFactory {
    public RatingTypeResolver(int i, long j, ActionTarget.Key key) {
    }

    /**
     * Maps codes 1 to 5 to names; any other code returns the text "null".
     */
    public static String getRatingName(int i) {
        if (i == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (i == 2) {
            return "NOT_GENERATED";
        }
        if (i == 3) {
            return "UNREGISTERED";
        }
        if (i == 4) {
            return "REGISTERED";
        }
        if (i != 5) {
            return "null";
        }
        return "REGISTER_ERROR";
    }

    @Override // util.Observer.ActionHandler
    public void invoke(Object obj) {
        ((ActionTarget) obj).onDroppedCount();
    }

    /**
     * Creates a new single-element extractor array on each call.
     */
    public extractor.Extractor[] createExtractors() {
        return new extractor.Extractor[]{new packets.PacketExtractor()};
    }

    @Override // player.Restorable.ResultParser
    public player.Restorable parseRating(Bundle bundle) {
        // A missing type reads as -1, which reaches the default branch.
        int type = bundle.getInt(player.Rating.TYPE_KEY, -1);
        player.Restorable rating;
        // Type 0 is heart, 1 percent, 2 star and 3 thumb; each delegates to that class's CREATOR.
        switch (type) {
            case 0:
                rating = player.HeartRating.CREATOR.parseRating(bundle);
                break;
            case 1:
                rating = player.PercentRating.CREATOR.parseRating(bundle);
                break;
            case 2:
                rating = player.StarRating.CREATOR.parseRating(bundle);
                break;
            case 3:
                rating = player.ThumbRating.CREATOR.parseRating(bundle);
                break;
            default:
                // The message is built by passing the prefix and the numeric type to a helper.
                throw new IllegalArgumentException(com.google.android.gms.internal.mlkit_vision_object_detection_custom.a_2.b("Unknown RatingType: ", type));
        }
        // Each delegate's result must be a Rating, or this cast throws ClassCastException.
        return (player.Rating) rating;
    }

    @Override // extractor.SourceFactory
    public extractor.Extractor[] getFormats(Uri uri, Map map) {
        return createExtractors();
    }
}
