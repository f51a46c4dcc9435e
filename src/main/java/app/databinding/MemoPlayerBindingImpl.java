/*
 * Locates the views of a memo player held in a ViewFlipper root: date, title and content texts,
 * play, pause and stop images, an edit field, and cancel and OK buttons, which it passes to
 * LoginFlipperBindingBase. It binds no variables and observes nothing, so its only state is one
 * initial dirty bit that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import tuat.kr.sullivan.R;

public final class MemoPlayerBindingImpl extends LoginFlipperBindingBase {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Ids map to slots 1 through 11; slot 0 is the ViewFlipper root, which has no entry here.
        idToIndex.put(R.id.tvDate, 1);
        idToIndex.put(R.id.tvTitle, 2);
        idToIndex.put(R.id.tvContent, 3);
        idToIndex.put(R.id.llPlayer, 4);
        idToIndex.put(R.id.ivPlay, 5);
        idToIndex.put(R.id.ivPause, 6);
        idToIndex.put(R.id.ivStop, 7);
        idToIndex.put(R.id.etEdit, 8);
        idToIndex.put(R.id.llBottom, 9);
        idToIndex.put(R.id.btnCancel, 10);
        idToIndex.put(R.id.btnOk, 11);
    }

    public MemoPlayerBindingImpl(View root) {
        this(root, mapBindings(null, root, 12, null, idToIndex));
    }

    private MemoPlayerBindingImpl(View root, Object[] bindings) {
        // The base constructor takes views in a different order from the slots: cancel, OK, edit,
        // pause, play, stop, content, date, title, then the flipper, and each cast must match the
        // view type in the layout.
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
        // Clears the root's lookup tag once the flipper is stored.
        this.viewFlipper.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
         // Accepts every variable id and stores nothing.
         return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
