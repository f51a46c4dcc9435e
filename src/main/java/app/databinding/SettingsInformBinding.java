/*
 * Wires a settings information screen to InformBaseBinding. mapBindings fills ten slots, the root
 * in slot 0 and the ids in viewIndexMap in slots 2 to 9. The constructor passes six of them on in
 * the base's order. An included view in slot 1 is marked as an accessibility root when present.
 * With no variables, dirtyFlags only holds the first-pass bit, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import app.accessibility.ViewAccessibility;
import tuat.kr.sullivan.R;

public final class SettingsInformBinding extends InformBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.alToolbar, 2);
        viewIndexMap.put(R.id.toolbar, 3);
        viewIndexMap.put(R.id.clInform, 4);
        viewIndexMap.put(R.id.ivIcon, 5);
        viewIndexMap.put(R.id.tvTitle, 6);
        viewIndexMap.put(R.id.tvContent, 7);
        viewIndexMap.put(R.id.settings, 8);
        viewIndexMap.put(R.id.ivVoice, 9);
    }

    public SettingsInformBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 10, null, viewIndexMap));
    }

    private SettingsInformBinding(View rootView, Object[] bindings) {
        // The ivVoice button comes from slot 9 yet is the second argument, and content (slot 7)
        // precedes title (slot 6).
        super(rootView, (ConstraintLayout) bindings[4], (NuguButton) bindings[9], (ConstraintLayout) bindings[0], (Toolbar) bindings[3], (TextView) bindings[7], (TextView) bindings[6]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        ShapeableImageView iconView = (ShapeableImageView) bindings[5];
        // The settings slot must hold a FragmentContainerView, or the cast throws
        // ClassCastException.
        FragmentContainerView settingsContainer = (FragmentContainerView) bindings[8];
        // Binds the included layout when it is present.
        Object includedView = bindings[1];
        // A null slot skips the call.
        if (includedView != null) {
            ViewAccessibility.markAccessibilityRoot((View) includedView);
        }

        this.clRoot.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // Schedules the pass that clears bit 0; no view is written during it.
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
        // Any id is accepted and its value discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
