package net.rentarex;

import app.task.Request2;
import app.task.Task2;
import app.task.TaskEvents;
import app.transport.Connection;

import java.util.Map;

/**
 * Contract for opening connections for requests, detaching tasks and shutting down.
 */
public interface Transport2 {

    Connection open(
            Transport2 transport,
            Request2 request,
            Map query,
            TaskEvents.Listener listener
    );

    boolean detach(Task2 task);

    void disconnect();

    void shutdown();
}
