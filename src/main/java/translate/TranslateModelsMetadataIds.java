/*
 * Holds one fixed int identifier as a compile-time constant.
 */
package translate;

public final class TranslateModelsMetadataIds {
    public static final int translate_models_metadata = 2131951638;
}
