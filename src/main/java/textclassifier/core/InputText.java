package textclassifier.core;

/** The input of the language detection. */
public abstract class InputText {

    /**
     * DetectLanguageFunction calls toString() on this, so null fails there.
     */
    public abstract CharSequence text();
}
