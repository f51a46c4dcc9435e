/*
 * Binds a MetaTagModel to three text views. setVariable or setModel stores the model and raises a
 * dirty bit, requestRebind schedules executeBindings, and executeBindings copies caption, ocr and
 * face into tvCaption, tvText and tvFace. dirtyFlags is the state these methods share, and the
 * constructor, setModel, executeBindings and hasPendingBindings read and write it only under the
 * object's lock. The other views go up to ArticleDetailBaseBinding and receive no data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.model.MetaTagModel;

public final class ImageCaptionItemBinding extends ArticleDetailBaseBinding {
    /**
     * Maps view ids to slots in the array from mapBindings; slots 0 to 3 are filled outside this
     * map, with the root at 0 and the three bound text views at 1 to 3.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(tuat.kr.sullivan.R.id.ivImage, 4);
        viewIndexMap.put(tuat.kr.sullivan.R.id.tvDate, 5);
        viewIndexMap.put(tuat.kr.sullivan.R.id.llContent, 6);
        viewIndexMap.put(tuat.kr.sullivan.R.id.llCaption, 7);
        viewIndexMap.put(tuat.kr.sullivan.R.id.llText, 8);
        viewIndexMap.put(tuat.kr.sullivan.R.id.llFace, 9);
    }

    public long dirtyFlags = -1L;
    public final TextView tvCaption;
    public final TextView tvText;
    public final TextView tvFace;

    public ImageCaptionItemBinding(View view) {
        // Ten slots cover indices 0 to 9, so an id mapped to 10 or more would fall outside the
        // array.
        this(view, mapBindings(null, view, 10, null, viewIndexMap));
    }

    // Receives the views found for the layout, so they are looked up only once.
    private ImageCaptionItemBinding(View view, Object[] reals) {
        super(view, (ImageView) reals[4], (LinearLayout) reals[7], (LinearLayout) reals[6], (LinearLayout) reals[9],
                (LinearLayout) reals[8], (NestedScrollView) reals[0], (TextView) reals[5]);
        tvCaption = (TextView) reals[1];
        tvCaption.setTag(null);
        tvText = (TextView) reals[2];
        tvText.setTag(null);
        tvFace = (TextView) reals[3];
        tvFace.setTag(null);
        scrollView.setTag(null);
        // Stores this binding on the root under the data binding id so the binding can be fetched
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0b10 is outside the model bit 0b1 but inside the 0b11 mask in executeBindings(), so the first executeBindings()
            // writes all three texts even before a model is set.
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object liveData) {
        boolean z = true;
        // Only variable id 1 is accepted, and any other id returns false so the caller knows it
        // was not handled. A value of another type throws ClassCastException.
        if (1 == localFieldId) {
            setModel((MetaTagModel) (Object) liveData);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setModel(MetaTagModel model) {
        // The model is stored before 0b1 is raised under the lock, so a executeBindings() that takes the flag
        // also sees this model.
        this.mModel = model;
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        // Tells listeners of property 1 that the model changed, then asks for a rebind.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Because the flags are read and cleared in one locked step, a setModel that runs
            // during this binding sets 0b1 again and gets its own pass.
            dirtyFlags = 0L;
        }
        String imageCaptionModelCaption = null;
        MetaTagModel currentModel = mModel;
        String currentModelOcr = null;
        String currentModelFace = null;

        // Example: right after construction flags is 0b10, and 0b10 & 0b11 = 0b10, so with no
        // model set yet all three setText calls receive null.
        if ((flags & 0b11L) != 0) {
            if (currentModel != null) {
                imageCaptionModelCaption = currentModel.caption;
                currentModelOcr = currentModel.ocr;
                currentModelFace = currentModel.face;
            }
        }

        if ((flags & 0b11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvCaption, imageCaptionModelCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvText, currentModelOcr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvFace, currentModelFace);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
