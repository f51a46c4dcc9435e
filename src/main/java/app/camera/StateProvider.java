/*
 * Exposes one accessor, getState, whose result type is f0.o1_2.
 */
package app.camera;

public interface StateProvider<T> {
    f0.o1_2 getState();
}
