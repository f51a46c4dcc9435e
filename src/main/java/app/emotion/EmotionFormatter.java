package app.emotion;

/**
 * Names the emotion codes of app.model.EmotionModel for its toString: 1 to 8 in the order that
 * ApiClient.pickTopCandidate builds them, 9 (the default model) for no emotion.
 */
public final class EmotionFormatter {

    private static final String[] NAMES = {
            "anger", "contempt", "disgust", "fear", "happiness", "neutral", "sadness", "surprise"
    };

    /**
     * The name of the code, e.g. "happiness" for 5; "none" for 9 and any code outside 1 to 8.
     */
    public static String describe(int emotion) {
        if (emotion >= 1 && emotion <= NAMES.length) {
            return NAMES[emotion - 1];
        }
        return "none";
    }
}
