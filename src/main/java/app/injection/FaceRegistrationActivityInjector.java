/*
 * Injects a FaceRegistrationActivity with the MainComponent's activity map and a
 * FaceRegistrationPresenter made from the component's context, AppConfig and ApiService providers.
 */
package app.injection;

import app.injector.MembersInjector;
import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.callbacks.PlaceholderHolder;
import faceregistration.FaceRegistrationPresenter;
import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

public final class FaceRegistrationActivityInjector implements MembersInjector {
  public final MainComponent component;

  public final PlaceholderHolder helper;

  public FaceRegistrationActivityInjector(MainComponent component, PlaceholderHolder helper) {
    this.component = component;
    this.helper  = helper;
  }

  @Override
  public final void injectMembers(Object o) {
    // Throws ClassCastException for any other type passed in; null fails at the next line instead.
    FaceRegistrationActivity instance = (FaceRegistrationActivity) o;
    instance.injectorMap = component.buildActivityMap();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.repositoryProvider.get();
    ApiService apiService = component.storeProvider.get();
    // The presenter goes into the field named mCameraViewModel, and a new one is built on every
    // injection.
    instance.mCameraViewModel = new FaceRegistrationPresenter(context, appConfig, apiService);
  }
}
