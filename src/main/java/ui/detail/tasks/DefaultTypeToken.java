package ui.detail.tasks;

import app.ui.CommandViewModel;

public final class DefaultTypeToken
		extends CommandViewModel<Object> {
	protected DefaultTypeToken() {
		// All three base constructor arguments are null, and the subclass adds no state.
		super(null, null, null);
	}
}
