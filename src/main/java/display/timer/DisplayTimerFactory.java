/*
 * Creates a new, independent DisplayTimer on each call.
 */
package display.timer;

public final class DisplayTimerFactory implements DisplayTimerInterface.Factory {
    @Override
    public final DisplayTimer createTimer() {
        return new DisplayTimer();
    }
}
