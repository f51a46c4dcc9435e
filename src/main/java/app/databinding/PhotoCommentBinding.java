/*
 * Maps a photo comment row onto the seven view fields of PhotoItemBaseBinding. mapBindings fills
 * eight slots, the root in slot 0 and the ids in viewIndexMap in slots 1 to 7. The constructor
 * reorders the slots to match the base. There are no variables, so executeBindings only clears the
 * first-pass bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import tuat.kr.sullivan.R;

public final class PhotoCommentBinding extends PhotoItemBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.ivPhoto, 1);
        viewIndexMap.put(R.id.ivLike, 2);
        viewIndexMap.put(R.id.tvComment, 3);
        viewIndexMap.put(R.id.tvDate, 4);
        viewIndexMap.put(R.id.tvLike, 5);
        viewIndexMap.put(R.id.tvEdit, 6);
        viewIndexMap.put(R.id.tvDelete, 7);
    }

    public PhotoCommentBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 8, null, viewIndexMap));
    }

    private PhotoCommentBinding(View rootView, Object[] bindings) {
        // The base takes delete before edit before like, so slot 7 (tvDelete) precedes slot 6
        // (tvEdit) and slot 5 (tvLike).
        super(rootView, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);
        ShapeableImageView photoView = (ShapeableImageView) bindings[1];
        this.clRoot.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // A single bit for the pending first pass.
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
        // Accepts any id and drops the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
