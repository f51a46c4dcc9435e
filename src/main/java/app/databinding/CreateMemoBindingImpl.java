/*
 * Concrete binding for the memo creation layout that only locates views: the constructor fills a
 * 13-slot array through idToIndex, passes ten views to CreateMemoBinding and hands the view in
 * slot 2 to ViewAccessibility.markAccessibilityRoot. There are no variables or observed fields, so
 * setVariable, executeBindings and onFieldChange do no binding work, and executeBindings only
 * clears the one initial dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.accessibility.ViewAccessibility;
import tuat.kr.sullivan.R;

public final class CreateMemoBindingImpl extends CreateMemoBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Ids map to slots 3 through 12; slots 0, 1 and 2 are not listed here, so those views
        // reach the array without an id entry.
        idToIndex.put(R.id.alToolbar, 3);
        idToIndex.put(R.id.toolbar, 4);
        idToIndex.put(R.id.rlRoot, 5);
        idToIndex.put(R.id.etTitle, 6);
        idToIndex.put(R.id.tvCount, 7);
        idToIndex.put(R.id.etInput, 8);
        idToIndex.put(R.id.ivVoice, 9);
        idToIndex.put(R.id.btnCreate, 10);
        idToIndex.put(R.id.rlProgress, 11);
        idToIndex.put(R.id.view_progress, 12);
    }

    public CreateMemoBindingImpl(View root) {
        // 13 must stay larger than the highest slot in idToIndex (12).
        this(root, mapBindings(null, root, 13, null, idToIndex));
    }

    private CreateMemoBindingImpl(View root, Object[] bindings) {
        super(root,
                (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[6]
                , (com.skt.nugu.sdk.platform.android.ux.widget.NuguButton) bindings[9]
                , (android.widget.RelativeLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ProgressBar) bindings[12]
                );
        this.clContent.setTag(null);

        // Slot 2 has no id entry and may be left null by mapBindings, hence the check before the
        // cast and call.
        Object includedView = bindings[2];
        if (includedView != null) {
            ViewAccessibility.markAccessibilityRoot(((View) includedView));
        }
        this.rlRoot.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it keeps hasPendingBindings true until
                // the first executeBindings.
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
            // With no expressions to evaluate, clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
