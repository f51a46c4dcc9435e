/*
 * Binds a screen with a content area, a button, five text views and a progress overlay, building
 * on ProgressPanelBindingBase. The public constructor collects the views into a 16-slot array
 * through viewIdMap, hands the typed ones to the base, stores itself on the root and schedules a
 * first rebind. It binds no variables or expressions, so executeBindings only clears the dirty
 * flag and setVariable ignores its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import tuat.kr.sullivan.R;

public final class DonationBinding extends ProgressPanelBindingBase {

    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is absent from the map, and
     * the constructor reads it as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Zero means nothing is waiting to bind; the methods below read and write it only while
     * holding the lock on this.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.clContent, 1);
        viewIdMap.put(R.id.guideline_vertical_1, 2);
        viewIdMap.put(R.id.guideline_vertical_2, 3);
        viewIdMap.put(R.id.guideline_horizontal, 4);
        viewIdMap.put(R.id.rlContent, 5);
        viewIdMap.put(R.id.tvPoint, 6);
        viewIdMap.put(R.id.llQuota, 7);
        viewIdMap.put(R.id.tvQuota, 8);
        viewIdMap.put(R.id.btnQuotaDonation, 9);
        viewIdMap.put(R.id.tvDonation, 10);
        viewIdMap.put(R.id.vRectangle, 11);
        viewIdMap.put(R.id.tvAccount, 12);
        viewIdMap.put(R.id.tvPolicy, 13);
        viewIdMap.put(R.id.rlProgress, 14);
        viewIdMap.put(R.id.view_progress, 15);
    }

    public DonationBinding(@NonNull View root) {
        // The array has 16 slots, 0 to 15, which covers 15, the largest slot number in viewIdMap.
        this(root, mapBindings(null, root, 16, null, viewIdMap));
    }

    // The views are looked up once and handed over here.
    private DonationBinding(View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not slot order; for example,
        // textView1 receives tvAccount from slot 12 and textView5 receives tvQuota from slot 8.
        super(root,
                (Button) bindings[ 9 ],
                (ConstraintLayout) bindings[ 1 ],
                (RelativeLayout) bindings[ 14 ],
                (TextView) bindings[ 12 ],
                (TextView) bindings[ 10 ],
                (TextView) bindings[ 6 ],
                (TextView) bindings[ 13 ],
                (TextView) bindings[ 8 ],
                (ProgressBar) bindings[ 15 ]);
        Guideline glHorizontal = (Guideline) bindings[ 4 ];
        Guideline glVertical1 = (Guideline) bindings[ 2 ];
        Guideline glVertical2 = (Guideline) bindings[ 3 ];
        LinearLayout llQuota = (LinearLayout) bindings[ 7 ];
        RelativeLayout rlContent = (RelativeLayout) bindings[ 5 ];
        View vRectangle = (View) bindings[ 11 ];
        ((ConstraintLayout) bindings[ 0 ])
                .setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty before requestRebind, so hasPendingBindings is true until
            // executeBindings clears it.
            this.dirtyFlags = 1;
        }
        // Asks ViewDataBinding to run executeBindings later rather than inline.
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

    /**
     * No observable fields are tracked (the base reserved 0 slots), so a field change never
     * requests a rebind.
     */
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
