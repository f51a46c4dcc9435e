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

/**
 * Binds no variables; 0x1, set in the constructor, is the only flag used, and every field id is
 * accepted.
 */
public final class MainActivityBinding extends MainBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.ViewId.alToolbar, 2);
        sViewsWithIds.put(R.ViewId.toolbar, 3);
        sViewsWithIds.put(R.ViewId.coordinator, 4);
        sViewsWithIds.put(R.ViewId.flContent, 5);
        sViewsWithIds.put(R.ViewId.vpPager, 6);
        sViewsWithIds.put(R.ViewId.ivPrev, 7);
        sViewsWithIds.put(R.ViewId.ivNext, 8);
        sViewsWithIds.put(R.ViewId.ivVoice, 9);
        sViewsWithIds.put(R.ViewId.clFunction, 10);
        sViewsWithIds.put(R.ViewId.tvCapture, 11);
        sViewsWithIds.put(R.ViewId.tvPhotoSave, 12);
        sViewsWithIds.put(R.ViewId.tvShare, 13);
        sViewsWithIds.put(R.ViewId.tvNoteSave, 14);
        sViewsWithIds.put(R.ViewId.tvReadDetail, 15);
    }

    public long mDirtyFlags = -1L;

    public MainActivityBinding(View view) {
        // Sixteen slots: the table fills 2 to 15, slot 0 is the root layout and slot 1 an included
        // view.
        Object[] views = o2.h_2.k(view, 16, sViewsWithIds);
        AppBarLayout appBarLayout = (AppBarLayout) views[2];
        ConstraintLayout functionLayout = (ConstraintLayout) views[10];
        ConstraintLayout coordinatorLayout = (ConstraintLayout) views[4];
        // Arguments are positional; the ShapeableImageViews go as index 8 then 7, and five
        // TextViews share one type, so a swap still compiles.
        super(view, (FrameLayout) views[5], (ShapeableImageView) views[8], (ShapeableImageView) views[7], (NuguButton) views[9], (ConstraintLayout) views[0],
                (Toolbar) views[3], (TextView) views[11], (TextView) views[14], (TextView) views[12],
                (TextView) views[15], (TextView) views[13], (ViewPager2) views[6]);
        Object includedView = views[1];
        // The included slot can be null, so accessibility is applied only when present.
        if (includedView != null) {
            ViewAccessibility.applyAccessibility((View) includedView);
        }
        this.layout.setTag(null);
        view.setTag(q2.a_2.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        // Nothing to bind; clearing the flags makes i() return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean q(int fieldId, androidx.lifecycle.r0_2 observable) {
        return true;
    }
}
