/*
 * Creates the members injector for a NoteActivity, rejecting a null target, and passes the main
 * component and a newly made module to NoteActivityInjector.
 */
package app.injection;

import java.util.Objects;

import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.note.NoteActivity;
import app.callbacks.PlaceholderHolder;

public final class NoteActivityInjectorFactory implements MembersInjector.SubcomponentBuilder {
  public final MainComponent appComponent;

  public NoteActivityInjectorFactory(MainComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final MembersInjector create(Object instance) {
    // A target of another type fails the cast before any injector is built.
    Objects.requireNonNull((NoteActivity) instance);
    // Each injector owns a fresh module.
    PlaceholderHolder module = new PlaceholderHolder();

    return new NoteActivityInjector(appComponent, module);
  }
}
