/*
 * Binds the article detail layout. The public constructor has mapBindings collect the layout's
 * views into a 31-slot array using viewIds, and the private constructor casts chosen slots into
 * the base class fields, clears tags, marks an optional included view for accessibility and
 * attaches itself to the root view. No variables are bound, so the only state is dirtyFlags: the
 * constructor sets it to request one rebind and executeBindings resets it to zero. Every read and
 * write of dirtyFlags holds the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import app.accessibility.ViewAccessibility;

public final class ArticleDetailBinding extends ArticleDetailBindingBase {
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slots 0, 1 and 2
     * have no id entry here.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set until the constructor narrows it to 1. Any non-zero value means a
     * rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds =  new SparseIntArray();
        viewIds.put(tuat.kr.sullivan.R.id.alToolbar, 3);
        viewIds.put(tuat.kr.sullivan.R.id.toolbar, 4);
        viewIds.put(tuat.kr.sullivan.R.id.rlRoot, 5);
        viewIds.put(tuat.kr.sullivan.R.id.nScroll, 6);
        viewIds.put(tuat.kr.sullivan.R.id.ivPhoto, 7);
        viewIds.put(tuat.kr.sullivan.R.id.llAuthor, 8);
        viewIds.put(tuat.kr.sullivan.R.id.tvAuthor, 9);
        viewIds.put(tuat.kr.sullivan.R.id.tvDate, 10);
        viewIds.put(tuat.kr.sullivan.R.id.tvTitle, 11);
        viewIds.put(tuat.kr.sullivan.R.id.tvContent, 12);
        viewIds.put(tuat.kr.sullivan.R.id.vLine, 13);
        viewIds.put(tuat.kr.sullivan.R.id.tvEdit, 14);
        viewIds.put(tuat.kr.sullivan.R.id.tvDelete, 15);
        viewIds.put(tuat.kr.sullivan.R.id.llOtherInfo, 16);
        viewIds.put(tuat.kr.sullivan.R.id.tvReport, 17);
        viewIds.put(tuat.kr.sullivan.R.id.tvLikes, 18);
        viewIds.put(tuat.kr.sullivan.R.id.tvComments, 19);
        viewIds.put(tuat.kr.sullivan.R.id.tvViews, 20);
        viewIds.put(tuat.kr.sullivan.R.id.vLine2, 21);
        viewIds.put(tuat.kr.sullivan.R.id.recyclerView, 22);
        viewIds.put(tuat.kr.sullivan.R.id.btnMore, 23);
        viewIds.put(tuat.kr.sullivan.R.id.tvEmpty, 24);
        viewIds.put(tuat.kr.sullivan.R.id.ivVoice, 25);
        viewIds.put(tuat.kr.sullivan.R.id.rlBottom, 26);
        viewIds.put(tuat.kr.sullivan.R.id.etComment, 27);
        viewIds.put(tuat.kr.sullivan.R.id.tvComment, 28);
        viewIds.put(tuat.kr.sullivan.R.id.rlProgress, 29);
        viewIds.put(tuat.kr.sullivan.R.id.view_progress, 30);
    }

    public ArticleDetailBinding(View root) {
        // 31 is the array length, one slot for each index from 0 through 30. For example,
        // R.id.etComment is registered as 27, so its EditText lands in views[27].
        this(root, mapBindings(null, root, 31, null, viewIds));
    }

    // Receives the views collected by mapBindings, indexed as in viewIds.
    private ArticleDetailBinding(View root, Object[] views) {
        // Each cast must match the view type at that slot, or a ClassCastException is thrown. Note
        // that views[1] becomes rootLayout and views[0] becomes rlBottom.
        super(root, (AppCompatButton)views[23],
                (ConstraintLayout)views[1],
                (EditText)views[27],
                (NuguButton)views[25],
                (NestedScrollView)views[6],
                (RecyclerView)views[22],
                (RelativeLayout)views[29],
                (ConstraintLayout)views[0],
                (Toolbar)views[4],
                (TextView)views[9],
                (TextView)views[28],
                (TextView)views[19],
                (TextView)views[12],
                (TextView)views[10],
                (TextView)views[15],
                (TextView)views[14],
                (TextView)views[18],
                (TextView)views[17],
                (TextView)views[11],
                (TextView)views[20],
                (ProgressBar)views[30]);

        // Clears the tag left on this view by the layout now that mapBindings has located it.
        this.rootLayout.setTag((Object)null);
        // Slot 2 has no viewIds entry and may be null; the view is passed to ViewAccessibility
        // only when present.
        Object includedView = views[2];
        if (includedView != null) {
            ViewAccessibility.markAccessibilityRoot((View)includedView);
        }

        this.rlBottom.setTag((Object)null);
        // Stores this binding on the root view under the library's dataBinding tag key, so it can
        // be retrieved from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Marks the binding dirty so the requestRebind below leads to one executeBindings pass.
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here, so a pass only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * No observable fields are registered, so a change is never reported.
     */
    @Override
    public final boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every id as handled, but stores nothing and schedules no rebind.
     */
    @Override
    public final boolean setVariable(int id, Object livedata) {
        return true;
    }

}
