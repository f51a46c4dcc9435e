/*
 * Direction value with two constants, PREVIOUS and NEXT.
 */
package interaction;

public enum NavigationDirection {
    PREVIOUS,
    NEXT
}
