package preferences.mode.listeners;

import app.ui.CommandViewModel;

public final class PlaceholderRepository extends CommandViewModel<Object> {

    protected PlaceholderRepository() {
        super(null, null, null);
    }
}
