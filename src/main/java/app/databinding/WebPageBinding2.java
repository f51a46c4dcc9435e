/*
 * Binds a layout whose root ConstraintLayout holds a WebView. The WebView is found through the
 * wvWeb id in slot 1 of a two-slot array from mapBindings and passed to AbstractWebViewBinding.
 * With no variables or observed fields, the only pending bit is the one the constructor sets, and
 * the first executeBindings pass clears it.
 */
package app.databinding;

import android.view.View;

public final class WebPageBinding2 extends AbstractWebViewBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tuat.kr.sullivan.R.id.wvWeb, 1);
    }

    public WebPageBinding2(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private WebPageBinding2(View root, Object[] bindings) {
        super(root
            , (android.webkit.WebView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be retrieved
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // This single dirty bit is cleared by the first executeBindings() call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced with 0x1 in the constructor body before the first pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
