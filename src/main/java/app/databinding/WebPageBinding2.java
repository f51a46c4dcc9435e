package app.databinding;

import android.view.View;

/**
 * Binds a layout holding only a WebView, with no variables or computed values.
 */
public final class WebPageBinding2 extends AbstractWebViewBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.wvWeb, 1);
    }

    public WebPageBinding2(View root) {
        // The count of 2 covers slot 0, the ConstraintLayout root, and slot 1, the WebView.
        this(root, o2.h_2.k(root, 2, sViewsWithIds));
    }
    private WebPageBinding2(View root, Object[] bindings) {
        super(root
            , (android.webkit.WebView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(q2.a_2.dataBinding, this);
        synchronized(this) {
                // This single dirty bit is cleared by the first g() call.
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
        boolean variableSet = true;
            // Returns true for every id, but the variable is not stored.
            return variableSet;
    }


    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void g() {
        synchronized(this) {
            // There is nothing to bind. The pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
