/*
 * Builds the binding for a list screen. Seven ids fill slots 1 to 7, slot 0 is the root
 * LinearLayout, and the views go to the base class in its own positional order. No variables are
 * bound, so executeBindings only clears the flag and setVariable accepts every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import tuat.kr.sullivan.R;

public final class ListScreenBinding extends ListScreenBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.alToolbar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.rlContent, 3);
        viewIds.put(R.id.recyclerView, 4);
        viewIds.put(R.id.tvEmpty, 5);
        viewIds.put(R.id.rlProgress, 6);
        viewIds.put(R.id.view_progress, 7);
    }

    /**
     * Starts at -1 and is narrowed to 1 in the constructor. Only its zero or non-zero state
     * matters here.
     */
    public long dirtyFlags = -1L;

    public ListScreenBinding(View rootView) {
        // 8 slots: 0 is the root, and 1 to 7 come from viewIds.
        this(rootView, mapBindings(null, rootView, 8, null, viewIds));
    }

    private ListScreenBinding(View root, Object[] bindings) {
        // Order follows the base constructor, not the slot order. For example, slot 4 (the list)
        // comes first and slot 0 (the root) comes fourth.
        super(root, (RecyclerView) bindings[4], (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[6], (LinearLayout) bindings[0], (Toolbar) bindings[2],
                (TextView) bindings[5], (ProgressBar) bindings[7]);
        AppBarLayout alToolbar = (AppBarLayout) bindings[1];
        // llCaption is the base field that received slot 0, so this clears the root's tag.
        llCaption.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules the first pass, which clears dirtyFlags and ends the pending state.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object data) {
        // Accepts any id; nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
