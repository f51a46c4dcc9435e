/*
 * Binds a notification list screen that carries no data. The constructor maps seventeen slots,
 * casts them into the fields of NotificationListBindingBase and registers itself on the root. If
 * the layout supplies slot 1, it passes that view to ViewAccessibility.markAccessibilityRoot. It
 * then requests one pass, in which executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.accessibility.ViewAccessibility;
import androidx.databinding.ViewDataBinding;
import tuat.kr.sullivan.R;

public final class NotificationListBinding extends NotificationListBindingBase {
    /**
     * Ids fill slots 2 to 16; slot 0 is the root, and slot 1 has no id, so it can only come from a
     * binding tag.
     */
    final public static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.alToolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rlRoot, 4);
        sViewsWithIds.put(R.id.rlContent, 5);
        sViewsWithIds.put(R.id.llCaption, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvNotify, 8);
        sViewsWithIds.put(R.id.cbMine, 9);
        sViewsWithIds.put(R.id.nScroll, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.btnMore, 12);
        sViewsWithIds.put(R.id.tvEmpty, 13);
        sViewsWithIds.put(R.id.rlProgress, 14);
        sViewsWithIds.put(R.id.view_progress, 15);
        sViewsWithIds.put(R.id.ivVoice, 16);
    }

    public long mDirtyFlags = -1;

    public NotificationListBinding(View view) {
        // Seventeen slots, matching the highest index 16 in the table above.
        this(view, mapBindings(null, view, 17, null, sViewsWithIds));
    }

    private NotificationListBinding(View view, Object[] bindings) {
        // The casts follow the parameter order of NotificationListBindingBase; for example, slot
        // 12 becomes btnMore and slot 15 becomes viewProgress.
        super(view, (androidx.appcompat.widget.AppCompatButton) bindings[12]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
                , (com.skt.nugu.sdk.platform.android.ux.widget.NuguButton) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ProgressBar) bindings[15]
        );
        // views without fields; the casts only check their types
        com.google.android.material.appbar.AppBarLayout alToolbar = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        android.widget.LinearLayout llCaption = (android.widget.LinearLayout) bindings[6];
        android.widget.RelativeLayout rlRoot = (android.widget.RelativeLayout) bindings[4];
        android.widget.TextView tvNotify = (android.widget.TextView) bindings[8];
        android.widget.TextView tvTitle = (android.widget.TextView) bindings[7];
        // Slot 1 stays null when the layout has no tag for it, so the call is made only when
        // mapBindings found a view.
        if (bindings[1] != null) {
            ViewAccessibility.markAccessibilityRoot((android.view.View) bindings[1]);
        }
        clRoot.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized(this) {
            // A single pending bit, cleared by the first executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Every id is reported as handled, though no variable is kept.
        return true;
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }
}
