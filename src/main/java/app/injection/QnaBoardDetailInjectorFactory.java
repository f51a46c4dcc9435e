package app.injection;

import java.util.Objects;

import app.injector.Injector;
import app.qna2.QnaBoardDetailModule;
import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

public final class QnaBoardDetailInjectorFactory implements Injector.Factory {
  public QnaBoardDetailInjectorFactory(MainComponent appComponent) {
    this.appComponent = appComponent;
  }

  public final MainComponent appComponent;

  @Override
  public final Injector create(Object instance) {
    // A null or non-QNABoardDetailActivity target fails here, before the module is built.
    Objects.requireNonNull((QNABoardDetailActivity) instance);
    // Each injector owns a fresh detail module.
    QnaBoardDetailModule detailModule = new QnaBoardDetailModule();

    return new QnaBoardDetailInjector(appComponent, detailModule);
  }
}
