/*
 * A single shared empty result, reached through INSTANCE, whose text form is kotlin.Unit.
 */
package app.rx;

public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
