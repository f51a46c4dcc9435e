/*
 * Names power commands as plain constants with no attached numeric code.
 */
package app.feature;

public enum PowerCommand {
    NONE,
    TURN_ON,
    TURN_OFF,
    RUN;
}
