package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import q2.BindingTags;
import tuat.kr.sullivan.R.ViewId;

/**
 * Binding for the memo player layout; this layout declares no variables, so binding only clears
 * the dirty flag.
 */
public final class MemoPlayerBindingImpl extends LoginFlipperBindingBase {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the layout root, so ids start at 1
     * and mapBindings needs 12 slots.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * -1 marks everything dirty until the constructor narrows it to the single initial-bind bit.
     */
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(ViewId.tvDate, 1);
        idToIndex.put(ViewId.tvTitle, 2);
        idToIndex.put(ViewId.tvContent, 3);
        idToIndex.put(ViewId.llPlayer, 4);
        idToIndex.put(ViewId.ivPlay, 5);
        idToIndex.put(ViewId.ivPause, 6);
        idToIndex.put(ViewId.ivStop, 7);
        idToIndex.put(ViewId.etEdit, 8);
        idToIndex.put(ViewId.llBottom, 9);
        idToIndex.put(ViewId.btnCancel, 10);
        idToIndex.put(ViewId.btnOk, 11);
    }

    public MemoPlayerBindingImpl(View root) {
        this(root, mapBindings(root, 12, idToIndex));
    }

    private MemoPlayerBindingImpl(View root, Object[] bindings) {
        super(root,
                (android.widget.Button) bindings[10],
                (android.widget.Button) bindings[11],
                (androidx.appcompat.widget.AppCompatEditText) bindings[8],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[7],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2]
                , (android.widget.ViewFlipper) bindings[0]
                );
        this.viewFlipper.setTag(null);

        root.setTag(BindingTags.dataBinding, this);
        // Only bit 0x1 exists. The queued rebind clears it, after which hasPendingBindings reports
        // false.
        synchronized(this) {
                dirtyFlags = 0x1L;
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

    /**
     * No variables are stored. Every id is reported as accepted.
     */
    @Override
    public final boolean setVariable(int variableId, androidx.lifecycle.r0_2 variable)  {
         return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
