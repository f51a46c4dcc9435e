/*
 * Turns autofill off for an EditText, value 2 being the platform's not-important setting;
 * placeholder does nothing.
 */
package app.notification;

import android.widget.EditText;

public final class AutofillHelper {
    public static void placeholder() {}

    public static void disableAutofill(EditText editText) {
        editText.setImportantForAutofill(2);
    }
    
}
