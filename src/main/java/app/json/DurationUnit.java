/*
 * Two time units, seconds and milliseconds, with no conversion logic.
 */
package app.json;

public enum DurationUnit {

    SECONDS,
    MILLISECONDS
}
