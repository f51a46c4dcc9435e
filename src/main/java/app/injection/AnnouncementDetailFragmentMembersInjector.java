/*
 * Fills an AnnouncementDetailFragment's fields. The fragment gets the community injector map from
 * the enclosing CommunityActivityMembersInjector. It also gets a view-model factory around a new
 * AnnouncementDetailViewModel, built from the main component's context and config providers.
 */
package app.injection;

import app.injector.MembersInjector;
import android.content.Context;

import app.callbacks.PlaceholderHolder;
import app.repository.AppConfig;
import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailFragment;
import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailViewModel;
import app.feature.InstanceViewModelFactory;

public final class AnnouncementDetailFragmentMembersInjector implements MembersInjector {
  public final MainComponent component;

  public final CommunityActivityMembersInjector communityActivityInjector;

  public final PlaceholderHolder module;

  public AnnouncementDetailFragmentMembersInjector(
      MainComponent component,
      CommunityActivityMembersInjector communityActivityInjector,
      PlaceholderHolder module) {
    this.component = component;
    this.communityActivityInjector = communityActivityInjector;
    this.module = module;
  }

  @Override
  public final void injectMembers(Object instance) {
    // The cast comes first, so an instance of another type fails with ClassCastException before
    // any field is set. A null instance passes the cast and then fails on the next assignment.
    AnnouncementDetailFragment fragment = (AnnouncementDetailFragment) instance;
    fragment.injectorMap = communityActivityInjector.communityMapProvider();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.repositoryProvider.get();
    // A new view model is built on every call, so two injected fragments never share one.
    AnnouncementDetailViewModel viewModel = new AnnouncementDetailViewModel(context, appConfig);
    fragment.viewModelFactory = new InstanceViewModelFactory<>(viewModel);
  }
}
