/*
 * Binds the post detail layout, which declares no data variables, to AbstractPostDetailBinding's
 * view fields. The public constructor asks mapBindings for 29 slots keyed by the ids below. The
 * private one casts each slot to the type its base parameter expects, clears the tags on the two
 * ConstraintLayouts and seeds one dirty bit. The first executeBindings pass clears that bit, and
 * nothing in this class sets it again.
 */
package app.databinding;

import android.view.View;

import app.accessibility.ViewAccessibility;

public final class PostDetailBinding extends AbstractPostDetailBinding  {

    /**
     * Ids fill slots 3 to 28. Slot 0 becomes bottomLayout and slot 1 contentLayout, and slot 2,
     * which the constructor null-checks, has no id entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tuat.kr.sullivan.R.id.alToolbar, 3);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.toolbar, 4);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.rlRoot, 5);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.nScroll, 6);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.ivPhoto, 7);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.llAuthor, 8);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.tvAuthor, 9);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.tvDate, 10);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.ivImage, 11);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.tvContent, 12);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.vLine, 13);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.tvViews, 14);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.tvComments, 15);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.tvReport, 16);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.tvEdit, 17);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.tvDelete, 18);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.vLine2, 19);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.recyclerView, 20);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.btnMore, 21);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.tvEmpty, 22);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.ivVoice, 23);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.rlBottom, 24);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.etComment, 25);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.tvComment, 26);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.rlProgress, 27);
        sViewsWithIds.put(tuat.kr.sullivan.R.id.view_progress, 28);
    }

    public PostDetailBinding(View root) {
        // 29 is one past the highest slot, 28, used by view_progress.
        this(root, mapBindings(null, root, 29, null, sViewsWithIds));
    }
    private PostDetailBinding(View root, Object[] bindings) {
        // Argument order must match the base constructor. For instance, slot 26 (tvComment) goes
        // to commentView and slot 15 (tvComments) to commentCountView, and both are TextViews, so
        // swapping them would still compile.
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
            ViewAccessibility.markAccessibilityRoot((View) bindings[2]);
        }
        this.bottomLayout.setTag(null);
        // Attaches this binding to the root view under the dataBinding id, so it can be found from
        // the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // This single dirty bit is cleared by the first executeBindings() call.
                mDirtyFlags = 0x1L;
        }
        // Queues the first pass instead of running it inside the constructor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, reading it under the same lock that
        // executeBindings uses to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every id by returning true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, a field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. The pass only clears the flag, so hasPendingBindings() reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten with 0x1 by the constructor body, which runs after this initializer.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
