package app.ui2;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

public final class DefaultHelpAdapter extends CommandViewModel<Object> {
  /**
   * Passes the context, config and service to the superclass.
   */
  public DefaultHelpAdapter(Context context, AppConfig config, ApiService api) { super(context, config, api); }
}
