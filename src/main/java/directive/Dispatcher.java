/*
 * Single-method contract that hands a LogListener to onEvent.
 */
package directive;

import auth.LogListener;

public interface Dispatcher {
    void onEvent(LogListener logListener);
}
