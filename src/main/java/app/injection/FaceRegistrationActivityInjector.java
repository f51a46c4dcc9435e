package app.injection;

import android.content.Context;

import app.api.ApiService;
import config.AppConfig;
import faceregistration.CameraHelper;
import faceregistration.FaceRegistrationPresenter;
import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;

/**
 * Sets the injectorMap and presenter fields of a FaceRegistrationActivity from the shared
 * MainComponent.
 */
public final class FaceRegistrationActivityInjector implements in.a_2 {
  public final MainComponent component;

  public final CameraHelper helper;

  public FaceRegistrationActivityInjector(MainComponent component, CameraHelper helper) {
    this.component = component;
    this.helper  = helper;
  }

  @Override
  public final void a(Object o) {
    // Any other object type throws ClassCastException here, before any field is written.
    FaceRegistrationActivity instance = (FaceRegistrationActivity) o;
    instance.injectorMap = component.buildActivityMap();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.appConfigProvider.get();
    ApiService apiService = component.apiServiceProvider.get();
    instance.presenter = new FaceRegistrationPresenter(context, appConfig, apiService);
  }
}
