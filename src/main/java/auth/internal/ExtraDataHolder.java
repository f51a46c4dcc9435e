/*
 * Wraps a map of extra values in a public final field, keeping the reference passed in.
 */
package auth.internal;

import java.util.Map;

public final class ExtraDataHolder {

    public final Map<String, Object> extras;

    public ExtraDataHolder(Map extras) {
        this.extras = extras;
    }
}
