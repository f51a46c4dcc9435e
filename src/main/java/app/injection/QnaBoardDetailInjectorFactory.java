/*
 * Creates the members injector for a QNABoardDetailActivity: it checks the target, then combines
 * the main component with a new PlaceholderHolder in a QnaBoardDetailInjector.
 */
package app.injection;

import java.util.Objects;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

public final class QnaBoardDetailInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public QnaBoardDetailInjectorFactory(MainComponent appComponent) {
    this.appComponent = appComponent;
  }

  public final MainComponent appComponent;

  @Override
  public final MembersInjector create(Object instance) {
    // Null fails requireNonNull and a target of another type fails the cast, so no injector is
    // built for either.
    Objects.requireNonNull((QNABoardDetailActivity) instance);
    PlaceholderHolder detailModule = new PlaceholderHolder();

    return new QnaBoardDetailInjector(appComponent, detailModule);
  }
}
