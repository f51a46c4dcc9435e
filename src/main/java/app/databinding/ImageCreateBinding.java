/*
 * Finds the views of the image-creation layout and hands them to the base class in the base
 * class's positional order. Eleven ids fill slots 3 to 13 through viewIds, and slot 0 is the root.
 * Slots 1 and 2 are left to a tagged layout and an included view. When the included view is
 * present, it is passed to ViewAccessibility.markAccessibilityRoot. No variables are bound, so the
 * rebind cycle only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import tuat.kr.sullivan.R;
import app.accessibility.ViewAccessibility;

public final class ImageCreateBinding extends ImageCreateBaseBinding {
    /**
     * Each slot number here must be below 14, the array size passed to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.alToolbar, 3);
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.rlRoot, 5);
        viewIds.put(R.id.rlImage, 6);
        viewIds.put(R.id.tvImage, 7);
        viewIds.put(R.id.ivImage, 8);
        viewIds.put(R.id.etInput, 9);
        viewIds.put(R.id.ivVoice, 10);
        viewIds.put(R.id.btnCreate, 11);
        viewIds.put(R.id.rlProgress, 12);
        viewIds.put(R.id.view_progress, 13);
    }

    public long dirtyFlags = -1L;

    public ImageCreateBinding(View rootView) {
        // 14 slots: 0 is the root, 1 and 2 come from the layout's own tags, and 3 to 13 come from
        // viewIds.
        this(rootView, mapBindings(null, rootView, 14, null, viewIds));
    }

    private ImageCreateBinding(View root, Object[] bindings) {
        // Base order differs from slot order. For example, slot 11 comes first and slot 0 is
        // seventh, matching the base parameter list.
        super(root, (TextView) bindings[11], (ConstraintLayout) bindings[1],
                (EditText) bindings[9], (ImageView) bindings[8], (NuguButton) bindings[10],
                (RelativeLayout) bindings[12], (ConstraintLayout) bindings[0], (Toolbar) bindings[4],
                (ProgressBar) bindings[13]);
        AppBarLayout alToolbar = (AppBarLayout) bindings[3];
        RelativeLayout rlRoot = (RelativeLayout) bindings[5];
        RelativeLayout rlImage = (RelativeLayout) bindings[6];
        TextView tvImage = (TextView) bindings[7];
        rootLayout.setTag(null);
        // Slot 2 can stay null when the layout holds no included view there, so the check must
        // come before the cast.
        Object includedView = bindings[2];
        if (includedView != null) {
            ViewAccessibility.markAccessibilityRoot((View) includedView);
        }
        contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 so the first pass scheduled below has a flag to clear.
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
        // Accepts any id without storing the value, since this layout has no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
