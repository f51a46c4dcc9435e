/*
 * Runs one of three deferred actions chosen by kind. Kind 0 serves a surface request on the GL
 * thread. It builds a SurfaceTexture on the renderer's texture, sized to the request, and attaches
 * a Surface over it. Kind 1 handles a text directive. A source or redirect payload is parsed and
 * the directive completed. A TextRequest is then submitted, and that directive's observers are
 * notified. Any other kind posts a view update on the main activity's handler, delayed while a
 * flash is pending.
 */
package app.camera.capture;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import agent.BridgeAction;

import camera.CancellableTask;

import com.google.gson.Gson;

import app.identifiers.NamespacedName;

import executor.TaskExecutor;

import app.messaging.GlChecks;

import app.json.JsonHelper;

import logging.LogHelper;

import app.task.ViewUpdateTask;

import text.PostInteraction;
import text.RedirectCompletion;
import text.RedirectResult;
import text.RequestListener;
import text.SourceResult;
import text.TextAgent;
import text.TextEvents;
import text.TextRequest;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class TextDirectiveRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TextDirectiveRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = kind;
        Object payload = argument;
        Object sink = target;
        switch (type) {
            case 0:
                TextureProcessor dataReader = (TextureProcessor) sink;
                CancellableTask cancellableTask = (CancellableTask) payload;
                // surfaceCount is incremented before the checks, so it rises even when a check
                // below throws.
                dataReader.surfaceCount++;
                o0.s_2 extractor = dataReader.renderer;
                // The checks require an initialized renderer and that the current thread is its GL
                // thread, since the SurfaceTexture is built on the renderer's texture id.
                GlChecks.checkState(extractor.initialized, true);
                GlChecks.checkCurrent(extractor.glThread);
                int textureId = extractor.textureId;
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                // The default buffer size follows the request's resolution, so a 1280x720 request
                // yields 1280x720 producer buffers unless the producer sets its own size.
                surfaceTexture.setDefaultBufferSize(cancellableTask.resolution.getWidth(), cancellableTask.resolution.getHeight());
                Surface surface = new Surface(surfaceTexture);
                OnImageViewCreate onImageViewCreate = new OnImageViewCreate(0, dataReader, cancellableTask);
                TaskExecutor glThread = dataReader.glExecutor;
                // The callback and the attach callback are both given the GL executor.
                cancellableTask.setCallback(glThread, onImageViewCreate);
                cancellableTask.attach(surface, glThread, new ImageViewModel(dataReader, cancellableTask, surfaceTexture, surface));
                // Frame-available notifications go to the TextureProcessor itself and are
                // delivered through its handler.
                surfaceTexture.setOnFrameAvailableListener(dataReader, dataReader.handler);
                return;
            case 1:
                BridgeAction.ResultHolder resultHolder = (BridgeAction.ResultHolder) sink;
                TextAgent textAgent = (TextAgent) payload;
                bj.a_2 version = TextAgent.version;
                mo.j_2.e(resultHolder, "$info");
                mo.j_2.e(textAgent, "this$0");
                NamespacedName namespaceAndName = resultHolder.getDirective().getNamespaceAndName();
                // Only the source and redirect directives are handled; any other name returns
                // without completing or failing the directive.
                if (mo.j_2.a(namespaceAndName, TextAgent.SOURCE_DIRECTIVE)) {
                    LogHelper.INSTANCE.log("TextAgent", mo.j_2.h(resultHolder, "[executeHandleTextSourceDirective] info: "));
                    Gson gson = JsonHelper.gson;
                    TextAgent.SourcePayload payloadObj = (TextAgent.SourcePayload) JsonHelper.fromJson(TextAgent.SourcePayload.class, resultHolder.getDirective().payload);
                    // A payload that fails to parse fails the directive with the same message that
                    // is logged.
                    if (payloadObj == null) {
                        LogHelper.INSTANCE.log("TextAgent", mo.j_2.h(resultHolder.getDirective().payload, "[executeHandleTextSourceDirective] invalid payload: "));
                        TextAgent.failDirective(resultHolder, mo.j_2.h(resultHolder.getDirective().payload, "[executeHandleTextSourceDirective] invalid payload: "));
                        return;
                    }
                    // The directive is completed before the request is built and submitted.
                    textAgent.completeDirective(resultHolder);
                    SourceResult result = SourceResult.OK;
                    String utterance = payloadObj.getText();
                    mo.j_2.e(utterance, "text");
                    // The last TextRequest argument is true exactly when the payload has no token.
                    boolean z = payloadObj.getToken() == null;
                    TextRequest state = new TextRequest(
                        utterance,
                        payloadObj.getToken(),
                        payloadObj.getServiceId(),
                        payloadObj.getSource(),
                        resultHolder.getDirective().header.requestId,
                        null,
                        z
                    );
                    // Source text goes to the agent's default listener, while redirect text is
                    // submitted with a RedirectCompletion bound to its post interaction.
                    RequestListener dialogListener = (RequestListener) textAgent.defaultListener.getValue();
                    textAgent.submit(state, dialogListener);
                    // Each source observer is notified once, after submission.
                    for (TextEvents.SourceObserver observer : textAgent.sourceObservers) {
                        observer.onHandled();
                    }
                    return;
                }
                if (mo.j_2.a(namespaceAndName, TextAgent.REDIRECT_DIRECTIVE)) {
                    LogHelper.INSTANCE.log("TextAgent", mo.j_2.h(resultHolder, "[executeHandleTextRedirectDirective] info: "));
                    Gson gson = JsonHelper.gson;
                    TextAgent.RedirectPayload payloadObj2 = (TextAgent.RedirectPayload) JsonHelper.fromJson(TextAgent.RedirectPayload.class, resultHolder.getDirective().payload);
                    if (payloadObj2 == null) {
                        LogHelper.INSTANCE.log("TextAgent", mo.j_2.h(resultHolder.getDirective().payload, "[executeHandleTextRedirectDirective] invalid payload: "));
                        TextAgent.failDirective(resultHolder, mo.j_2.h(resultHolder.getDirective().payload, "[executeHandleTextRedirectDirective] invalid payload: "));
                        return;
                    }
                    textAgent.completeDirective(resultHolder);
                    PostInteraction postInteraction = null;
                    if (payloadObj2.getInteraction() != null) {
                        // A PostInteraction exists only when the payload has an interaction, and
                        // only then is it registered with the interaction controller.
                        postInteraction = new PostInteraction(payloadObj2);
                    }
                    if (postInteraction != null) {
                        textAgent.interactionController.register(postInteraction);
                    }
                    // reason holds the payload's token; a null token makes the last TextRequest
                    // argument true.
                    String reason = payloadObj2.getToken();
                    RedirectResult result2 = RedirectResult.OK;
                    String query = payloadObj2.getText();
                    mo.j_2.e(query, "text");
                    // Unlike a source request, a redirect request has no source and carries the
                    // payload's interaction.
                    TextRequest state2 = new TextRequest(
                        query,
                        reason,
                        payloadObj2.getServiceId(),
                        null,
                        resultHolder.getDirective().header.requestId,
                        payloadObj2.getInteraction(),
                        reason == null
                    );
                    RedirectCompletion completion = new RedirectCompletion(postInteraction, textAgent);
                    textAgent.submit(state2, completion);
                    // Each redirect observer is notified once, after submission.
                    for (TextEvents.RedirectObserver observer2 : textAgent.redirectObservers) {
                        observer2.onHandled();
                    }
                    return;
                }
                return;
            default:
                MainActivity outerActivity = (MainActivity) sink;
                String cmd = (String) payload;
                Handler handler = outerActivity.mainHandler;
                Runnable task = new ViewUpdateTask(4, outerActivity, cmd);
                // When a flash is pending the update waits 200 ms, otherwise it is posted with no
                // delay.
                long delay = outerActivity.isFlashPending ? 200 : 0;
                handler.postDelayed(task, delay);
                return;
        }
    }
}
