/*
 * Binds a menu list row to a MenuModel, putting the model's title into the row's TextView.
 * setItemModel, also reached through setVariable with id 1, stores the model, sets bit 0x1,
 * notifies property 1 and requests a rebind; executeBindings then reads title and writes it
 * through TextViewBindingAdapter.setText. The constructor fills 4 slots: the RelativeLayout root
 * at 0, the TextView at 1, llItem at 2 and ivIcon at 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.model.MenuModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import tuat.kr.sullivan.R;

public final class ListItemBindingImpl extends ListItemBindingBase {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots 2 and 3 come from ids; slots 0 and 1 are found without entries here.
        idToIndex.put(R.id.llItem, 2);
        idToIndex.put(R.id.ivIcon, 3);
    }

    public ListItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, idToIndex));
    }

    private ListItemBindingImpl(View root, Object[] bindings) {
        super(root,
                (android.widget.RelativeLayout) bindings[0],
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[1]
                );
        this.rootLayout.setTag(null);
        this.textView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 marks the first pass so the title is written even before a model is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
        
            case 1 : {
                setItemModel((MenuModel) (Object) variable);
                break;
            }
            
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public final void setItemModel(MenuModel itemModel) {
        // A null model is accepted and leads to a null title on the next pass.
        this.itemModel = itemModel;
        
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        MenuModel itemModel = this.itemModel;
        java.lang.String itemModelTitle = null;

        // 0x3 covers the model bit 0x1 and the first-pass bit 0x2; with a null model
        // itemModelTitle stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemModel != null) {
                itemModelTitle = itemModel.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated rebinds with the same title do not reset the TextView.
            TextViewBindingAdapter.setText(this.textView, itemModelTitle);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
