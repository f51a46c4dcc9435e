/*
 * A generic contract for something that reports readiness and can be started and stopped. None of
 * its methods use the type parameter R.
 */
package functional;

public interface Controller<R> {
    boolean isReady();

    void start();

    void stop();
}
