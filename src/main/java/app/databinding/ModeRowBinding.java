package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.ModeModel;

/**
 * A row of the mode editor (i_mode_row): the mode's check box, icon and title, and the handle
 * that drags the row (imageView); bound to a ModeModel.
 */
public abstract class ModeRowBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final ImageView imageView;
    public final AppCompatTextView titleText;
    public ModeModel modeModel;

    public ModeRowBinding(View root, CheckBox checkBox, ConstraintLayout rootLayout, ImageView iconImage,
                          ImageView imageView, AppCompatTextView titleText) {
        super(null, root, 0);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public abstract void setModeModel(ModeModel modeModel);
}
