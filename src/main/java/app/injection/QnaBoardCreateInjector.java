/*
 * Injects a QNABoardCreateActivity. It assigns the injector map built by the main component. It
 * then constructs a new BoardCreatePresenter from the context, config and API service providers
 * and stores it on the activity.
 */
package app.injection;

import android.content.Context;

import java.util.Objects;

import app.api.ApiService;
import app.injector.MembersInjector;
import app.repository.AppConfig;
import app.callbacks.PlaceholderHolder;
import qnacreate.BoardCreatePresenter;
import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;

public final class QnaBoardCreateInjector implements MembersInjector {
  public final MainComponent appComponent;

  public final PlaceholderHolder viewModelModule;

  public QnaBoardCreateInjector(MainComponent appComponent,
      PlaceholderHolder viewModelModule) {
    this.appComponent = appComponent;
    this.viewModelModule = viewModelModule;
  }

  @Override
  public final void injectMembers(Object target) {
    QNABoardCreateActivity instance = (QNABoardCreateActivity) target;

    // buildActivityMap is called again on each injection, so the activity gets the map returned by
    // this call.
    instance.injectorMap = appComponent.buildActivityMap();
    Context context = appComponent.contextProvider.get();
    AppConfig config = appComponent.repositoryProvider.get();
    ApiService service = appComponent.storeProvider.get();
    // A null module throws NullPointerException after injectorMap is set but before the presenter
    // is assigned.
    Objects.requireNonNull(viewModelModule);
    instance.presenter = new BoardCreatePresenter(context, config, service);
  }
}
