/*
 * Concrete binding for a terms-agreement screen with agree and decline buttons, all, term and
 * person checkboxes, two view text items and a progress overlay. It maps twenty-two slots and
 * passes eleven of them to the buttons base in that constructor's order. Only a dirty flag is
 * kept, and executeBindings clears it without writing anything, so this binding never sets
 * checkbox or button state from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TermsAgreeBinding extends ButtonsBaseBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 21 come from ids; slot 0, the root constraint layout, comes from its binding
        // tag.
        VIEW_IDS.put(tuat.kr.sullivan.R.id.clContent, 1);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.guidelineTop, 2);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.guideline_vertical_1, 3);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.guideline_vertical_2, 4);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.tvTitle, 5);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.tvContent, 6);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.llAgrees, 7);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.cbAll, 8);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.cbTerm, 9);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.tvView1, 10);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.cbPerson, 11);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.tvView2, 12);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.btnNo, 13);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.btnAgree, 14);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.guidelineVertical, 15);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.ivIndicate1, 16);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.ivIndicate2, 17);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.ivIndicate3, 18);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.ivIndicate4, 19);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.rlProgress, 20);
        VIEW_IDS.put(tuat.kr.sullivan.R.id.view_progress, 21);
    }

    public long mDirtyFlags = -1L;

    public TermsAgreeBinding(View view) {
        // 22 slots cover indices 0 to 21.
        this(view, mapBindings(null, view, 22, null, VIEW_IDS));
    }

    // Views are mapped once and handed to the base constructor.
    private TermsAgreeBinding(View view, Object[] bindings) {
        // Arguments must follow the base constructor's order rather than slot order: btnAgree at
        // slot 14 comes before btnNo at slot 13, and the checkboxes go all, person, term (slots 8,
        // 11, 9).
        super(view,
                (AppCompatButton) bindings[14],
                (AppCompatButton) bindings[13],
                (AppCompatCheckBox) bindings[8],
                (AppCompatCheckBox) bindings[11],
                (AppCompatCheckBox) bindings[9],
                (ConstraintLayout) bindings[1],
                (RelativeLayout) bindings[20],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[12],
                (ProgressBar) bindings[21]);

        // footerLayout is a field of the base; its tag is cleared so the view no longer carries a
        // binding marker.
        this.footerLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Set so that the first scheduled pass runs once, with hasPendingBindings reporting
            // true until then.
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
        // Reports every variable id as handled without storing it.
        return variableSet;
    }
}
