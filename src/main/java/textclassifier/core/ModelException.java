package textclassifier.core;

/** Any exception that occurs in models. */
public final class ModelException extends RuntimeException {
    /**
     * The cause is always a ModelFailure, which getCause() returns.
     */
    public ModelException(String str, ModelFailure cause) {
        super(str, cause);
    }
}
