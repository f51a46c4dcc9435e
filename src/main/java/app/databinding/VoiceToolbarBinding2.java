/*
 * Binds a toolbar layout with an app bar, a toolbar and a voice button, and it carries no data.
 * The constructor maps five slots and passes three of them to ToolbarBinding. If the layout
 * supplies slot 1, it hands that view to ViewAccessibility.markAccessibilityRoot. It then clears
 * the root's tag and requests one pass, in which executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.accessibility.ViewAccessibility;
import androidx.databinding.ViewDataBinding;
import tuat.kr.sullivan.R;

public final class VoiceToolbarBinding2 extends ToolbarBinding{
    final public static SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 2 to 4; slot 0, the root, and slot 1 come only from binding tags.
        sViewsWithIds.put(R.id.alToolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivVoice, 4);
    }
    public long mDirtyFlags = -1;

    public VoiceToolbarBinding2(View view) {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private VoiceToolbarBinding2(View view, Object[] bindings) {
        super(view, (com.skt.nugu.sdk.platform.android.ux.widget.NuguButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        // view without a field; the cast only checks its type
        com.google.android.material.appbar.AppBarLayout alToolbar = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        // Slot 1 is null when the layout has no tag for it, so markAccessibilityRoot is called
        // only when mapBindings found a view.
        if (bindings[1] != null) {
            ViewAccessibility.markAccessibilityRoot((android.view.View) bindings[1]);
        }
        layout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Reports every id as accepted without storing anything.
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
