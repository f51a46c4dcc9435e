/*
 * Holds typed references to the views of a camera screen (preview, graphic overlay, thumbnail
 * list, toolbar, title and progress bar), plus a presenter variable that a concrete subclass
 * supplies through setViewModel. The constructor does no view lookup of its own. It only stores
 * the views it is given in final fields, in parameter order. The extra ImageView and View fields
 * are not final and are not set here, so they stay null until other code assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import faceregistration.FaceRegistrationPresenter;
import tuat.kr.sullivan.utils.mlkit.GraphicOverlay;

/**
 * Abstract, so the constructor runs only through a subclass, which must pass every view in the
 * order of the parameter list.
 */
public abstract class CameraScreenBaseBinding extends ViewDataBinding {
    public final ShapeableImageView thumbnailView;
    public final ImageView iconView;
    public final ShapeableImageView galleryButton;
    public final ShapeableImageView voiceButton;
    public final LinearLayout listLayout;
    public final RecyclerView thumbnailList;
    public final ConstraintLayout rootLayout;
    public final RelativeLayout contentLayout;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final GraphicOverlay overlay;
    public final PreviewView previewView;
    public final ProgressBar progressBar;
    /**
     * Starts null. The abstract setViewModel is the declared way to supply it, and the field
     * itself is left public.
     */
    public FaceRegistrationPresenter mModel;
    /** The camera switch and the video button (CameraBinding finds them by id). */
    public ImageView ivSwap;
    public ImageView ivVideo;
    /** The progress shown during an upload, and its dimming overlay (ToggleVisibilityRunnable). */
    public View loadingLayout;
    public View loadingOverlay;
    /**
     * Not assigned anywhere in this class, so it is null until some caller sets it.
     */
    public View overlayView;

    /**
     * Parameters map to fields by position, not by name. For example, ivAvatar becomes
     * galleryButton and viewFinder becomes previewView.
     */
    public CameraScreenBaseBinding(View root, ShapeableImageView ivThumbnail, ImageView ivPicture, ShapeableImageView ivAvatar, ShapeableImageView ivBanner, LinearLayout llList, RecyclerView recyclerView, ConstraintLayout rootLayout, RelativeLayout contentLayout, Toolbar toolbar, TextView tvTitle, GraphicOverlay overlay, PreviewView viewFinder, ProgressBar progressBar) {
        // Passes no binding component and reserves one observed-field slot, so a subclass can
        // register one observable variable for change callbacks.
        super(null, root, 1);
        this.thumbnailView = ivThumbnail;
        this.iconView = ivPicture;
        this.galleryButton = ivAvatar;
        this.voiceButton = ivBanner;
        this.listLayout = llList;
        this.thumbnailList = recyclerView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleView = tvTitle;
        this.overlay = overlay;
        this.previewView = viewFinder;
        this.progressBar = progressBar;
    }

    /**
     * A subclass is expected to store the presenter in mModel and schedule a rebind, as the other
     * setters in this package do.
     */
    public abstract void setViewModel(FaceRegistrationPresenter model);

}
