/*
 * Fills in a FaceRegisterActivity's fields from the root component. It sets the activity-level
 * injector map and a FaceGroupPresenter built from the root context, config and API service
 * providers. Every injectMembers call builds a new map and a new presenter.
 */
package app.injection;

import android.content.Context;

import app.injector.InjectorMap;
import app.injector.MembersInjector;
import app.repository.AppConfig;
import app.api.ApiService;
import app.face.FaceGroupPresenter;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.face.FaceRegisterActivity;

public final class FaceRegisterInjector implements MembersInjector {
  public final MainComponent mainComponent;

  public final PlaceholderHolder faceFactory;

  public FaceRegisterInjector(MainComponent mainComponent,
                              PlaceholderHolder faceFactory) {
    this.mainComponent = mainComponent;
    this.faceFactory = faceFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any other type, so this injector serves only
    // FaceRegisterActivity.
    FaceRegisterActivity frameworkInstance = ((FaceRegisterActivity)instance);
    InjectorMap injectorMap = this.mainComponent.buildActivityMap();
    frameworkInstance.injectorMap = injectorMap;
    AppConfig config = this.mainComponent.repositoryProvider.get();
    Context context = this.mainComponent.contextProvider.get();
    ApiService api = this.mainComponent.storeProvider.get();
    frameworkInstance.presenter = new FaceGroupPresenter(context, config, api);
  }
}
