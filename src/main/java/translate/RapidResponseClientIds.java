/*
 * Holds one fixed int identifier as a compile-time constant.
 */
package translate;

public final class RapidResponseClientIds {
    public static final int rapid_response_client_defaults = 2132213771;
}
