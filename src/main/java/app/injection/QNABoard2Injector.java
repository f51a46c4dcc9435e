/*
 * Injects a QNABoard2Activity with the MainComponent's activity map and a new QnaBoardPresenter
 * built from the component's context, AppConfig and ApiService providers.
 */
package app.injection;

import app.injector.MembersInjector;
import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import qna.QnaBoardPresenter;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.qna2.QNABoard2Activity;

public final class QNABoard2Injector implements MembersInjector {
  public final MainComponent component;

  public final PlaceholderHolder helper;

  public QNABoard2Injector(MainComponent component, PlaceholderHolder helper) {
    this.component = component;
    this.helper  = helper;
  }

  @Override
  public final void injectMembers(Object o) {
    // Throws ClassCastException for another type; null fails at the next line.
    QNABoard2Activity instance = (QNABoard2Activity) o;
    instance.injectorMap = component.buildActivityMap();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.repositoryProvider.get();
    ApiService apiService = component.storeProvider.get();
    // A new presenter on every injection, so two injections never share one.
    instance.presenter = new QnaBoardPresenter(context, appConfig, apiService);
  }
}
