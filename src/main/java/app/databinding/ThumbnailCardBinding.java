/*
 * Wraps a card with a thumbnail image and a title, found by id in slots 1 and 2 under the card
 * root in slot 0. Variable id 1 is type-checked but not kept, and executeBindings writes nothing,
 * so this binding never changes the card's views itself. The rebind cycle only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.YoutubeData;

public final class ThumbnailCardBinding extends ItemCardBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Both ids must map below 3, the array size passed to mapBindings.
        viewIds.put(R.id.ivThumbnail, 1);
        viewIds.put(R.id.tvTitle, 2);
    }

    public long dirtyFlags = -1L;

    public ThumbnailCardBinding(View rootView) {
        // 3 slots: the card root, the thumbnail and the title.
        this(rootView, mapBindings(null, rootView, 3, null, viewIds));
    }

    private ThumbnailCardBinding(View root, Object[] bindings) {
        super(root, (CardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is set, but executeBindings ignores the mask and only clears it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object data) {
        boolean changed;
        switch (localFieldId) {
            // A non-null value of another type throws ClassCastException here instead of returning
            // false.
            case 1:
                // The value is not bound by this layout; only its type is checked.
                YoutubeData item = (YoutubeData) (Object) data;
                changed = true;
                break;
            default:
                changed = false;
        }
        return changed;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty override: a rebind triggers no extra work beyond executeBindings.
     */
    @Override
    public final void onRebind() {}

}
