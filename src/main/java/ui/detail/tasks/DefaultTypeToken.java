package ui.detail.tasks;

import app.ui.CommandViewModel;

public final class DefaultTypeToken
		extends CommandViewModel<Object> {
	protected DefaultTypeToken() {
		// All three base constructor arguments are null, and the subclass adds no state.
		super(null, null, null);
	}

	/** The result screen's view model (DetailViewActivityComponent). */
	public DefaultTypeToken(android.content.Context context, app.repository.AppConfig config, app.api.ApiService api) {
		super(context, config, api);
	}

	/** The voice assistant (and its voice button) is offered in Korean. */
	public boolean isVoiceSupported() {
		return "ko".equals(getLanguage());
	}
}
