/*
 * Abstract binding for a translation screen: a subclass constructor hands in twenty-one views,
 * each kept in a public final field, and the constructor then points a second set of final fields
 * at the same objects. All aliases but two copy a constructor view; prevButton and mainControls
 * are looked up by id under the root instead.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tuat.kr.sullivan.R;

import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

public abstract class TranslationBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout layout;
    public final ConstraintLayout clFunction;
    public final ImageView ivPause;
    public final ImageView ivPlay;
    public final ImageView ivStop;
    public final NuguButton ivVoice;
    public final ImageView ivZoomIn;
    public final ImageView ivZoomOut;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlProgress;
    public final ConstraintLayout translationLayout;
    public final RecyclerView rvTranslate;
    public final SeekBar sbZoomLevel;
    public final SearchView searchView;
    public final Toolbar toolbar;
    public final TextView tvContent;
    public final TextView tvSource;
    public final TextView tvTarget;
    public final TextView tvTitle;
    public final ProgressBar viewProgress;

    /*
     * The same views under the names that the reader (ReadDetailActivity and app.readdetail) uses:
     * the text, the line list, the zoom bar and buttons, the player's buttons and row, the language
     * bar and picker, the busy cover and the voice button.
     */
    public final TextView titleText, contentText, readText, pageText;
    public final RecyclerView lineList, pageList, pageView, languageRecyclerView;
    public final SeekBar zoomSeekBar;
    public final ImageView zoomInButton, zoomOutButton, playButton, pauseButton, stopButton, prevButton;
    public final View mainControls, toolbarLayout, functionLayout, bookmarkView, zoomAnchor, zoomControls, loadingView, nuguButton;

    public TranslationBaseBinding(View view, ConstraintLayout headerLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, NuguButton nuguButton, ImageView imageView4, ImageView imageView5, RecyclerView recyclerView, RelativeLayout relativeLayout, ConstraintLayout translationLayout, RecyclerView rvTranslate, SeekBar sbZoomLevel, SearchView searchView, Toolbar toolbar, TextView tvContent, TextView tvSource, TextView tvTarget, TextView tvTitle, ProgressBar viewProgress) {
        super(null, view, 0);
        this.headerLayout = headerLayout;
        this.layout = constraintLayout;
        this.clFunction = constraintLayout2;
        this.ivPause = imageView;
        this.ivPlay = imageView2;
        this.ivStop = imageView3;
        this.ivVoice = nuguButton;
        this.ivZoomIn = imageView4;
        this.ivZoomOut = imageView5;
        this.recyclerView = recyclerView;
        this.rlProgress = relativeLayout;
        this.translationLayout = translationLayout;
        this.rvTranslate = rvTranslate;
        this.sbZoomLevel = sbZoomLevel;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
        this.tvSource = tvSource;
        this.tvTarget = tvTarget;
        this.tvTitle = tvTitle;
        this.viewProgress = viewProgress;
        // Chained assignment runs right to left, so all three names hold the same TextView;
        // setting text through any of them changes tvContent.
        titleText = contentText = readText = tvContent;
        pageText = tvTitle;
        // The three list names share one RecyclerView, so an adapter set through pageList replaces
        // the one set through lineList.
        lineList = pageList = pageView = recyclerView;
        languageRecyclerView = rvTranslate;
        zoomSeekBar = sbZoomLevel;
        // These lines read fields assigned above, not parameters; moved above those assignments, a
        // read of a blank final field fails to compile.
        zoomInButton = ivZoomIn;
        zoomOutButton = ivZoomOut;
        playButton = ivPlay;
        pauseButton = ivPause;
        stopButton = ivStop;
        // findViewById searches the root's tree and returns null when no view has the id; a view
        // of another type throws ClassCastException here, since the generic result is cast to
        // ImageView.
        prevButton = view.findViewById(R.id.ivTranslate);
        // mainControls is typed View, so any view with this id is accepted.
        mainControls = view.findViewById(R.id.llPlayer);
        toolbarLayout = functionLayout = clFunction;
        bookmarkView = layout;
        zoomAnchor = loadingView = rlProgress;
        zoomControls = viewProgress;
        // this. is needed because the nuguButton parameter hides the field; without it the
        // parameter would be reassigned and the final field left unassigned, which fails to
        // compile.
        this.nuguButton = ivVoice;
    }
}
