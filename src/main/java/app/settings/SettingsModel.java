package app.settings;

import app.ui.CommandViewModel;

/**
 * View model built with null for all three base constructor arguments.
 */
public final class SettingsModel extends CommandViewModel<Object> {
    protected SettingsModel() {
        super(null, null, null);
    }
}
