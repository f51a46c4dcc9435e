/*
 * Maps a 15-slot view array from mapBindings, passes only the root layout and next button to its
 * parent, tags the root with this binding and queues one rebind. The other mapped views, such as
 * the logo, text and indicator images, are located but given no field. The dirty flag is the only
 * state, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.view.View;

import tuat.kr.sullivan.R;

public final class OnboardingBinding extends OnboardingBaseBinding {

    /**
     * Index 9 is the next button and index 0 the root; the other slots are filled by mapBindings
     * and then dropped.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.guideline_vertical_1, 2);
        sViewsWithIds.put(R.id.guideline_vertical_2, 3);
        sViewsWithIds.put(R.id.ivContent1, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.tvContent2, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvContent3, 8);
        sViewsWithIds.put(R.id.btnNext, 9);
        sViewsWithIds.put(R.id.guidelineVertical, 10);
        sViewsWithIds.put(R.id.ivIndicate1, 11);
        sViewsWithIds.put(R.id.ivIndicate2, 12);
        sViewsWithIds.put(R.id.ivIndicate3, 13);
        sViewsWithIds.put(R.id.ivIndicate4, 14);
    }

    public OnboardingBinding(View root) {
        // 15 slots: the root at 0 plus ids 1 through 14.
        this(root, mapBindings(null, root, 15, null, sViewsWithIds));
    }
    private OnboardingBinding(View root, Object[] bindings) {
        super(root
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        // Lets a data-binding lookup on root find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // One pending bit replaces the all-ones initializer. hasPendingBindings() stays true until executeBindings()
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
