/*
 * Binds an icon row, an ImageView inside a LinearLayout, to a FunctionBindModel. setVariable with
 * id 1 stores the model, sets bit 0x1 and requests a rebind; executeBindings then copies
 * resourceIcon into the image and resourceString into its content description. mapBindings gets no
 * id map here and fills 2 slots, the LinearLayout at 0 and the ImageView at 1.
 */
package app.databinding;

import android.view.View;

import app.model.FunctionBindModel;
import androidx.databinding.ViewDataBinding;

public final class IconBindingImpl extends ImageListBindingBase {

    public long dirtyFlags = -1L;

    public IconBindingImpl(View root) {
        this(root, mapBindings(null, root, 2, null, null));
    }

    private IconBindingImpl(View root, Object[] bindings) {
        super(root,
                (android.widget.ImageView) bindings[1],
                (android.widget.LinearLayout) bindings[0]
                );
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 marks the first pass; the mask 0x3 in executeBindings covers it and the
                // model bit 0x1.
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
                // The model is kept as a plain field and nothing inside it is observed, so later
                // changes to the same object show only after it is set again.
                this.listModel = (FunctionBindModel) (Object) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                requestRebind();
                break;
            }
            
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        FunctionBindModel listModel = this.listModel;
        int listModelResourceIcon = 0;
        java.lang.String listModelResourceString = null;

        // With a null model the defaults apply: icon 0 and a null description.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listModel != null) {
                listModelResourceIcon = listModel.resourceIcon;
                listModelResourceString = listModel.resourceString;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The content description is applied only when built for API level 4 or later; the
            // image resource is set regardless.
            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(listModelResourceString);
            }
            this.imageView.setImageResource(listModelResourceIcon);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
