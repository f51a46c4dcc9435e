/*
 * Holds final references to the views of a camera screen set inside a navigation drawer, among
 * them the preview, a graphic overlay, grid lines, a seek bar, a radio group, tabs and many image
 * views. A concrete binding finds the views and passes them to the single constructor, which
 * copies them into fields. The constructor then adds aliases, pointing extra names at existing
 * buttons and a text view, and looks up three more views by id on the root. Every view field is
 * final and set once; the only field that can change later is viewState, which subclasses receive
 * through the abstract setViewState.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;

import tuat.kr.sullivan.R;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;
import app.callbacks.MenuViewModel;
import tuat.kr.sullivan.utils.mlkit.GraphicOverlay;
import tuat.kr.sullivan.view.custom.GridLinesView;

/**
 * Abstract because setViewState has no body here; a concrete subclass also has to supply the
 * ViewDataBinding hooks such as executeBindings and hasPendingBindings, as the other bindings in
 * this package do.
 */
public abstract class CameraDrawerBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ImageView iconImage1;

    @NonNull
    public final ShapeableImageView avatarImage2;

    @NonNull
    public final ShapeableImageView avatarImage3;

    @NonNull
    public final ShapeableImageView avatarImage4;

    @NonNull
    public final ShapeableImageView avatarImage5;

    @NonNull
    public final ImageView iconImage2;

    @NonNull
    public final ImageView iconImage3;

    @NonNull
    public final ImageView iconImage4;

    @NonNull
    public final ShapeableImageView avatarImage6;

    @NonNull
    public final ImageView iconImage5;

    @NonNull
    public final ShapeableImageView avatarImage7;

    @NonNull
    public final ShapeableImageView avatarImage8;

    @NonNull
    public final ShapeableImageView avatarImage9;

    @NonNull
    public final ShapeableImageView avatarImage10;

    @NonNull
    public final ImageView iconImage6;

    @NonNull
    public final ShapeableImageView avatarImage11;

    @NonNull
    public final ShapeableImageView avatarImage12;

    @NonNull
    public final ShapeableImageView avatarImage13;

    @NonNull
    public final ImageView iconImage7;

    @NonNull
    public final ImageView iconImage8;

    @NonNull
    public final ImageButton imageButton1;

    @NonNull
    public final ImageButton imageButton2;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final NavigationView navigationMenu;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioButton radioButton3;

    @NonNull
    public final RadioButton radioButton4;

    @NonNull
    public final RadioButton radioButton5;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RelativeLayout relativeLayout3;

    @NonNull
    public final RelativeLayout relativeLayout4;

    @NonNull
    public final RelativeLayout relativeLayout5;

    @NonNull
    public final RelativeLayout relativeLayout6;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final ShapeableImageView avatarImage14;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * appCompatText is also reachable as statusText; both fields hold the same instance, so text
     * written through either name shows in one widget.
     */
    @NonNull
    public final AppCompatTextView appCompatText;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final GridLinesView gridLines;

    @NonNull
    public final GraphicOverlay graphicOverlay;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Public, non-final and nullable, unlike the view fields; it starts as null and nothing in
     * this class assigns it, so it stays null until a subclass stores a model through setViewState
     * or other code writes the field directly.
     */
    @Nullable
    public MenuViewModel viewState;

    /** The guide at the middle of the picture (ivCenter), and the cover over the picture. */
    public final View guideView, overlayLayout;

    /** The zoom-out button (ivZoomOut, imageButton2) under the name that ViewResetTask kind 0 gives it. */
    public final ImageButton actionButton;

    /**
     * The zoom buttons under the names of their step tasks: zoom-in (ivZoomIn, imageButton1) as
     * captureButton (DispatchRunnable kind 0, MainUiRunnable kind 0), zoom-out (ivZoomOut) as
     * progressButton (ProgressUpdater); statusText is tvDisablePreview (DispatchRunnable kind 1).
     */
    public final ImageButton captureButton, progressButton;
    public final TextView statusText;

    /** The face mode's registration button (ivFaceRegistration), shown with the lens button. */
    public final ShapeableImageView faceRegistrationButton;

    /**
     * The views arrive strictly by position: there are fourteen ShapeableImageView and eight
     * ImageView parameters, plus runs of RadioButton, RelativeLayout and TextView. Swapping two
     * arguments of the same type still compiles but binds the wrong widget to the field.
     */
    public CameraDrawerBindingBase(
            View root,
            @NonNull ConstraintLayout constraintRoot,
            @NonNull DrawerLayout drawerLayout,
            @NonNull ShapeableImageView avatarImage,
            @NonNull ImageView iconImage1,
            @NonNull ShapeableImageView avatarImage2,
            @NonNull ShapeableImageView avatarImage3,
            @NonNull ShapeableImageView avatarImage4,
            @NonNull ShapeableImageView avatarImage5,
            @NonNull ImageView iconImage2,
            @NonNull ImageView iconImage3,
            @NonNull ImageView iconImage4,
            @NonNull ShapeableImageView avatarImage6,
            @NonNull ImageView iconImage5,
            @NonNull ShapeableImageView avatarImage7,
            @NonNull ShapeableImageView avatarImage8,
            @NonNull ShapeableImageView avatarImage9,
            @NonNull ShapeableImageView avatarImage10,
            @NonNull ImageView iconImage6,
            @NonNull ShapeableImageView avatarImage11,
            @NonNull ShapeableImageView avatarImage12,
            @NonNull ShapeableImageView avatarImage13,
            @NonNull ImageView iconImage7,
            @NonNull ImageView iconImage8,
            @NonNull ImageButton imageButton1,
            @NonNull ImageButton imageButton2,
            @NonNull LinearLayout linearLayout1,
            @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3,
            @NonNull RecyclerView recyclerList,
            @NonNull NavigationView navigationMenu,
            @NonNull RadioButton radioButton1,
            @NonNull RadioButton radioButton2,
            @NonNull RadioButton radioButton3,
            @NonNull RadioButton radioButton4,
            @NonNull RadioButton radioButton5,
            @NonNull RadioGroup radioGroup,
            @NonNull RelativeLayout relativeLayout1,
            @NonNull RelativeLayout relativeLayout2,
            @NonNull RelativeLayout relativeLayout3,
            @NonNull RelativeLayout relativeLayout4,
            @NonNull RelativeLayout relativeLayout5,
            @NonNull RelativeLayout relativeLayout6,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull SeekBar seekBar,
            @NonNull ShapeableImageView avatarImage14,
            @NonNull TabLayout tabLayout,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull AppCompatTextView appCompatText,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @NonNull GridLinesView gridLines,
            @NonNull GraphicOverlay graphicOverlay,
            @NonNull PreviewView previewView,
            @NonNull ProgressBar progressBar) {
        // ViewDataBinding receives no binding component, the root view, and 20 as the number of
        // observable-field listener slots it reserves for this binding; the other bases here pass
        // 0 or 2.
        super(null, root, 20);
        // Straight copies in parameter order; no assignment depends on another, so their order can
        // change freely, but each final field must be assigned exactly once before the constructor
        // ends.
        this.constraintRoot = constraintRoot;
        this.drawerLayout = drawerLayout;
        this.avatarImage = avatarImage;
        this.iconImage1 = iconImage1;
        this.avatarImage2 = avatarImage2;
        this.avatarImage3 = avatarImage3;
        this.avatarImage4 = avatarImage4;
        this.avatarImage5 = avatarImage5;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.iconImage4 = iconImage4;
        this.avatarImage6 = avatarImage6;
        this.iconImage5 = iconImage5;
        this.avatarImage7 = avatarImage7;
        this.avatarImage8 = avatarImage8;
        this.avatarImage9 = avatarImage9;
        this.avatarImage10 = avatarImage10;
        this.iconImage6 = iconImage6;
        this.avatarImage11 = avatarImage11;
        this.avatarImage12 = avatarImage12;
        this.avatarImage13 = avatarImage13;
        this.iconImage7 = iconImage7;
        this.iconImage8 = iconImage8;
        this.imageButton1 = imageButton1;
        this.imageButton2 = imageButton2;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.recyclerList = recyclerList;
        this.navigationMenu = navigationMenu;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioGroup = radioGroup;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.constraintLayout2 = constraintLayout2;
        this.seekBar = seekBar;
        this.avatarImage14 = avatarImage14;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.appCompatText = appCompatText;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.gridLines = gridLines;
        this.graphicOverlay = graphicOverlay;
        this.previewView = previewView;
        this.progressBar = progressBar;
        // findViewById searches root's subtree now, at construction, and returns null when no view
        // carries that id. guideView, overlayLayout and faceRegistrationButton may therefore be
        // null where the annotated fields are not. Root itself must be non-null, or this call
        // throws NullPointerException.
        this.guideView = root.findViewById(R.id.ivCenter);
        // These three lines make aliases, not new views: actionButton and progressButton both hold
        // imageButton2, and captureButton holds imageButton1. For example, hiding progressButton
        // also hides actionButton and imageButton2.
        this.actionButton = imageButton2;
        this.captureButton = imageButton1;
        this.progressButton = imageButton2;
        // statusText holds the same instance as appCompatText; because the field is declared as
        // TextView, code using this name sees only TextView methods.
        this.statusText = appCompatText;
        this.overlayLayout = root.findViewById(R.id.rlOverlay);
        // The generic findViewById takes ShapeableImageView from the field type, so if the view
        // with this id has another class the assignment throws ClassCastException here, during
        // construction; a missing id gives null instead.
        this.faceRegistrationButton = root.findViewById(R.id.ivFaceRegistration);
    }

    public abstract void setViewState(@Nullable MenuViewModel viewState);
}
