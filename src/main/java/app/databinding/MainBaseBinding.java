/*
 * Abstract holder for a main screen's views: an icon, a NuguButton microphone, header, body and
 * footer layouts, a root ConstraintLayout, a NestedScrollView, a Toolbar and eight TextViews. A
 * concrete binding passes the views to the constructor, which stores each in a final field once.
 * Nothing here reads or updates data, so showing content is left to whatever code uses these
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import androidx.databinding.ViewDataBinding;

public abstract class MainBaseBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final NuguButton micButton;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final TextView captionView;
    public final TextView infoView;
    public final TextView summaryView;
    public final TextView noteView;
    public final TextView hintView;

    /**
     * Parameter order differs from field order: micButton comes second. The eight TextView
     * parameters share one type, so a subclass passing them in the wrong order compiles and shows
     * text in the wrong view.
     */
    public MainBaseBinding(View rootView,
                           ImageView iconView,
                           NuguButton micButton,
                           LinearLayout headerLayout,
                           LinearLayout bodyLayout,
                           LinearLayout footerLayout,
                           ConstraintLayout rootLayout,
                           NestedScrollView scrollView,
                           Toolbar toolbar,
                           TextView titleView,
                           TextView subtitleView,
                           TextView descriptionView,
                           TextView captionView,
                           TextView infoView,
                           TextView summaryView,
                           TextView noteView,
                           TextView hintView) {
        // Zero local fields: this binding tracks no observable fields.
        super(null, rootView, 0);
        this.iconView = iconView;
        this.micButton = micButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.captionView = captionView;
        this.infoView = infoView;
        this.summaryView = summaryView;
        this.noteView = noteView;
        this.hintView = hintView;
    }
}
