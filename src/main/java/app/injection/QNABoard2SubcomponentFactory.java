package app.injection;

import java.util.Objects;

import qnaboard2.QnaBoardModule;
import tuat.kr.sullivan.view.ui.qna2.QNABoard2Activity;

public final class QNABoard2SubcomponentFactory implements in.a_2.a_3 {
  public final MainComponent component;

  public QNABoard2SubcomponentFactory(MainComponent component) {
    this.component = component;
  }

  @Override
  public final in.a_2 a(Object instance) {
    // Null or a non-QNABoard2Activity throws here; each call returns a new QNABoard2Injector with
    // its own module.
    Objects.requireNonNull((QNABoard2Activity) instance);
    QnaBoardModule presenterHolder = new QnaBoardModule();
    return new QNABoard2Injector(component, presenterHolder);
  }
}
