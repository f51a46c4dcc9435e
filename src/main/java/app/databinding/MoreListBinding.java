/*
 * Binds a list screen layout that has no data variables. The public constructor gathers 13 view
 * slots with mapBindings, and the private one passes them to AbstractMoreListBinding and marks one
 * dirty bit. The first executeBindings pass only clears that bit. setVariable and onFieldChange
 * change nothing, so after that pass the binding stays idle.
 */
package app.databinding;

import android.view.View;

import app.accessibility.ViewAccessibility;

public final class MoreListBinding extends AbstractMoreListBinding  {

    /**
     * Ids fill slots 2 to 12. Slot 0, the root ConstraintLayout, and slot 1, the only slot the
     * constructor null-checks, have no entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tuat.kr.sullivan.R.id.alToolbar, 2);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.toolbar, 3);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.rlRoot, 4);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.rlContent, 5);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.nScroll, 6);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.recyclerView, 7);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.btnMore, 8);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.tvEmpty, 9);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.rlProgress, 10);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.view_progress, 11);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.ivVoice, 12);
    }

    public MoreListBinding(View root) {
        // 13 is one past the highest slot, 12, used by ivVoice.
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }
    private MoreListBinding(View root, Object[] bindings) {
        super(root
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.skt.nugu.sdk.platform.android.ux.widget.NuguButton) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
        );
        // binds the included layout, if present
        if (bindings[1] != null) {
            ViewAccessibility.markAccessibilityRoot((View) bindings[1]);
        }
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be retrieved
        // from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // This single dirty bit is cleared by the first executeBindings() call.
                mDirtyFlags = 0x1L;
        }
        // Queues the first pass instead of running it inside the constructor.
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
        // Every variableId, known or not, yields true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. The pass only clears the flag, so hasPendingBindings() reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1 in the constructor body, since field initializers run after super returns
     * but before the statements that follow it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
