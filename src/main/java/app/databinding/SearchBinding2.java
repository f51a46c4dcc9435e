/*
 * Concrete binding for a search screen that maps twelve slots, passes the eight views the search
 * base keeps, and marks slot 1 as an accessibility root when the layout has it. The root
 * constraint layout at slot 0 becomes searchLayout. Only a dirty flag is tracked, and the first
 * executeBindings clears it without writing to any view, so this class never sets result, count or
 * empty-state text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchBinding2 extends BaseSearchBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Ids map to slots 2 to 11; slots 0 and 1 have no entry and come from binding tags.
        VIEW_IDS.put(tuat.kr.sullivan.R.id.alToolbar, 2);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.toolbar, 3);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.llSearch, 4);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.spType, 5);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.tvCount, 6);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.nScroll, 7);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.recyclerView, 8);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.btnMore, 9);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.tvEmpty, 10);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.ivVoice, 11);
    }

    public long mDirtyFlags = -1L;

    public SearchBinding2(View view) {
        // 12 slots, one more than the highest id slot, 11.
        this(view, mapBindings(null, view, 12, null, VIEW_IDS));
    }

    // Views are mapped once and handed to the base constructor.
    private SearchBinding2(View view, Object[] bindings) {
        super(view,
                (AppCompatButton) bindings[9],
                (NestedScrollView) bindings[7],
                (RecyclerView) bindings[8],
                (ConstraintLayout) bindings[0],
                (AppCompatSpinner) bindings[5],
                (Toolbar) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[10]);

        // The call is skipped when no tagged view fills slot 1.
        if (bindings[1] != null) {
            app.accessibility.ViewAccessibility.markAccessibilityRoot((View) bindings[1]);
        }
        this.searchLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Stays pending until executeBindings clears it, and hasPendingBindings reports true
            // until then.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is reported as set even though nothing is stored.
        return variableSet;
    }
}
