package display.timer;

import app.rx.EmptyResult;
import functions.Function0;

/**
 * Timeouts are keyed by template id, with at most one pending per id. A repeated start is skipped
 * until stop clears the id.
 */
public interface DisplayTimerInterface {
    /**
     * Start timer.
     *
     * @param id templateId
     * @param timeout timeout
     * @param clear callback
     * @return true: if timer started, false: if already started (skip)
     */
    boolean start(String id, long timeout, Function0<EmptyResult> clear);

    /**
     * Reset timeout.
     *
     * @param id templateId
     */
    void reset(String id);

    /**
     * Stop timer.
     * @param id templateId
     * @return true: if the pending timeout was canceled, false: otherwise
     */
    boolean stop(String id);

    public interface Factory {
        DisplayTimer createTimer();
    }
}
