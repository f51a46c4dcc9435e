// Stand-in for the NUGU voice SDK's NuguButton (nugu-ux-kit), which no registry serves: the voice
// assistant's button that screens carry in their layouts, a plain placeholder (a solid shape with
// the word NUGU) whose click the screen handles.
package com.skt.nugu.sdk.platform.android.ux.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NuguButton extends FrameLayout {

    public NuguButton(Context context) {
        this(context, null);
    }

    public NuguButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF1A237E);
        TextView word = new TextView(context);
        word.setText("NUGU");
        word.setTextColor(0xFFFFFFFF);
        word.setGravity(Gravity.CENTER);
        addView(word, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setContentDescription("NUGU");
    }
}
