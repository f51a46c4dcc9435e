/*
 * Observer action that tells an ActionTarget a load started. Neither constructor keeps its
 * arguments, so instances built either way act identically.
 */
package app.media;

import androidx.camera.view.PreviewView;

public final class PreviewViewInvoker implements util.Observer.ActionHandler {
    public PreviewViewInvoker(PreviewView previewView) {
    }

    public PreviewViewInvoker(ActionTarget.Key key, source.LoadInfo loadInfo, source.LoadData loadData) {
    }

    @Override // util.Observer.ActionHandler
    public void invoke(Object obj) {
        ((ActionTarget) obj).onLoadStarted();
    }
}
