package app.databinding;

import android.view.View;

import include.ViewAccessibility;

/**
 * Binds the post detail layout. It has no variables or observed fields, so no view content is
 * computed here.
 */
public final class PostDetailBinding extends AbstractPostDetailBinding  {

    /**
     * Slots 3 to 28 come from this table. Slots 0, 1 and 2 are read by index in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.alToolbar, 3);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.toolbar, 4);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.rlRoot, 5);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.nScroll, 6);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.ivPhoto, 7);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.llAuthor, 8);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.tvAuthor, 9);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.tvDate, 10);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.ivImage, 11);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.tvContent, 12);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.vLine, 13);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.tvViews, 14);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.tvComments, 15);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.tvReport, 16);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.tvEdit, 17);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.tvDelete, 18);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.vLine2, 19);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.recyclerView, 20);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.btnMore, 21);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.tvEmpty, 22);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.ivVoice, 23);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.rlBottom, 24);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.etComment, 25);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.tvComment, 26);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.rlProgress, 27);
        sViewsWithIds.put(tuat.kr.sullivan.R.ViewId.view_progress, 28);
    }

    public PostDetailBinding(View root) {
        // 29 is one more than the highest slot, 28.
        this(root, o2.h_2.k(root, 29, sViewsWithIds));
    }
    private PostDetailBinding(View root, Object[] bindings) {
        // Fields follow the base constructor's parameter order, not the id names. bottomLayout
        // gets slot 0 and contentLayout gets slot 1. commentView gets slot 26 and commentCountView
        // gets slot 15, whose id names differ by one letter.
        super(root
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (com.skt.nugu.sdk.platform.android.ux.widget.NuguButton) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[28]
        );
        this.contentLayout.setTag(null);
        // binds the included layout, if present
        if (bindings[2] != null) {
            ViewAccessibility.bind((View) bindings[2]);
        }
        this.bottomLayout.setTag(null);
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
        // There are no observed fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void g() {
        synchronized(this) {
            // There is nothing to bind. The pass only clears the flag, so i() reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
