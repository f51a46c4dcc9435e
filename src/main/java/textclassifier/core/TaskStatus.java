package textclassifier.core;

/** How the processing for the task concluded. */
public enum TaskStatus {
    /**
     * ModelInitializer completes a round with this when the models are already loaded.
     */
    SUCCESS
}
