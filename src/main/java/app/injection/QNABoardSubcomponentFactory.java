/*
 * Creates a QNABoardActivityMembersInjector for a QNABoardActivity. Unlike the other factories in
 * this package, its second argument is a new QnaBoardUtils rather than a PlaceholderHolder.
 */
package app.injection;

import app.injector.MembersInjector;
import java.util.Objects;

import app.qna.QnaBoardUtils;
import tuat.kr.sullivan.view.ui.qna.QNABoardActivity;

public final class QNABoardSubcomponentFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent component;

  public QNABoardSubcomponentFactory(MainComponent component) {
    this.component = component;
  }

  @Override
  public final MembersInjector create(Object instance) {
    // Rejects a wrong type or null before building anything.
    Objects.requireNonNull((QNABoardActivity) instance);
    QnaBoardUtils presenterHolder = new QnaBoardUtils();
    return new QNABoardActivityMembersInjector(component, presenterHolder);
  }
}
