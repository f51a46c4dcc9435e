package help3;

import app.ui.CommandViewModel;

public final class PlaceholderPresenter extends CommandViewModel<Object> {
    protected PlaceholderPresenter() {
        // All three base-class arguments are null.
        super(null, null, null);
    }
}
