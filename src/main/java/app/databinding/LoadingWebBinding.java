/*
 * Binds a layout that holds a loading progress bar and a web view inside a root constraint layout.
 * The public constructor collects the views into a three-slot array through mapBindings. The
 * private constructor passes slots 1 and 2 to the base, clears slot 0's tag and stores itself on
 * the root view. No variables are bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import tuat.kr.sullivan.R;

public final class LoadingWebBinding extends LoadingWebBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    static {
        viewIds =  new SparseIntArray();
        viewIds.put(R.id.pbLoading, 1);
        viewIds.put(R.id.wvWeb, 2);
    }

    public LoadingWebBinding(View root) {
        // Array length 3 covers slots 0 to 2: R.id.pbLoading maps to 1 and R.id.wvWeb to 2, and
        // slot 0 holds the constraint layout whose tag is cleared below.
        this(root, mapBindings(null, root, 3, null, viewIds));
    }

    // Receives the views collected by mapBindings, indexed as in viewIds.
    private LoadingWebBinding(View root, Object[] views) {
        super(root, (ContentLoadingProgressBar)views[1],
                (WebView)views[2]);

        ((ConstraintLayout)views[0]).setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized(this) {
            // A non-zero flag makes hasPendingBindings true until the requested pass resets it.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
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

    @Override
    public final boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object livedata) {
        // Reports any id as handled without storing a value.
        return true;
    }
}
