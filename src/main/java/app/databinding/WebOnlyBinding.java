/*
 * Binds a layout holding only a root ConstraintLayout and a WebView, which it passes to
 * WebOnlyBindingBase. The constructor stores the binding on the root under the data-binding tag
 * key and schedules a first rebind. With no variables, executeBindings just clears the dirty flag
 * and onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import tuat.kr.sullivan.R;

public final class WebOnlyBinding extends WebOnlyBindingBase {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.wvWeb, 1);
    }

    public WebOnlyBinding(@NonNull View root) {
        // Two slots: the root at 0 and wvWeb at 1, the single entry in viewIdMap.
        this(root, mapBindings(null, root, 2, null, viewIdMap));
    }

    // The views are looked up once and handed over here.
    private WebOnlyBinding(View root, Object[] bindings) {
        super(root, (WebView) bindings[ 1 ]);
        ((ConstraintLayout) bindings[ 0 ])
                .setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty before requestRebind, so hasPendingBindings is true until
            // executeBindings clears it.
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

    /**
     * Returns true for every id and discards the value.
     */
    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable) {
        return true;
    }
}
