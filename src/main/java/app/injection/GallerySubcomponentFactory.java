package app.injection;

import java.util.Objects;

import gallerymodule.GalleryModule;
import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;

public final class GallerySubcomponentFactory implements in.a_2.a_3 {
  public final MainComponent component;

  public GallerySubcomponentFactory(MainComponent component) {
    this.component = component;
  }

  @Override
  public final in.a_2 a(Object instance) {
    // Null or a non-GalleryActivity throws here; each call returns a new
    // GalleryActivityMembersInjector with its own module.
    Objects.requireNonNull((GalleryActivity) instance);
    GalleryModule presenterHolder = new GalleryModule();
    return new GalleryActivityMembersInjector(component, presenterHolder);
  }
}
