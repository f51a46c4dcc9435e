/*
 * The constructor looks up each view once, by id, from the inflated root and keeps it in a final
 * field. Three fields are aliases of other fields, so callers using either name touch the same
 * view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import tuat.kr.sullivan.R;

/**
 * The result screen's views (a_detail_view) under the names its callers use (DetailViewActivity,
 * PageChangeListener, UiUpdateRunnable): the pages, the page buttons, the function bar and its
 * buttons, the toolbar and the camera's frame. app.databinding.MainBindingBase holds the same views
 * under its own names.
 */
public abstract class ActivityDetailViewBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public final FrameLayout flContent;
    public final ViewPager2 viewPager;
    public final ImageView ivPrev;
    public final ImageView ivNext;
    public final ImageView previousPageButton;
    public final ImageView nextPageButton;
    public final View voiceLayout;
    public final ConstraintLayout contentLayout;
    public final TextView tvCapture;
    public final TextView tvPhotoSave;
    public final TextView tvShare;
    public final TextView tvNoteSave;
    public final TextView tvReadDetail;
    public final TextView longTextButton;

    protected ActivityDetailViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The root itself must be a ConstraintLayout, or this cast fails while the binding is
        // built.
        rootLayout = (ConstraintLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        flContent = root.findViewById(R.id.flContent);
        // Field names and ids differ in places, such as viewPager for vpPager, so search by id
        // when changing the layout.
        viewPager = root.findViewById(R.id.vpPager);
        ivPrev = root.findViewById(R.id.ivPrev);
        ivNext = root.findViewById(R.id.ivNext);
        // These are aliases, not new lookups: previousPageButton is the same view as ivPrev, and
        // nextPageButton the same as ivNext.
        previousPageButton = ivPrev;
        nextPageButton = ivNext;
        // This is typed as a plain View, so any kind of view with this id fits.
        voiceLayout = root.findViewById(R.id.ivVoice);
        contentLayout = root.findViewById(R.id.clFunction);
        tvCapture = root.findViewById(R.id.tvCapture);
        tvPhotoSave = root.findViewById(R.id.tvPhotoSave);
        tvShare = root.findViewById(R.id.tvShare);
        tvNoteSave = root.findViewById(R.id.tvNoteSave);
        tvReadDetail = root.findViewById(R.id.tvReadDetail);
        // Another alias: longTextButton is the tvReadDetail view.
        longTextButton = tvReadDetail;
    }
}
