/*
 * Binds a card row to a GuideModel. setItem stores the model, sets bit 1 of mDirtyFlags and
 * schedules a rebind. executeBindings then shows the model's resourceId as the image and its title
 * as the label. The constructor sets bit 2, so the first pass runs even without a model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.model.GuideModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import tuat.kr.sullivan.R;

public final class ItemCardBinding extends ItemBinding{
    final public static SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only tvContent is found by id; slots 0 to 2 come from the layout's binding tags.
        sViewsWithIds.put(R.id.tvContent, 3);
    }

    public long mDirtyFlags = -1;

    public ItemCardBinding(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ItemCardBinding(View view, Object[] bindings) {
        super(view, (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        ivArrow.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        tvTitle.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean b = true;
        // Variable id 1 goes through setItem; other ids return false.
        if (1 == variableId) {
            setItem((GuideModel) (Object) object);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        GuideModel model = item;
        String label = null;
        // With a null model, iconId 0 and a null label are what get applied.
        int iconId = 0;

        if((flags & 3) != 0 && model != null) {
            label = model.title;
            iconId = model.resourceId;
        }

        // For example, the constructor leaves flags at 2 and a later setItem makes them 3; either
        // value passes mask 3.
        if((flags & 3) != 0) {
            ivArrow.setImageResource(iconId);
            TextViewBindingAdapter.setText(tvTitle, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void setItem(GuideModel model) {
        this.item = model;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
