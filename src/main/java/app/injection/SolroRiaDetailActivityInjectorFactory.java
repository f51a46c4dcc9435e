/*
 * Makes a SolroRiaDetailActivityMembersInjector for a given SolroRiaDetailActivity, passing only
 * the main component and a new PlaceholderHolder; the activity is checked but not kept.
 */
package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

public final class SolroRiaDetailActivityInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent component;

  public SolroRiaDetailActivityInjectorFactory(MainComponent component) {
    this.component = component;
  }

  @Override
  public final MembersInjector create(Object instance) {
    SolroRiaDetailActivity activity = (SolroRiaDetailActivity) instance;
    if (activity == null) {
      // Null throws NullPointerException here; an instance of another type already failed the cast
      // with ClassCastException.
      throw new NullPointerException();
    }
    return new SolroRiaDetailActivityMembersInjector(
        component, new PlaceholderHolder());
  }
}
