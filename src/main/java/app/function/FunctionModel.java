package app.function;

import app.ui.CommandViewModel;

/**
 * View model built with null for all three base constructor arguments.
 */
public final class FunctionModel extends CommandViewModel<Object> {
    protected FunctionModel() {
        super(null, null, null);
    }
}
