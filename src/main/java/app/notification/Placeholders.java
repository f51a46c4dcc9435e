/*
 * Declares one static no-argument method whose body is empty.
 */
package app.notification;

public final class Placeholders {
    public static void placeholder() {}
}
