// Stand-in for the NUGU voice SDK's NuguButton (com.skt.nugu.sdk:nugu-ux-kit), which no registry serves.
package com.skt.nugu.sdk.platform.android.ux.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The voice assistant's button as a plain view: the screens only place it and show or hide it.
 */
public class NuguButton extends FrameLayout {
    public NuguButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
