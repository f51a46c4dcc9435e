/*
 * Callbacks for incoming directive and attachment messages and for stream readiness, closure, and
 * errors tagged with a GatewayError. The nested callback reports a directive's dispatch start, its
 * stop with a Dispatcher.Result, and its finish.
 */
package directives;

import connection.GatewayError;

import devicegateway.grpc.AttachmentMessage;
import devicegateway.grpc.DirectiveMessage;

import dispatch.Dispatcher;

public interface DirectivesListener {
    void onDirective(DirectiveMessage directive);

    void onAttachment(AttachmentMessage attachment);

    void onReady();

    void onClose();

    void onError(GatewayError error, String message);

    interface DirectiveCallback {
        void onStart(Dispatcher.Result result);

        void onStop(Dispatcher.Result result);

        void onFinish();
    }
}
