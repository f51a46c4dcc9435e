package app.camera;

/**
 * A listener of a camera capture request, registered with its executor (ParserException.Callbacks).
 */
public abstract class CaptureCallback {
}
