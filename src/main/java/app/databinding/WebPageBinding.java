/*
 * Binds a page made of a root ConstraintLayout, an AppBarLayout, a toolbar and a WebView, passing
 * the root, toolbar and WebView on to WebPageBindingBase. The constructor stores the binding on
 * the root and schedules a first rebind. Since nothing is bound, executeBindings only resets the
 * dirty flag, after which hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import tuat.kr.sullivan.R;

public final class WebPageBinding extends WebPageBindingBase {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.alToolbar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.wvWeb, 3);
    }

    public WebPageBinding(@NonNull View root) {
        // Four slots, 0 to 3: the root, then alToolbar, toolbar and wvWeb as listed in viewIdMap.
        this(root, mapBindings(null, root, 4, null, viewIdMap));
    }

    // The views are looked up once and handed over here.
    private WebPageBinding(View root, Object[] bindings) {
        // The base parameter order is root, toolbar, WebView, which takes slots 0, 2 and 3; slot 1
        // holds the app bar.
        super(root,
                (ConstraintLayout) bindings[ 0 ],
                (Toolbar) bindings[ 2 ],
                (WebView) bindings[ 3 ]);
        AppBarLayout alToolbar = (AppBarLayout) bindings[ 1 ];
        // Sets the root layout's plain tag to null; the binding is kept under a separate key
        // below, so the two tags do not collide.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty before requestRebind, so hasPendingBindings is true until
            // executeBindings runs.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int indexId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable) {
        return true;
    }
}
