package app.adapter;

import androidx.recyclerview.widget.o_2;

/**
 * Keeps a reference to a ModeAdapter and overrides no methods of its base.
 */
public final class SwipeCallback extends o_2.d_2 {

    public final ModeAdapter callback;

    public SwipeCallback(ModeAdapter callback) {
        this.callback = callback;
    }


}
