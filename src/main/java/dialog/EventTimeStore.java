/*
 * Contract for recording a last event time and for storing or reading a DialogAttribute.
 */
package dialog;

public interface EventTimeStore {
    void putValue(String str, DialogAttribute dialogAttribute);

    void setLastEventTime(String str);

    DialogAttribute getDialogAttribute();
}
