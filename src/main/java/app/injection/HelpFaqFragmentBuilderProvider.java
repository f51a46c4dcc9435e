/*
 * Creates a new HelpFaqFragmentBuilder on each get call, from the help component's component and
 * self fields.
 */
package app.injection;

import app.inject.Provider;

public final class HelpFaqFragmentBuilderProvider implements Provider<Object> {
  public final HelpComponent holder;

  public HelpFaqFragmentBuilderProvider(HelpComponent holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    return new HelpFaqFragmentBuilder(holder.component, holder.self);
  }
}
