package app.ui.listener;

import app.ui.CommandViewModel;

public final class DefaultPlaceholder extends CommandViewModel<Object> {

    protected DefaultPlaceholder() {
        super(null, null, null);
    }
}
