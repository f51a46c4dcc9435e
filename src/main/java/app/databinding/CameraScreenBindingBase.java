/*
 * Holds final references to the views of a camera screen, namely the preview, a graphic overlay,
 * grid lines, a toolbar, a seek bar, two image buttons and a progress bar, which a concrete
 * binding finds and hands to the constructor. Unlike CameraDrawerBindingBase it adds no aliases or
 * id lookups. The only mutable state is scannerState, delivered through the abstract
 * setScannerState.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;
import app.camera.listener.CameraViewModel;
import tuat.kr.sullivan.utils.mlkit.GraphicOverlay;
import tuat.kr.sullivan.view.custom.GridLinesView;

public abstract class CameraScreenBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageButton imageButton1;

    @NonNull
    public final ImageButton imageButton2;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final GridLinesView gridLines;

    @NonNull
    public final GraphicOverlay graphicOverlay;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Nullable and public; this class never assigns it, so it stays null until a subclass or
     * caller stores a CameraViewModel.
     */
    @Nullable
    public CameraViewModel scannerState;

    /**
     * Arguments are matched by position only; the two ImageButton parameters and the two
     * ConstraintLayout parameters share a type, so swapping either pair compiles but wires the
     * wrong view.
     */
    public CameraScreenBindingBase(
            View root,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ShapeableImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull ImageButton imageButton1,
            @NonNull ImageButton imageButton2,
            @NonNull RelativeLayout relativeLayout,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull SeekBar seekBar,
            @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView textView,
            @NonNull GridLinesView gridLines,
            @NonNull GraphicOverlay graphicOverlay,
            @NonNull PreviewView previewView,
            @NonNull ProgressBar progressBar) {
        // Reserves 2 observable-field listener slots in ViewDataBinding, against 0 in most of the
        // other bases here; the binding component is null.
        super(null, root, 2);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageButton1 = imageButton1;
        this.imageButton2 = imageButton2;
        this.relativeLayout = relativeLayout;
        this.constraintLayout = constraintLayout;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
        this.textView = textView;
        this.gridLines = gridLines;
        this.graphicOverlay = graphicOverlay;
        this.previewView = previewView;
        this.progressBar = progressBar;
    }

    public abstract void setScannerState(@Nullable CameraViewModel scannerState);
}
