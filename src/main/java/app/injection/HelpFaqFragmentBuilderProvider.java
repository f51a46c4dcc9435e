package app.injection;

import app.inject.Provider;

public final class HelpFaqFragmentBuilderProvider implements Provider<Object> {
  public final HelpSubcomponent holder;

  public HelpFaqFragmentBuilderProvider(HelpSubcomponent holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    return new HelpFaqFragmentBuilder(holder.self, holder.helpSubcomponent);
  }
}
