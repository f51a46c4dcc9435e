package app.ui2;

import app.ui.CommandViewModel;

public final class DefaultHelpAdapter extends CommandViewModel<Object> {
  /**
   * Passes a null context, config and service to the superclass.
   */
  protected DefaultHelpAdapter() { super(null, null, null); }
}
