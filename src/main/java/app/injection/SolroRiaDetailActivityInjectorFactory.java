package app.injection;

import solroria.SolroRiaDetailModule;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

public final class SolroRiaDetailActivityInjectorFactory implements in.a_2.a_3 {
  public final MainComponent component;

  public SolroRiaDetailActivityInjectorFactory(MainComponent component) {
    this.component = component;
  }

  @Override
  public final in.a_2 a(Object instance) {
    SolroRiaDetailActivity activity = (SolroRiaDetailActivity) instance;
    // Casting null succeeds, so null is rejected here with NullPointerException. Each successful
    // call creates a fresh module and injector.
    if (activity == null) {
      throw new NullPointerException();
    }
    return new SolroRiaDetailActivityMembersInjector(
        component, new SolroRiaDetailModule());
  }
}
