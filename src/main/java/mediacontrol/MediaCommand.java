/*
 * Lists five playback commands: play, pause, stop, next and previous.
 */
package mediacontrol;

public enum MediaCommand {
    PLAY, PAUSE, STOP, NEXT, PREVIOUS;
}
