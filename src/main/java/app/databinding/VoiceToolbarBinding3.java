/*
 * Finds the toolbar layout's views and passes the NuguButton from slot 4, the root
 * ConstraintLayout from slot 0 and the Toolbar from slot 3 to ToolbarBaseBinding. When slot 1 is
 * filled, that view goes to ViewAccessibility.markAccessibilityRoot. No data is bound, and
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import tuat.kr.sullivan.R;

public final class VoiceToolbarBinding3 extends ToolbarBaseBinding {
    /**
     * Slot 1 is left out of this map, and alToolbar at 2 is found but not passed on.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.alToolbar, 2);
        viewIndexMap.put(R.id.toolbar, 3);
        viewIndexMap.put(R.id.ivVoice, 4);
    }

    public long dirtyFlags = -1L;

    public VoiceToolbarBinding3(View root) {
        // Five slots: the root at 0, slot 1, and the three mapped ids at 2 to 4.
        this(root, mapBindings(null, root, 5, null, viewIndexMap));
    }

    // Receives the views found for the layout, so they are looked up only once.
    private VoiceToolbarBinding3(View root, Object[] realizedBindings) {
        super(root, (NuguButton) realizedBindings[4], (ConstraintLayout) realizedBindings[0],
                (Toolbar) realizedBindings[3]);

        // Included layout, bound only when present.
        Object includedView = realizedBindings[1];
        // mapBindings leaves a slot null when no matching view exists, so the slot is checked
        // before the cast.
        if (includedView != null) {
            app.accessibility.ViewAccessibility.markAccessibilityRoot((View) includedView);
        }

        // rootLayout is the ConstraintLayout from slot 0 that the superclass stored.
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero, so hasPendingBindings() stays true until executeBindings() runs once.
            dirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object liveData) {
        boolean foundValue = true;
        return foundValue;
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
