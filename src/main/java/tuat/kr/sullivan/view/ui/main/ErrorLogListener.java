/*
 * Receives logger callbacks for logged and failed events. Each handler reads the shared
 * MainActivity.logLevel inside a try block, and the catch reads it again, so no exception raised
 * there reaches the logger.
 */
package tuat.kr.sullivan.view.ui.main;

import java.util.Objects;

import logging.EventLogger;

public final class ErrorLogListener implements EventLogger.Listener {
    @Override
    public final void onEventLogged(EventLogger.Listener.ErrorDetail detail, String log) {
        try {
            Objects.toString(detail);
            int logLevel = MainActivity.logLevel;
        } catch (Exception e) {
            e.toString();
            int logLevel = MainActivity.logLevel;
        }
    }

    @Override
    public final void onEventFailed(String log) {
        try {
            int logLevel = MainActivity.logLevel;
        } catch (Exception e) {
            e.toString();
            int logLevel = MainActivity.logLevel;
        }
    }
}
