/*
 * Concrete panel binding that maps the layout's views into eight slots, passes them to the panel
 * base and copies a CaptureModel's caption, face and text strings into the title, subtitle and
 * body views. setPanelModel stores the model, sets dirty bit 0x1 and requests a rebind, and
 * executeBindings later takes and clears the flags under the lock, then writes the three strings.
 * The setter and executeBindings share state only through mDirtyFlags, and every access to it
 * synchronizes on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.CaptureModel;

import tuat.kr.sullivan.R;

public final class CardDetailBinding extends PanelBaseBinding  {

    /**
     * Maps layout ids to slots 4 to 7; slots 0 to 3 have no entry here and are filled from the
     * views' binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivImage, 4);
        VIEW_IDS.put(R.id.llCaption, 5);
        VIEW_IDS.put(R.id.llText, 6);
        VIEW_IDS.put(R.id.llFace, 7);
    }

    /**
     * Starts as -1 with all bits set, and the constructor replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public CardDetailBinding(View view) {
        // 8 is the slot count, so the array covers indices 0 to 7.
        this(view, mapBindings(null, view, 8, null, VIEW_IDS));
    }

    // Views are mapped once and handed to the base constructor.
    private CardDetailBinding(View view, Object[] bindings) {
        super(view,
                (NestedScrollView) bindings[0],
                (ImageView) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        // Clearing these tags removes the binding markers that mapBindings used to find the views.
        this.scrollView.setTag(null);
        this.subtitleView.setTag(null);
        this.bodyView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 lies inside the 0x3 mask that executeBindings tests, so the first pass
            // writes the texts even before any model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaptureModel panelModel = this.panelModel;
        String pmText = null;
        String pmFace = null;
        String pmCaption = null;

        // With no model set, all three strings stay null and null is written to each text view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (panelModel != null) {
                    pmText = panelModel.text;
                    pmCaption = panelModel.caption;
                    pmFace = panelModel.face;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, pmCaption);
            TextViewBindingAdapter.setText(this.subtitleView, pmFace);
            TextViewBindingAdapter.setText(this.bodyView, pmText);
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
        // Only variable id 1 is handled; a value that is not a CaptureModel throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setPanelModel((CaptureModel) (Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPanelModel(CaptureModel PanelModel) {
        this.panelModel = PanelModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
