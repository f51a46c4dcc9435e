/*
 * Injects a ResetPasswordFragment: its map comes from the activity component's activityProviders,
 * and its view model factory wraps a ResetPasswordRepository built from context, config and API
 * service.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.feature.InstanceViewModelFactory;
import app.repository.AppConfig;
import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import reset.password.ResetPasswordRepository;
import tuat.kr.sullivan.view.ui.intro.reset.ResetPasswordFragment;

public final class ResetPasswordFragmentInjector implements MembersInjector<ResetPasswordFragment> {
   public final MainComponent component;
   public final ActivityComponent activityComponent;
   public final PlaceholderHolder module;

   /**
    * The fragmentModule argument is stored as activityComponent; both names refer to the same
    * ActivityComponent.
    */
   public ResetPasswordFragmentInjector(MainComponent component, ActivityComponent fragmentModule, PlaceholderHolder module) {
      this.component = component;
      this.activityComponent = fragmentModule;
      this.module = module;
   }

   @Override
   public void injectMembers(ResetPasswordFragment instance) {
      instance.injectorMap = this.activityComponent.activityProviders();
      // Config is read before context, but the repository constructor still takes context, config,
      // store in that order.
      AppConfig config = this.component.repositoryProvider.get();
      Context context = this.component.contextProvider.get();
      ApiService store = this.component.storeProvider.get();
      // A null module throws NullPointerException after the map is set.
      this.module.getClass();
      ResetPasswordRepository repository = new ResetPasswordRepository(context, config, store);
      instance.viewModelFactory = new InstanceViewModelFactory<>(repository);
   }
}
