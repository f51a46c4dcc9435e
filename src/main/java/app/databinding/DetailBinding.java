/*
 * Concrete binding for a detail screen with a toolbar, scrollable content, an image, caption, text
 * and face sections, an empty-state text and several function texts. It maps twenty slots, passes
 * sixteen of them to the main base in that constructor's order, and marks slot 1 as an
 * accessibility root when it is present. It binds no variables, so executeBindings only clears the
 * flag the constructor set, and setVariable accepts any id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

public final class DetailBinding extends MainBaseBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 2 to 19 come from view ids; slot 0 (the root) and slot 1 have no entry here and
        // are filled from binding tags.
        VIEW_IDS.put(tuat.kr.sullivan.R.id.alToolbar, 2);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.toolbar, 3);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.coordinator, 4);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.svContent, 5);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.ivImage, 6);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.llCaption, 7);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.tvCaption, 8);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.llText, 9);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.tvText, 10);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.llFace, 11);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.tvFace, 12);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.tvEmpty, 13);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.ivVoice, 14);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.clFunction, 15);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.tvImage, 16);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.tvNoteSave, 17);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.tvReadDetail, 18);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.tvShare, 19);
    }

    public long mDirtyFlags = -1L;

    public DetailBinding(View view) {
        // 20 is the slot count, one more than the highest id slot, 19.
        this(view, mapBindings(null, view, 20, null, VIEW_IDS));
    }

    // Views are mapped once and handed to the base constructor.
    private DetailBinding(View view, Object[] bindings) {
        super(view,
                (ImageView) bindings[6],
                (NuguButton) bindings[14],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[9],
                (ConstraintLayout) bindings[0],
                (NestedScrollView) bindings[5],
                (Toolbar) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[13],
                (TextView) bindings[12],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[10]);

        // Slot 1 stays null when the layout has no tagged view for it, and then the call is
        // skipped.
        if (bindings[1] != null) {
            app.accessibility.ViewAccessibility.markAccessibilityRoot((View) bindings[1]);
        }
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Marks a pending first pass, so hasPendingBindings reports true until executeBindings
            // runs.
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
        // Returns true for every id and keeps nothing, so a caller cannot tell an unknown variable
        // id from a handled one.
        return variableSet;
    }
}
