/*
 * Static wrappers that read and set an ImageView's image tint list and tint mode by calling the
 * ImageView's own methods directly, with no version check.
 */
package ui.compat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * Helper for accessing the image tint of an ImageView.
 */
public final class ImageViewTintCompat {
    public static ColorStateList getTintList(ImageView iv) {
        return iv.getImageTintList();
    }

    public static void setTintList(ImageView iv, ColorStateList tint) {
        iv.setImageTintList(tint);
    }

    public static PorterDuff.Mode getTintMode(ImageView iv) {
        return iv.getImageTintMode();
    }

    public static void setTintMode(ImageView iv, PorterDuff.Mode tintMode) {
        iv.setImageTintMode(tintMode);
    }
}
