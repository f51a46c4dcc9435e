// Stand-in for the page-name lookup that the voice context providers call (R8 moved it into ML Kit's
// internal package). What it gives in the product is hidden from a reader and is not decoded here: a
// page's number stands for its name.
package com.google.android.gms.internal.mlkit_vision_text_common;

public final class c_2 {
    private c_2() {
    }

    public static String b(int page) {
        return String.valueOf(page);
    }
}
