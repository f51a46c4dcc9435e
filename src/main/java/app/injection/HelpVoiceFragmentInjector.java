/*
 * Injects a HelpVoiceFragment. It sets the fragment's injector map from the help component. It
 * then builds a VoiceViewModel from the context, config and API service supplied by the app
 * component, and stores it on the fragment wrapped in an InstanceViewModelFactory. Each
 * injectMembers call creates a new view model.
 */
package app.injection;

import android.content.Context;

import java.util.Objects;

import app.api.ApiService;
import app.feature.InstanceViewModelFactory;
import app.injector.MembersInjector;
import app.repository.AppConfig;
import app.callbacks.PlaceholderHolder;
import helpvoice.VoiceViewModel;
import tuat.kr.sullivan.view.ui.help.voice.HelpVoiceFragment;

public final class HelpVoiceFragmentInjector implements MembersInjector {
  public final MainComponent appComponent;

  public final HelpComponent holder;

  public final PlaceholderHolder voiceModule;

  public HelpVoiceFragmentInjector(MainComponent appComponent, HelpComponent holder,
      PlaceholderHolder voiceModule) {
    this.appComponent = appComponent;
    this.holder = holder;
    this.voiceModule = voiceModule;
  }

  @Override
  public final void injectMembers(Object target) {
    // A target of any other type throws ClassCastException.
    HelpVoiceFragment instance = (HelpVoiceFragment) target;

    instance.injectorMap = holder.helpMapProvider();
    Context context = appComponent.contextProvider.get();
    AppConfig config = appComponent.repositoryProvider.get();
    ApiService service = appComponent.storeProvider.get();
    // A null module throws NullPointerException after injectorMap is set but before
    // viewModelFactory is assigned.
    Objects.requireNonNull(voiceModule);
    instance.viewModelFactory = new InstanceViewModelFactory<>(
        new VoiceViewModel(context, config, service));
  }
}
