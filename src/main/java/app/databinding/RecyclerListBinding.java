package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import tuat.kr.sullivan.R;

/**
 * Binds no variables; 0x1, set in the constructor, is the only flag used.
 */
public final class RecyclerListBinding extends RecyclerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.ViewId.recyclerView, 1);
    }

    public long mDirtyFlags = -1L;

    public RecyclerListBinding(View view) {
        // Two slots: the table fills 1 with the list; slot 0 is the root RelativeLayout, cast
        // before its tag is cleared.
        Object[] views = o2.h_2.k(view, 2, sViewsWithIds);
        super(view, (RecyclerView) views[1]);
        ((RelativeLayout) views[0]).setTag(null);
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
        // Clearing the flags makes i() return false.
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
