/*
 * Fills an AnnouncementFragment's injected fields with two things: an injector map from the
 * community members injector, and a view model factory that wraps a NoticePresenter built from the
 * main component's context, config and API service providers.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.callbacks.PlaceholderHolder;
import app.notice.NoticePresenter;
import app.feature.InstanceViewModelFactory;
import app.repository.AppConfig;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.community.announcement.AnnouncementFragment;

public final class AnnouncementFragmentInjector implements MembersInjector<AnnouncementFragment> {
   public final MainComponent component;
   public final CommunityActivityMembersInjector fragmentModule;
   public final PlaceholderHolder presenterFactory;

   public AnnouncementFragmentInjector(MainComponent component, CommunityActivityMembersInjector fragmentModule, PlaceholderHolder presenterFactory) {
      this.component = component;
      this.fragmentModule = fragmentModule;
      this.presenterFactory = presenterFactory;
   }

   @Override
   public void injectMembers(AnnouncementFragment instance) {
      // The map comes from the community injector, so this fragment gets whatever map that
      // injector builds instead of the main component's activity map.
      instance.injectorMap = this.fragmentModule.communityMapProvider();
      Context context = this.component.contextProvider.get();
      AppConfig config = this.component.repositoryProvider.get();
      ApiService store = this.component.storeProvider.get();
      // getClass only dereferences the holder, so a null presenterFactory throws
      // NullPointerException before the presenter is made, with injectorMap already set.
      this.presenterFactory.getClass();
      NoticePresenter presenter = new NoticePresenter(context, config, store);
      // A new presenter and a new factory are made on every injectMembers call.
      instance.viewModelFactory = new InstanceViewModelFactory<>(presenter);
   }
}
