/*
 * Keeps typed references to an image-creation screen: a text input, an image and its container, a
 * button, a toolbar and a progress bar, under two ConstraintLayouts. The constructor stores each
 * argument in a final field. No variable is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

public abstract class ImageCreateBaseBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final EditText inputField;
    public final ImageView imageView;
    public final NuguButton createButton;
    public final RelativeLayout imageContainer;
    public final ConstraintLayout contentLayout;
    public final Toolbar toolbar;
    public final ProgressBar progressBar;

    /**
     * Arguments go to fields by position, not by parameter name. For example, the btnCreate
     * argument lands in titleView and clRoot lands in rootLayout, so a caller must follow this
     * order exactly.
     */
    public ImageCreateBaseBinding(View root, TextView btnCreate, ConstraintLayout clRoot, EditText etInput, ImageView ivImage, NuguButton ivVoice, RelativeLayout rlImage, ConstraintLayout rootLayout, Toolbar toolbar, ProgressBar viewProgress) {
        // No binding component and zero observed fields.
        super(null, root, 0);
        this.titleView = btnCreate;
        this.rootLayout = clRoot;
        this.inputField = etInput;
        this.imageView = ivImage;
        this.createButton = ivVoice;
        this.imageContainer = rlImage;
        this.contentLayout = rootLayout;
        this.toolbar = toolbar;
        this.progressBar = viewProgress;
    }

}
