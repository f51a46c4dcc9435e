package app.databinding;

import android.view.View;

import tuat.kr.sullivan.R;

public final class OnboardingBinding extends OnboardingBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Fourteen ids fill indices 1 to 14; index 0 is the root.
        sViewsWithIds.put(R.ViewId.guideline, 1);
        sViewsWithIds.put(R.ViewId.guideline_vertical_1, 2);
        sViewsWithIds.put(R.ViewId.guideline_vertical_2, 3);
        sViewsWithIds.put(R.ViewId.ivContent1, 4);
        sViewsWithIds.put(R.ViewId.ivLogo, 5);
        sViewsWithIds.put(R.ViewId.tvContent2, 6);
        sViewsWithIds.put(R.ViewId.tvName, 7);
        sViewsWithIds.put(R.ViewId.tvContent3, 8);
        sViewsWithIds.put(R.ViewId.btnNext, 9);
        sViewsWithIds.put(R.ViewId.guidelineVertical, 10);
        sViewsWithIds.put(R.ViewId.ivIndicate1, 11);
        sViewsWithIds.put(R.ViewId.ivIndicate2, 12);
        sViewsWithIds.put(R.ViewId.ivIndicate3, 13);
        sViewsWithIds.put(R.ViewId.ivIndicate4, 14);
    }

    public OnboardingBinding(View root) {
        // 15 is the highest index, 14, plus one.
        this(root, o2.h_2.k(root, 15, sViewsWithIds));
    }
    private OnboardingBinding(View root, Object[] bindings) {
        // Only index 9 (btnNext) and index 0 are passed on. The guidelines, images and texts are
        // looked up but not kept.
        super(root
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        root.setTag(q2.a_2.dataBinding, this);
        synchronized(this) {
                // One pending bit replaces the all-ones initializer. i() stays true until g()
                // clears it.
                mDirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int variableId, androidx.lifecycle.r0_2 variable)  {
        // Every id is reported as set, yet nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
