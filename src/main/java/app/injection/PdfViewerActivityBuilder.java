/*
 * Builds a PdfViewerActivityInjector for a PdfViewerActivity from the main component and a
 * PlaceholderHolder created fresh each time create runs.
 */
package app.injection;

import app.callbacks.PlaceholderHolder;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;

public final class PdfViewerActivityBuilder implements MembersInjector.SubcomponentBuilder<PdfViewerActivity> {
   public final MainComponent component;

   public PdfViewerActivityBuilder(MainComponent component) {
      this.component = component;
   }

   @Override
   public MembersInjector<PdfViewerActivity> create(PdfViewerActivity instance) {
      // Throws NullPointerException on a null activity.
      instance.getClass();
      return new PdfViewerActivityInjector(this.component, new PlaceholderHolder());
   }
}
