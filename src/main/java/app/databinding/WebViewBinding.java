/*
 * Binds a layout that holds a single web view inside a root constraint layout. mapBindings fills a
 * two-slot array, the web view from slot 1 goes to the base, slot 0's tag is cleared and the
 * binding is stored on the root view. executeBindings only resets the dirty flag, since no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tuat.kr.sullivan.R;

public final class WebViewBinding extends WebViewBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    static {
        viewIds =  new SparseIntArray();
        viewIds.put(R.id.wvWeb, 1);
    }

    public WebViewBinding(View root) {
        // Length 2 covers slot 0, the container, and slot 1, which R.id.wvWeb maps to.
        this(root, mapBindings(null, root, 2, null, viewIds));
    }

    // Receives the views collected by mapBindings, indexed as in viewIds.
    private WebViewBinding(View root, Object[] views) {
        super(root, (WebView)views[1]);
        // The cast throws ClassCastException if slot 0 is not a ConstraintLayout, and a null slot
        // throws NullPointerException at setTag.
        ConstraintLayout containerLayout = (ConstraintLayout)views[0];
        containerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized(this) {
            // Marks a rebind as pending; hasPendingBindings returns true until executeBindings
            // clears it.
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
        return true;
    }

}
