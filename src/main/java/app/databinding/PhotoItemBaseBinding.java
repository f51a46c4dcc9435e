/*
 * Holds the root, like icon and five text views of a photo comment row as public final fields, set
 * once by a subclass such as PhotoCommentBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PhotoItemBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout clRoot;
    public final ImageView ivLike;
    public final TextView tvComment;
    public final TextView tvDate;
    public final TextView tvDelete;
    public final TextView tvEdit;
    public final TextView tvLike;

    public PhotoItemBaseBinding(View rootView, ConstraintLayout clRoot, ImageView ivLike, TextView tvComment, TextView tvDate, TextView tvDelete, TextView tvEdit, TextView tvLike) {
        // No binding component and zero observable fields go to ViewDataBinding; the views are
        // stored as passed.
        super(null, rootView, 0);
        this.clRoot = clRoot;
        this.ivLike = ivLike;
        this.tvComment = tvComment;
        this.tvDate = tvDate;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvLike = tvLike;
    }
}
