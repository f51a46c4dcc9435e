// Stands in for com.skt.nugu.sdk.platform.android.ux.widget.NuguButton (NUGU voice SDK, not served).
package com.skt.nugu.sdk.platform.android.ux.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The voice button of the NUGU SDK: a plain view that layouts can hold; the bindings look it up by
 * id and cast to this type.
 */
public class NuguButton extends FrameLayout {

    public NuguButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
