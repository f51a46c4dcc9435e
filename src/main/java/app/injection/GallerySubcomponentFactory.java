/*
 * Creates a GalleryActivityMembersInjector for a GalleryActivity, with the MainComponent and a new
 * PlaceholderHolder on each call.
 */
package app.injection;

import app.injector.MembersInjector;
import java.util.Objects;

import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;

public final class GallerySubcomponentFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent component;

  public GallerySubcomponentFactory(MainComponent component) {
    this.component = component;
  }

  @Override
  public final MembersInjector create(Object instance) {
    // A wrong type fails the cast and null fails requireNonNull; the instance is not passed on.
    Objects.requireNonNull((GalleryActivity) instance);
    PlaceholderHolder presenterHolder = new PlaceholderHolder();
    return new GalleryActivityMembersInjector(component, presenterHolder);
  }
}
