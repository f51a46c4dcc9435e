/*
 * Binds the translation layout: the constructor maps thirty-one view slots and passes twenty-one
 * of them to TranslationBaseBinding, which also sets up its alias fields. It then clears the tags
 * on the header and root, hands any included view to ViewAccessibility.applyAccessibility,
 * registers itself on the root view and schedules one pass. executeBindings writes no view and
 * only clears the dirty flag; setVariable and onFieldChange store nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import tuat.kr.sullivan.R;
import ui.ViewAccessibility;

public final class TranslationBinding extends TranslationBaseBinding {

    /**
     * Static initializers run in textual order, so this declaration must stay above the static
     * block that fills it; that the block sits after the methods makes no difference.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, set by the initializer after the base constructor returns; the constructor
     * body then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object observable) {
        // Accepts any id and returns true without keeping the value.
        return true;
    }

    static {
        sViewsWithIds.put(R.id.alToolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.clTranslate, 5);
        sViewsWithIds.put(R.id.tvSource, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
        sViewsWithIds.put(R.id.tvTarget, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.tvContent, 10);
        sViewsWithIds.put(R.id.rlZoomLevel, 11);
        sViewsWithIds.put(R.id.ivZoomOut, 12);
        sViewsWithIds.put(R.id.sbZoomLevel, 13);
        sViewsWithIds.put(R.id.ivZoomIn, 14);
        sViewsWithIds.put(R.id.llPlayer, 15);
        sViewsWithIds.put(R.id.ivPlay, 16);
        sViewsWithIds.put(R.id.ivPause, 17);
        sViewsWithIds.put(R.id.ivStop, 18);
        // ivTranslate and llPlayer, slots 19 and 15, are not passed to the base; the base finds
        // them itself by id for prevButton and mainControls.
        sViewsWithIds.put(R.id.ivTranslate, 19);
        sViewsWithIds.put(R.id.ivVoice, 20);
        sViewsWithIds.put(R.id.rlProgress, 21);
        sViewsWithIds.put(R.id.view_progress, 22);
        sViewsWithIds.put(R.id.clTranslationView, 23);
        sViewsWithIds.put(R.id.ivClose, 24);
        sViewsWithIds.put(R.id.tvTranslationTitle, 25);
        sViewsWithIds.put(R.id.tvTranslationSave, 26);
        sViewsWithIds.put(R.id.vLine, 27);
        sViewsWithIds.put(R.id.svSearch, 28);
        sViewsWithIds.put(R.id.rvTranslate, 29);
        sViewsWithIds.put(R.id.btnSave, 30);
    }

    public TranslationBinding(View view) {
        // 31 slots, indices 0 to 30, the highest being btnSave's 30 in the table.
        this(view, mapBindings(null, view, 31, null, sViewsWithIds));
    }

    private TranslationBinding(View view, Object[] views) {
        // Slots go to the base in its parameter order, so the numbers jump: slot 23,
        // clTranslationView, becomes clFunction and so toolbarLayout and functionLayout; slot 5,
        // clTranslate, becomes layout and so bookmarkView; slot 25, tvTranslationTitle, becomes
        // tvTitle and so pageText.
        super(view, (ConstraintLayout) views[1], (ConstraintLayout) views[5], (ConstraintLayout) views[23], (ImageView) views[17], (ImageView) views[16],
                (ImageView) views[18], (NuguButton) views[20], (ImageView) views[14], (ImageView) views[12], (RecyclerView) views[9],
                (RelativeLayout) views[21], (ConstraintLayout) views[0], (RecyclerView) views[29], (SeekBar) views[13], (SearchView) views[28],
                (Toolbar) views[4], (TextView) views[10], (TextView) views[6], (TextView) views[8], (TextView) views[25], (ProgressBar) views[22]);
        // Thirty-one slots: the table fills 3 to 30; slot 0 is the translation layout, 1 the
        // header, 2 an included view.
        // Each cast must match the view at that index, or a ClassCastException is thrown here.
        AppBarLayout appBarLayout = (AppBarLayout) views[3];
        AppCompatButton appCompatButton = (AppCompatButton) views[30];
        ConstraintLayout constraintLayout = (ConstraintLayout) views[1];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) views[5];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) views[23];
        ImageView imageView = (ImageView) views[7];
        ImageView imageView2 = (ImageView) views[24];
        ImageView imageView3 = (ImageView) views[17];
        ImageView imageView4 = (ImageView) views[16];
        ImageView imageView5 = (ImageView) views[18];
        ImageView imageView6 = (ImageView) views[19];
        NuguButton nuguButton = (NuguButton) views[20];
        ImageView imageView7 = (ImageView) views[14];
        ImageView imageView8 = (ImageView) views[12];
        LinearLayout linearLayout = (LinearLayout) views[15];
        RecyclerView recyclerView = (RecyclerView) views[9];
        RelativeLayout relativeLayout = (RelativeLayout) views[21];
        RelativeLayout relativeLayout2 = (RelativeLayout) views[11];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) views[0];
        RecyclerView recyclerView2 = (RecyclerView) views[29];
        SeekBar seekBar = (SeekBar) views[13];
        SearchView searchView = (SearchView) views[28];
        Toolbar toolbar = (Toolbar) views[4];
        TextView textView = (TextView) views[10];
        TextView textView2 = (TextView) views[6];
        TextView textView3 = (TextView) views[8];
        TextView textView4 = (TextView) views[26];
        TextView textView5 = (TextView) views[25];
        View view2 = (View) views[27];
        ProgressBar progressBar = (ProgressBar) views[22];

        // Clears the header's tag, which the layout used to mark its slot for mapBindings.
        this.headerLayout.setTag(null);
        Object includedView = views[2];
        // Slot 2 is null when no included view was mapped, and only a present view is passed on.
        if (includedView != null) {
            ViewAccessibility.applyAccessibility((View) includedView);
        }
        this.translationLayout.setTag(null);
        // Stores the binding on the root under the dataBinding id, where
        // DataBindingUtil.getBinding looks it up.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that runs executeBindings; until it runs, hasPendingBindings returns
        // true.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind; clearing the flags makes hasPendingBindings() return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
