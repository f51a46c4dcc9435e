/*
 * Binds a screen with an app bar and toolbar, a NestedScrollView, a RecyclerView, two text views,
 * a button and a progress overlay, on top of BusStationActivityBinding. The constructor fills a
 * 12-slot array through viewIdMap, passes nine slots to the base, marks an optional included view
 * for accessibility and schedules a first rebind. No variables are bound, so executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.accessibility.ViewAccessibility;
import tuat.kr.sullivan.R;

public final class HomeScreenBinding extends BusStationActivityBinding {

    /**
     * Slots 2 to 11 come from this map; slot 0 is read as the root, and slot 1 is not listed here,
     * so the constructor checks it for null before use.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.alToolbar, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.rlContent, 4);
        viewIdMap.put(R.id.tvGps, 5);
        viewIdMap.put(R.id.nScroll, 6);
        viewIdMap.put(R.id.tvEmpty, 7);
        viewIdMap.put(R.id.recyclerView, 8);
        viewIdMap.put(R.id.btnMore, 9);
        viewIdMap.put(R.id.rlProgress, 10);
        viewIdMap.put(R.id.view_progress, 11);
    }

    public HomeScreenBinding(@NonNull View root) {
        // 12 slots, 0 to 11, matching the largest slot in viewIdMap.
        this(root, mapBindings(null, root, 12, null, viewIdMap));
    }

    // The views are looked up once and handed over here.
    private HomeScreenBinding(View root, Object[] bindings) {
        // Passed in the base constructor's order: the button from slot 9, RecyclerView 8, the
        // RelativeLayouts from 4 and 10, root 0, toolbar 3, texts 7 and 5, progress bar 11.
        super(root,
                (AppCompatButton) bindings[ 9 ],
                (RecyclerView) bindings[ 8 ],
                (RelativeLayout) bindings[ 4 ],
                (RelativeLayout) bindings[ 10 ],
                (ConstraintLayout) bindings[ 0 ],
                (Toolbar) bindings[ 3 ],
                (TextView) bindings[ 7 ],
                (TextView) bindings[ 5 ],
                (ProgressBar) bindings[ 11 ]);
        AppBarLayout alToolbar = (AppBarLayout) bindings[ 2 ];
        NestedScrollView nScroll = (NestedScrollView) bindings[ 6 ];
        // When slot 1 holds nothing, the accessibility marking is skipped; when it holds a view,
        // that view, not root, is what gets marked.
        Object includedView = bindings[ 1 ];
        if (includedView != null) {
            ViewAccessibility.markAccessibilityRoot((View) includedView);
        }
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty before requestRebind; hasPendingBindings stays true until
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

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable) {
        return true;
    }
}
