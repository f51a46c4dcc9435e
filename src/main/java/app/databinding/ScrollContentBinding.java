package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import tuat.kr.sullivan.R;

/**
 * Binds no variables; 0x1, set in the constructor, is the only flag used.
 */
public final class ScrollContentBinding extends ContentButtonBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.ViewId.tvContent, 1);
        sViewsWithIds.put(R.ViewId.btnTranslation, 2);
    }

    public long mDirtyFlags = -1L;

    public ScrollContentBinding(View view) {
        // Three slots: the table fills 1 (content) and 2 (button); slot 0 is the root ScrollView.
        Object[] views = o2.h_2.k(view, 3, sViewsWithIds);
        // Button before text, matching ContentButtonBinding's parameter order.
        super(view, (AppCompatButton) views[2], (TextView) views[1]);
        ((ScrollView) views[0]).setTag(null);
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
