/*
 * A CommandViewModel subclass that adds nothing. One constructor passes null for all three base
 * arguments; the other forwards them.
 */
package app.viewmodel;

import app.ui.CommandViewModel;

public final class EmptyViewModel extends CommandViewModel<Object> {
    protected EmptyViewModel() { super(null, null, null); }

    public EmptyViewModel(android.content.Context context, app.repository.AppConfig config, app.api.ApiService api) {
        super(context, config, api);
    }
}
