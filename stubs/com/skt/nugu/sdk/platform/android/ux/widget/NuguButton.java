// Stand-in for the NUGU voice SDK's NuguButton (nugu-ux-kit), which no registry serves: the voice
// assistant's button that screens carry in their layouts. Only what a layout needs to inflate it.
package com.skt.nugu.sdk.platform.android.ux.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NuguButton extends FrameLayout {

    public NuguButton(Context context) {
        super(context);
    }

    public NuguButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
