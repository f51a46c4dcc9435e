/*
 * Wires the main screen layout to AbstractToolbarListBinding. mapBindings fills seven slots, the
 * root in slot 0 and the ids in viewIndexMap in slots 2 to 6. The constructor passes the list,
 * root, toolbar and title on. An included view in slot 1, when present, is marked as an
 * accessibility root. With no variables, dirtyFlags holds only the first-pass bit, which
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import app.accessibility.ViewAccessibility;
import tuat.kr.sullivan.R;

public final class MainBinding2 extends AbstractToolbarListBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.alToolbar, 2);
        viewIndexMap.put(R.id.toolbar, 3);
        viewIndexMap.put(R.id.tvTitle, 4);
        viewIndexMap.put(R.id.recyclerView, 5);
        viewIndexMap.put(R.id.ivVoice, 6);
    }

    public MainBinding2(View rootView) {
        this(rootView, mapBindings(null, rootView, 7, null, viewIndexMap));
    }

    private MainBinding2(View rootView, Object[] bindings) {
        // Example of the reordering: slot 5 (recyclerView) comes first, then slot 0, slot 3 and
        // slot 4.
        super(rootView, (RecyclerView) bindings[5], (ConstraintLayout) bindings[0], (Toolbar) bindings[3], (TextView) bindings[4]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        NuguButton voiceButton = (NuguButton) bindings[6];
        // Binds the included layout when it is present.
        Object includedView = bindings[1];
        // A null slot skips the call.
        if (includedView != null) {
            ViewAccessibility.markAccessibilityRoot((View) includedView);
        }

        // rootLayout is the view from slot 0; its mapping tag is cleared here.
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and ignored, since the layout has no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
