/*
 * Observer action that refreshes each ActionTarget, with a helper that turns integer codes into
 * image format names.
 */
package app.media;

import util.Observer;

public final class ImageFormatNames implements Observer.ActionHandler {
    public ImageFormatNames(ActionTarget.EventInfo eventInfo, String name) {}

    public static String formatName(int i) {
        // Codes 1 to 5 give PRIV, YUV, JPEG, JPEG_R and RAW. Any other value returns the text
        // "null", not a null reference.
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? "null" : "RAW" : "JPEG_R" : "JPEG" : "YUV" : "PRIV";
    }

    @Override
    public void invoke(Object o) {
        ((ActionTarget) o).refresh();
    }
}
