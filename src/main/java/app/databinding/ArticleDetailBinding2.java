/*
 * Wires a content screen layout to the view fields of ContentBaseBinding. mapBindings fills a
 * 14-slot array: slot 0 holds the root and slots 2 to 13 hold the ids in viewIndexMap. The
 * constructor casts each slot and hands the views to the base. The layout has no variables, so
 * dirtyFlags only tracks the pending first pass, which executeBindings clears without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import app.accessibility.ViewAccessibility;
import tuat.kr.sullivan.R;

public final class ArticleDetailBinding2 extends ContentBaseBinding {
    /**
     * Slot 1 is left out of the map; only the included-view check in the constructor reads it.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.alToolbar, 2);
        viewIndexMap.put(R.id.toolbar, 3);
        viewIndexMap.put(R.id.rlRoot, 4);
        viewIndexMap.put(R.id.svContent, 5);
        viewIndexMap.put(R.id.llItem, 6);
        viewIndexMap.put(R.id.tvTitle, 7);
        viewIndexMap.put(R.id.tvDate, 8);
        viewIndexMap.put(R.id.tvContent, 9);
        viewIndexMap.put(R.id.btnTranslation, 10);
        viewIndexMap.put(R.id.rlProgress, 11);
        viewIndexMap.put(R.id.view_progress, 12);
        viewIndexMap.put(R.id.ivVoice, 13);
    }

    public ArticleDetailBinding2(View rootView) {
        this(rootView, mapBindings(null, rootView, 14, null, viewIndexMap));
    }

    private ArticleDetailBinding2(View rootView, Object[] bindings) {
        // Argument order follows ContentBaseBinding, not slot order: slot 13 (id ivVoice) becomes
        // btnVoice, and slot 12 (id view_progress) becomes progressBar.
        super(rootView, (AppCompatButton) bindings[10], (NuguButton) bindings[13], (RelativeLayout) bindings[11], (ConstraintLayout) bindings[0], (NestedScrollView) bindings[5], (Toolbar) bindings[3], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (ProgressBar) bindings[12]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        CardView itemCard = (CardView) bindings[6];
        RelativeLayout rlRoot = (RelativeLayout) bindings[4];
        // Binds the included layout when it is present.
        Object includedView = bindings[1];
        // A null slot skips the call, so the layout binds with or without the included view.
        if (includedView != null) {
            ViewAccessibility.markAccessibilityRoot((View) includedView);
        }

        this.clRoot.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0 is the only flag; hasPendingBindings stays true until the first
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and discards the value, since no variable reaches a view here.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the base passes zero observable fields, so none are registered.
        return false;
    }
}
