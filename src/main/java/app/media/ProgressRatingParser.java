/*
 * Combines an observer action with a star-rating parser and two string helpers. The observer
 * action signals a format change and then an input format to an ActionTarget. The helpers name six
 * processing steps and append two values to a builder.
 */
package app.media;

import android.os.Bundle;

public final class ProgressRatingParser implements util.Observer.ActionHandler, player.Restorable.ResultParser {
    public ProgressRatingParser(ActionTarget.Key key, player.Format format, decoder.ReuseEvaluation reuseEvaluation) {
    }

    /**
     * Appends in place to the caller's builder and returns its whole content, including any text
     * that was already there.
     */
    public static String appendAll(StringBuilder maxStepName, Object thisRubyObject, String scorePercentage) {
        maxStepName.append(thisRubyObject);
        maxStepName.append(scorePercentage);
        return maxStepName.toString();
    }

    /**
     * Maps codes 1 to 6 to step names; other values return the text "null".
     */
    public static String getStepName(int stepType) {
        if (stepType == 1) {
            return "INITIALIZE";
        }
        if (stepType == 2) {
            return "RESOURCE_CACHE";
        }
        if (stepType == 3) {
            return "DATA_CACHE";
        }
        if (stepType == 4) {
            return "SOURCE";
        }
        if (stepType == 5) {
            return "ENCODE";
        }
        if (stepType == 6) {
            return "FINISHED";
        }
        return "null";
    }

    @Override // util.Observer.ActionHandler
    public void invoke(Object obj) {
        ActionTarget actionTarget = (ActionTarget) obj;
        actionTarget.onFormatChanged();
        actionTarget.onInputFormat();
    }

    @Override // player.Restorable.ResultParser
    public player.Restorable parseRating(Bundle bundle) {
        // Requires rating type 2; a missing type reads as -1 and fails the check.
        util.Assertions.checkArgument(bundle.getInt(player.Rating.TYPE_KEY, -1) == 2);
        // A missing maximum falls back to 5 stars.
        int i = bundle.getInt(player.StarRating.MAX_STARS_KEY, 5);
        float f = bundle.getFloat(player.StarRating.VALUE_KEY, -1.0f);
        // The -1.0f sentinel means no value was stored, giving an unrated StarRating with that
        // maximum.
        if (f == -1.0f) {
            return new player.StarRating(i);
        }
        return new player.StarRating(i, f);
    }
}
