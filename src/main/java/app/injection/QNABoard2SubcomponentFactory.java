/*
 * Creates a QNABoard2Injector for each QNABoard2Activity, with the MainComponent and a new
 * PlaceholderHolder.
 */
package app.injection;

import app.injector.MembersInjector;
import java.util.Objects;

import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.qna2.QNABoard2Activity;

public final class QNABoard2SubcomponentFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent component;

  public QNABoard2SubcomponentFactory(MainComponent component) {
    this.component = component;
  }

  @Override
  public final MembersInjector create(Object instance) {
    // The activity is only checked: ClassCastException for a wrong type, NullPointerException for
    // null.
    Objects.requireNonNull((QNABoard2Activity) instance);
    PlaceholderHolder presenterHolder = new PlaceholderHolder();
    return new QNABoard2Injector(component, presenterHolder);
  }
}
