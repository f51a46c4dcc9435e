/*
 * Locates the views of a voice-guide list screen. Ten ids fill slots 2 to 11, slot 0 is the
 * ConstraintLayout root, and slot 1 holds an included view. When that view is found, it is passed
 * to ViewAccessibility.markAccessibilityRoot. The base class receives seven views in its own
 * order. No variable is bound, so the rebind cycle clears the dirty flag and setVariable accepts
 * every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import tuat.kr.sullivan.R;
import app.accessibility.ViewAccessibility;

public final class VoiceGuideListBinding extends VoiceListBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots start at 2 because 0 is the root and 1 is the included view. Each slot must stay
        // below 12.
        viewIds.put(R.id.alToolbar, 2);
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.rlRoot, 4);
        viewIds.put(R.id.rlContent, 5);
        viewIds.put(R.id.recyclerView, 6);
        viewIds.put(R.id.tvEmpty, 7);
        viewIds.put(R.id.flContent, 8);
        viewIds.put(R.id.guideline, 9);
        viewIds.put(R.id.vLine, 10);
        viewIds.put(R.id.ivVoice, 11);
    }

    public long dirtyFlags = -1L;

    public VoiceGuideListBinding(View rootView) {
        // 12 slots: 0 is the root, 1 is the included view, and 2 to 11 come from viewIds.
        this(rootView, mapBindings(null, rootView, 12, null, viewIds));
    }

    private VoiceGuideListBinding(View root, Object[] bindings) {
        // Base constructor order, not slot order: slot 8 frame, 11 button, 6 list, 5 content, 0
        // root, 3 toolbar, 7 empty text.
        super(root, (FrameLayout) bindings[8], (NuguButton) bindings[11],
                (RecyclerView) bindings[6], (RelativeLayout) bindings[5],
                (ConstraintLayout) bindings[0], (Toolbar) bindings[3], (TextView) bindings[7]);
        AppBarLayout alToolbar = (AppBarLayout) bindings[2];
        Guideline guideline = (Guideline) bindings[9];
        View rlRoot = (View) bindings[4];
        View vLine = (View) bindings[10];
        Object includedView = bindings[1];
        // Slot 1 stays null when the layout has no included view, so the check guards the cast.
        if (includedView != null) {
            ViewAccessibility.markAccessibilityRoot((View) includedView);
        }
        // clRoot is the base field set from slot 0. Only the root's tag is cleared here.
        clRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 so hasPendingBindings stays true until the first scheduled pass runs.
            dirtyFlags = 1;
        }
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
