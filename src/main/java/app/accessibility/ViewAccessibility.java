package app.accessibility;

import android.view.View;

/**
 * Accessibility set-up of the views that the bindings of included layouts hand over.
 */
public final class ViewAccessibility {

    private ViewAccessibility() {
    }

    /**
     * The root of an included layout is read by a screen reader as one element.
     */
    public static void markAccessibilityRoot(View view) {
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
}
