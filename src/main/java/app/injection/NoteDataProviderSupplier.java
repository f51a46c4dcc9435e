/*
 * Builds a new NoteDataProvider on each get call, from the note injector's app component and
 * module.
 */
package app.injection;

import app.inject.Provider;

public final class NoteDataProviderSupplier implements Provider<Object> {
  public final NoteActivityInjector holder;

  public NoteDataProviderSupplier(NoteActivityInjector holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    return new NoteDataProvider(holder.appComponent, holder.module);
  }
}
