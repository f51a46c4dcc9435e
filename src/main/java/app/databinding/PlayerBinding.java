/*
 * Builds the player screen's binding from a 26-slot view array: mapBindings fills slots 2 to 25 by
 * view ID, the base constructor receives seventeen of them, and the rest are cast into locals or
 * extra base fields. Once the base fields exist, the constructor fills zoomLayout, playerControls,
 * quotaLayout and the two aliases, marks slot 1 as an accessibility root when present, and
 * schedules one rebind. No variables or expressions are bound, so executeBindings only clears the
 * dirty flag.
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

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import app.accessibility.ViewAccessibility;
import androidx.databinding.ViewDataBinding;

import tuat.kr.sullivan.R;

public final class PlayerBinding extends PlayerBaseBinding2{

    /**
     * The slot number, not insertion order, decides where mapBindings places each view; slots 0
     * and 1 have no entry and come from the layout's binding tags.
     */
    public static final SparseIntArray viewIndexes;

    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.alToolbar, 2);
        viewIndexes.put(R.id.toolbar, 3);
        viewIndexes.put(R.id.rlView, 4);
        viewIndexes.put(R.id.rlContent, 5);
        viewIndexes.put(R.id.recyclerView, 6);
        viewIndexes.put(R.id.tvContent, 7);
        viewIndexes.put(R.id.rlPages, 8);
        viewIndexes.put(R.id.rlZoomLevel, 9);
        viewIndexes.put(R.id.ivZoomOut, 10);
        viewIndexes.put(R.id.sbZoomLevel, 11);
        viewIndexes.put(R.id.ivZoomIn, 12);
        viewIndexes.put(R.id.ivPrev, 13);
        viewIndexes.put(R.id.tvNum, 14);
        viewIndexes.put(R.id.ivNext, 15);
        viewIndexes.put(R.id.ivPlay, 16);
        viewIndexes.put(R.id.ivPause, 17);
        viewIndexes.put(R.id.ivStop, 18);
        viewIndexes.put(R.id.ivMore, 19);
        viewIndexes.put(R.id.tvEmpty, 20);
        viewIndexes.put(R.id.rlProgress, 21);
        viewIndexes.put(R.id.view_progress, 22);
        viewIndexes.put(R.id.ivVoice, 23);
        viewIndexes.put(R.id.llControls, 24);
        viewIndexes.put(R.id.llQuota, 25);
    }

    public PlayerBinding(View rootView) {
        // 26 slots, numbered 0 to 25.
        this(rootView, mapBindings(null, rootView, 26, null, viewIndexes));
    }

    private PlayerBinding(View rootView,
                          Object[] objects) {
        // Hex indices select the slots above: 0x0F is 15 (ivNext) passed as nextView, 0x11 is 17
        // (ivPause), and 0x15 is 21 (rlProgress) passed as the progress layout. A view of another
        // class in any of these slots fails the cast with ClassCastException.
        super(rootView,
                (ImageView) objects[0x0000000F],
                (ImageView) objects[0x00000011],
                (ImageView) objects[0x0000000D],
                (NuguButton) objects[0x00000017],
                (ImageView) objects[0x0000000C],
                (ImageView) objects[0x0000000A],
                (RecyclerView) objects[0x00000006],
                (ConstraintLayout) objects[0x00000005],
                (RelativeLayout) objects[0x00000015],
                (RelativeLayout) objects[0x00000004],
                (ConstraintLayout) objects[0x00000000],
                (SeekBar) objects[0x0000000B],
                (Toolbar) objects[0x00000003],
                (TextView) objects[0x00000007],
                (TextView) objects[0x00000014],
                (TextView) objects[0x0000000E],
                (ProgressBar) objects[0x00000016]);
        AppBarLayout appBarLayout = (AppBarLayout) objects[0x00000002];
        ImageView moreView = (ImageView) objects[0x00000013];
        ImageView playView = (ImageView) objects[0x00000010];
        ImageView stopView = (ImageView) objects[0x00000012];
        LinearLayout pagesLayout = (LinearLayout) objects[0x00000008];
        RelativeLayout zoomLevelLayout = (RelativeLayout) objects[0x00000009];
        // These assignments must follow the super call, which leaves the fields unset; slot 9 is
        // rlZoomLevel.
        zoomLayout = zoomLevelLayout;
        // Slots 24 and 25 are llControls and llQuota, kept as plain Views.
        playerControls = (View) objects[24];
        quotaLayout = (View) objects[25];
        // continuousLayout and pageLayout are the same objects as contentText and pageRecycler, so
        // a visibility change through either name affects the same view.
        continuousLayout = contentText;
        pageLayout = pageRecycler;
        // Slot 1 may be null, and then no view is marked.
        if (objects[0x0000001] != null) {
            ViewAccessibility.markAccessibilityRoot((View)(objects[0x0000001]));
        }

        // -1 marks every bit dirty until the locked assignment below narrows it to bit 1.
        this.dirtyFlags = -1L;

        // This clears the plain tag only. The binding is stored under the separate
        // androidx.databinding.library.R.id.dataBinding key.
        this.rootLayout.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 1 is the initial-bind request; hasPendingBindings returns true until executeBindings
        // clears it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // With nothing bound, executing only consumes the pending flag.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id is reported as handled, though the value is not stored.
        boolean handled = true;
        return handled;
    }
}
