package app.mode;

/** An enumeration of supported modes. */
public enum Mode {

    /**
     * Declaration order fixes ordinal() and the order of values().
     */
    NONE,

    MULTI_TURN,
}
