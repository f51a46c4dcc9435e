package app.mode;

/** Accepts registrations of {@code ModeProvider} listeners. */
public interface ModeSwitcher {

    /**
     * Adds the specified listener.
     *
     * @param listener the {@code ModeProvider}
     */
    void addListener(ModeProvider listener);

    /**
     * Removes the specified listener.
     *
     * @param listener the {@code ModeProvider}
     */
    void removeListener(ModeProvider listener);

    /** Provides notification when the enabled state has changed. */
    interface EnabledListener {
        /** Called when the enabled state has changed. */
        void onEnabledChanged(boolean enabled);
    }
}
