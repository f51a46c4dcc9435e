/*
 * Concrete onboarding binding that maps ten slots from the layout and passes nine of them to the
 * onboarding base, with the root linear layout at slot 0 going into indicatorLayout. The
 * constructor sets bit 0x2 and requests a rebind. executeBindings only clears the flags, because
 * no view is written from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import tutorial.pager.TutorialAdapter;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.custom.CirclePageIndicator;

public final class OnboardingBinding2 extends BaseOnboardingBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 0, the root, has no id entry here and is filled from the root's binding tag.
        VIEW_IDS.put(R.id.alToolbar, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.vpPager, 3);
        VIEW_IDS.put(R.id.tvTitle, 4);
        VIEW_IDS.put(R.id.llIndicator, 5);
        VIEW_IDS.put(R.id.vpIndicator, 6);
        VIEW_IDS.put(R.id.btnSkip, 7);
        VIEW_IDS.put(R.id.btnNext, 8);
        VIEW_IDS.put(R.id.btnDone, 9);
    }

    public long mDirtyFlags = -1L;

    public OnboardingBinding2(View view) {
        // 10 slots: the root plus the nine ids mapped above.
        this(view, mapBindings(null, view, 10, null, VIEW_IDS));
    }

    // Views are mapped once and handed to the base constructor.
    private OnboardingBinding2(View view, Object[] bindings) {
        super(view,
                (AppBarLayout) bindings[1],
                (Button) bindings[7],
                (Button) bindings[8],
                (Button) bindings[9],
                (LinearLayout) bindings[0],
                (Toolbar) bindings[2],
                (TextView) bindings[4],
                (CirclePageIndicator) bindings[6],
                (ViewPager) bindings[3]);

        // Clears the root's binding tag through the field that holds slot 0.
        this.indicatorLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // A value of any other type throws ClassCastException at the cast below, while null passes
        // the cast and is accepted.
        if (5 == variableId) {
            // The value is only type-checked; nothing is bound from it.
            TutorialAdapter pagerAdapter = (TutorialAdapter) variable;
        }
        else {
            // Any id other than 5 is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }
}
