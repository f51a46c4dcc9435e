/*
 * Binds a screen that has an app bar, a Toolbar, a caption LinearLayout and a RecyclerView inside
 * a ConstraintLayout root, using a six-slot view array. The superclass receives the caption, list,
 * root and toolbar; the app bar is only cast. Slot 1 is marked as an accessibility root when the
 * layout provides it, and no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.accessibility.ViewAccessibility;
import androidx.databinding.ViewDataBinding;

import tuat.kr.sullivan.R;

public final class ToolbarRecyclerBinding extends AbstractListBinding {

    public static final SparseIntArray viewIndexes;

    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        // llCaption is slot 4 and recyclerView slot 5 although they are added in the other order;
        // only the slot number decides the array position.
        viewIndexes.put(R.id.alToolbar, 2);
        viewIndexes.put(R.id.toolbar, 3);
        viewIndexes.put(R.id.recyclerView, 5);
        viewIndexes.put(R.id.llCaption, 4);
    }

    public ToolbarRecyclerBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 6, null, viewIndexes));
    }

    private ToolbarRecyclerBinding(View rootView,
                                   Object[] objects) {
        // Argument order is caption (4), list (5), root (0), toolbar (3), matching the superclass
        // parameters rather than slot order.
        super(rootView,
                (LinearLayout) objects[4],
                (RecyclerView) objects[5],
                (ConstraintLayout) objects[0],
                (Toolbar) objects[3]);
        AppBarLayout appBarLayout = (AppBarLayout) objects[2];
        this.dirtyFlags = -1L;

        // Slot 1 can be null, so ViewAccessibility.markAccessibilityRoot is only called when it is present.
        if (objects[1] != null) {
            ViewAccessibility.markAccessibilityRoot((View) (objects[1]));
        }

        this.clRoot.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the initial-bind request that executeBindings clears.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The int 0 is widened to long, so this is the same test as against 0L.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every id returns true; the value is ignored.
        boolean handled = true;
        return handled;
    }

}
