/*
 * Each get call returns a new NoticeBoardActivityFactory built from the self field of the
 * MainComponent; nothing is cached.
 */
package app.injection;

public final class NoticeBoardActivityProvider implements app.inject.Provider<Object> {
  public final MainComponent component;

  public NoticeBoardActivityProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new NoticeBoardActivityFactory(
        component.self);
  }
}
