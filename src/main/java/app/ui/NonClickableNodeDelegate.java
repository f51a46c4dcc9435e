package app.ui;

import android.view.View;

public final class NonClickableNodeDelegate extends b2.a_2 {
    @Override
    public final void d(View view, c2.e0_2 nodeInfo) {
        // The node gets the default setup first and is then marked not clickable.
        a.onInitializeAccessibilityNodeInfo(view, nodeInfo.a);
        nodeInfo.a.setClickable(false);
        nodeInfo.h(c2.e0_2.a_2.g);
    }
}
