package app.injection;

import android.content.Context;

import app.api.ApiService;
import config.AppConfig;
import qnaboard2.QNABoard2Presenter;
import qnaboard2.QnaBoardModule;
import tuat.kr.sullivan.view.ui.qna2.QNABoard2Activity;

/**
 * Sets injectorMap and a new QNABoard2Presenter on a QNABoard2Activity, using MainComponent's
 * context, config and API service.
 */
public final class QNABoard2Injector implements in.a_2 {
  public final MainComponent component;

  public final QnaBoardModule helper;

  public QNABoard2Injector(MainComponent component, QnaBoardModule helper) {
    this.component = component;
    this.helper  = helper;
  }

  @Override
  public final void a(Object o) {
    // Other types throw ClassCastException before any field is written.
    QNABoard2Activity instance = (QNABoard2Activity) o;
    instance.injectorMap = component.buildActivityMap();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.appConfigProvider.get();
    ApiService apiService = component.apiServiceProvider.get();
    instance.presenter = new QNABoard2Presenter(context, appConfig, apiService);
  }
}
