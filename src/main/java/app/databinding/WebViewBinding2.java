/*
 * Binds a web page screen from a six-slot view array holding the root, an optional accessibility
 * view, an app bar, a Toolbar, a WebView and a voice NuguButton. The superclass keeps the root,
 * toolbar and web view, while the app bar and voice button are only cast. Slot 1, when present, is
 * marked as an accessibility root, and the constructor schedules one rebind that only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import app.accessibility.ViewAccessibility;
import androidx.databinding.ViewDataBinding;

import tuat.kr.sullivan.R;

public final class WebViewBinding2 extends WebViewBaseBinding {

    public static final SparseIntArray viewIndexes;

    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.alToolbar, 2);
        viewIndexes.put(R.id.toolbar, 3);
        viewIndexes.put(R.id.wvWeb, 4);
        viewIndexes.put(R.id.ivVoice, 5);
    }

    public WebViewBinding2(View rootView) {
        // Slots 0 and 1 come from binding tags, slots 2 to 5 from the IDs in viewIndexes.
        this(rootView, mapBindings(null, rootView, 6, null, viewIndexes));
    }

    private WebViewBinding2(View rootView,
                            Object[] objects) {
        super(rootView,
                (ConstraintLayout) objects[0],
                (Toolbar) objects[3],
                (WebView) objects[4]);
        AppBarLayout appBarLayout = (AppBarLayout) objects[2];
        NuguButton voiceButton = (NuguButton) objects[5];
        this.dirtyFlags = -1L;

        // Skipped when the layout has no view in slot 1.
        if (objects[1] != null) {
            ViewAccessibility.markAccessibilityRoot( (View)objects[1]);
        }

        this.rootLayout.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 1 requests the first bind; hasPendingBindings stays true until executeBindings runs.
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id without keeping the value.
        boolean handled = true;
        return handled;
    }
}
