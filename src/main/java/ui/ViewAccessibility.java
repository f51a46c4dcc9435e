package ui;

import android.view.View;

/**
 * What the data bindings do to an included layout's root: screen readers read it as one of the
 * screen's parts.
 */
public final class ViewAccessibility {
    private ViewAccessibility() {
    }

    public static void applyAccessibility(View view) {
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
}
