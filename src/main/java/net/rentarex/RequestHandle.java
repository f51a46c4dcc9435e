/*
 * Acts as a Task2 that already carries its final Status2 and Request2 and only reports them to a
 * TaskEvents.Listener. abort and complete share the completed flag, and complete clears the
 * listener after sending onFinished, so onStarted and onFinished each reach a listener at most
 * once per handle.
 */
package net.rentarex;

import app.rx.MissingImplementationError;
import app.task.Request2;
import app.task.Status2;
import app.task.Task2;
import app.task.TaskEvents;

import java.util.Map;

public final class RequestHandle implements Task2 {

    public final Status2 status;
    public final Request2 request;

    public TaskEvents.Listener listener;
    public boolean completed;

    public RequestHandle(Status2 status, Request2 request, TaskEvents.Listener listener) {
        this.status = status;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public Request2 getRequest() {
        return request;
    }

    @Override
    public Map<String, String> getHeaders() {
        throw new MissingImplementationError();
    }

    @Override
    public long getLength() {
        return 0;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isCompleted() {
        return false;
    }

    @Override
    public boolean abort(TaskEvents.Aborter aborter) {
        // Set before notifying so that the complete call below skips its own onStarted branch and
        // does not send it a second time.
        completed = true;
        final TaskEvents.Listener local = this.listener;
        final Request2 req = this.request;
        if (local != null) {
            local.onStarted(req);
        }
        final Status2 s = this.status;
        // onAbort receives the stored status, not one chosen by the caller. A null aborter just
        // skips this step.
        if (null != aborter) {
            aborter.onAbort(req, s);
        }
        complete(s);
        return false;
    }

    @Override
    public Task2 toTask() {
        return this;
    }

    @Override
    public void complete(Status2 status) {
        if (!completed) {
            completed = true;
            final TaskEvents.Listener local = this.listener;
            if (null != local) {
                local.onStarted(request);
            }
        }
        final TaskEvents.Listener local = this.listener;
        if (null != local) {
            local.onFinished(request, status);
        }
        this.listener = null;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void reset() {

    }
}
