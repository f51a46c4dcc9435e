/*
 * Injects a PdfViewerActivity with the main component's activity map and a PdfPresenter built from
 * context, config and API service, stored in viewModel.
 */
package app.injection;

import app.callbacks.PlaceholderHolder;
import android.content.Context;

import app.api.ApiService;
import app.pdf.viewer.PdfPresenter;
import app.repository.AppConfig;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

public final class PdfViewerActivityInjector implements MembersInjector<PdfViewerActivity> {
   public final MainComponent component;
   public final PlaceholderHolder module;

   public PdfViewerActivityInjector(MainComponent component, PlaceholderHolder module) {
      this.component = component;
      this.module = module;
   }

   @Override
   public void injectMembers(PdfViewerActivity instance) {
      // Assigned first, so it remains set even if the module check below throws.
      instance.injectorMap = this.component.buildActivityMap();
      Context context = this.component.contextProvider.get();
      AppConfig config = this.component.repositoryProvider.get();
      ApiService store = this.component.storeProvider.get();
      this.module.getClass();
      PdfPresenter viewModel = new PdfPresenter(context, config, store);
      // Each injection makes a new PdfPresenter; no instance is shared between activities.
      instance.viewModel = viewModel;
   }
}
