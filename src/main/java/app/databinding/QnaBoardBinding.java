/*
 * Binds a_qna_board once: the constructor maps twelve slots from the layout's ids, keeps each view
 * as a field, clears the root's layout tag and tags the root with this binding, then marks itself
 * dirty and requests a rebind. executeBindings only zeroes the dirty flags, so after the first
 * rebind hasPendingBindings reports false until something sets them again; setVariable turns down
 * every variable and onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tuat.kr.sullivan.R;

/**
 * Binding of a_qna_board, the QnA list: the "mine" filter, the questions, the empty text, the
 * "more" button (loadingView) and the loading overlay. No variables, so executeBindings only
 * clears the dirty flags.
 */
public final class QnaBoardBinding extends ViewDataBinding {

    /**
     * Layout id to slot; the slot numbers must match the casts in the private constructor, or a
     * cast fails when the binding is built.
     */
    public static final SparseIntArray viewIndexes;

    public final RelativeLayout root;
    public final Toolbar toolbar;
    public final NestedScrollView scrollView;
    public final LinearLayout contentLayout;
    public final LinearLayout filterLayout;
    public final SwitchCompat filterGroup;
    public final LinearLayout llContent;
    public final RecyclerView recyclerView;
    public final TextView contentView;
    public final AppCompatButton loadingView;
    public final RelativeLayout llProgress;
    public final ProgressBar pbLoading;

    /**
     * -1 until the constructor finishes mapping, then 1 until executeBindings clears it.
     */
    public long dirtyFlags;

    static {
        // Slot 0 is the root; the views take slots 1 to 11.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.toolbar, 1);
        viewIndexes.put(R.id.scrollView, 2);
        viewIndexes.put(R.id.contentLayout, 3);
        viewIndexes.put(R.id.filterLayout, 4);
        viewIndexes.put(R.id.filterGroup, 5);
        viewIndexes.put(R.id.llContent, 6);
        viewIndexes.put(R.id.recyclerView, 7);
        viewIndexes.put(R.id.contentView, 8);
        viewIndexes.put(R.id.loadingView, 9);
        viewIndexes.put(R.id.llProgress, 10);
        viewIndexes.put(R.id.pbLoading, 11);
    }

    public QnaBoardBinding(View rootView) {
        // The array size must cover the highest slot in viewIndexes plus the root; a count below
        // twelve would leave views[11] out of range in the constructor.
        this(rootView, mapBindings(null, rootView, 12, null, viewIndexes));
    }

    private QnaBoardBinding(View rootView, Object[] views) {
        super(null, rootView, 0);
        // Slot 0 is the root itself, kept as the RelativeLayout field root.
        this.root = (RelativeLayout) views[0];
        this.toolbar = (Toolbar) views[1];
        this.scrollView = (NestedScrollView) views[2];
        this.contentLayout = (LinearLayout) views[3];
        this.filterLayout = (LinearLayout) views[4];
        this.filterGroup = (SwitchCompat) views[5];
        this.llContent = (LinearLayout) views[6];
        this.recyclerView = (RecyclerView) views[7];
        this.contentView = (TextView) views[8];
        this.loadingView = (AppCompatButton) views[9];
        this.llProgress = (RelativeLayout) views[10];
        this.pbLoading = (ProgressBar) views[11];
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Raised to 1 under the lock before requestRebind, so a pending check made before the
        // rebind runs sees work to do.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
