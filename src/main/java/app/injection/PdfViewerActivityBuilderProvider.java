/*
 * Holds the app component and turns it into a PdfViewerActivityBuilder on demand, returned as
 * Object so callers must cast it before use.
 */
package app.injection;

import app.inject.Provider;

public final class PdfViewerActivityBuilderProvider implements Provider<Object> {
    public final MainComponent component;

    public PdfViewerActivityBuilderProvider(MainComponent parent) {
        component = parent;
    }

    /**
     * Returns a new PdfViewerActivityBuilder per call from component.self.
     */
    @Override
    public final Object get() {
        return new PdfViewerActivityBuilder(component.self);
    }
}
