/*
 * Binds one row built from a ModeModel: a checkbox, an icon and a title. setModeModel stores the
 * model, sets dirty bit 1 and schedules a rebind; executeBindings then copies isEnable, title and
 * resourceId into the views. The constructor sets bit 2 instead, so the first rebind writes the
 * views even before any model arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.ModeModel;
import tuat.kr.sullivan.R;

public final class MoveItemBinding
        extends
            ModeRowBinding
{

    /**
     * Only ivMove is listed, at slot 4; slots 0 to 3 are not looked up through this map.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 marks a new model and bit 2 the initial bind; executeBindings acts when either is set,
     * since both fall inside mask 3.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivMove, 4);
    }

    public MoveItemBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 5, null, viewIdMap));
    }

    // The views are looked up once and handed over here.
    private MoveItemBinding(View root, Object[] bindings) {
        super(
                root,
                (CheckBox) bindings[ 1 ],
                (ConstraintLayout) bindings[ 0 ],
                (ImageView) bindings[ 2 ],
                (ImageView) bindings[ 4 ],
                (AppCompatTextView) bindings[ 3 ]);
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setModeModel that lands during the
        // bind sets a fresh bit and requests another pass instead of being lost.
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what a null model yields: an unchecked box, a null title and resource
        // 0. The views are overwritten with these values rather than left showing the previous
        // model.
        boolean isEnable = false;
        String title = null;
        int resourceId = 0;
        ModeModel mModeModel = this.modeModel;
        if (
                ((mDirtyFlags & 3) != 0) && (mModeModel != null)
        ) {
            isEnable = mModeModel.isEnable;
            title = mModeModel.title;
            resourceId = mModeModel.resourceId;
        }
        if ((mDirtyFlags & 3) != 0) {
            // Writes the checkbox only when its state differs; for example, a box already checked
            // with isEnable true is left alone.
            if (this.checkBox.isChecked() != isEnable) {
                this.checkBox.setChecked(isEnable);
            }
            this.iconImage.setImageResource(resourceId);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int indexId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bindingsRefreshed = false;
        // Only variable id 1 is recognised; any other id returns false and leaves the binding
        // untouched.
        if (1 == variableId) {
            this.setModeModel((ModeModel) (Object) variable);
            bindingsRefreshed = true;
        }
        return bindingsRefreshed;
    }

    @Override
    public void setModeModel(@Nullable ModeModel modeModel) {
        this.modeModel = modeModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property observers of this binding with id 1 before the rebind is queued.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
}
