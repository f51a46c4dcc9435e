/*
 * Binds the main screen layout: the constructor maps sixteen view slots, passes twelve of them to
 * the base binding, hands any included view to ViewAccessibility.applyAccessibility, registers
 * itself on the root and schedules a first pass. executeBindings writes no view and only clears
 * the dirty flag, and setVariable and onFieldChange change no state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import tuat.kr.sullivan.R;
import ui.ViewAccessibility;

public final class MainActivityBinding extends MainBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 2 to 15 of the view array; slot 0 is the root and slot 1 the included
        // view.
        sViewsWithIds.put(R.id.alToolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.flContent, 5);
        sViewsWithIds.put(R.id.vpPager, 6);
        sViewsWithIds.put(R.id.ivPrev, 7);
        sViewsWithIds.put(R.id.ivNext, 8);
        sViewsWithIds.put(R.id.ivVoice, 9);
        sViewsWithIds.put(R.id.clFunction, 10);
        sViewsWithIds.put(R.id.tvCapture, 11);
        sViewsWithIds.put(R.id.tvPhotoSave, 12);
        sViewsWithIds.put(R.id.tvShare, 13);
        sViewsWithIds.put(R.id.tvNoteSave, 14);
        sViewsWithIds.put(R.id.tvReadDetail, 15);
    }

    public long mDirtyFlags = -1L;

    public MainActivityBinding(View view) {
        // The array has 16 slots, indices 0 to 15, matching the table's highest index, 15.
        this(view, mapBindings(null, view, 16, null, sViewsWithIds));
    }

    private MainActivityBinding(View view, Object[] views) {
        // Arguments follow the base constructor's order, not slot order: slot 5 (flContent) comes
        // first, then 8 (ivNext) before 7 (ivPrev), and the root from slot 0 is fifth.
        super(view, (FrameLayout) views[5], (ShapeableImageView) views[8], (ShapeableImageView) views[7], (NuguButton) views[9], (ConstraintLayout) views[0],
                (Toolbar) views[3], (TextView) views[11], (TextView) views[14], (TextView) views[12],
                (TextView) views[15], (TextView) views[13], (ViewPager2) views[6]);
        Object includedView = views[1];
        if (includedView != null) {
            ViewAccessibility.applyAccessibility((View) includedView);
        }
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 from the field initializer with 0x1, so one pass is pending until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind; clearing the flags makes hasPendingBindings() return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object observable) {
        // Returns true for any id without storing anything, so callers are told every variable was
        // accepted.
        return true;
    }
}
