package app.mode;

/** Provides the mode. */
public interface ModeProvider {

    /**
     * Gets the mode.
     *
     * @return the {@code Mode}
     */
    Mode getMode();
}
