/*
 * Base binding that keeps four final view references (a LinearLayout, a RecyclerView, a
 * ConstraintLayout and a Toolbar), each stored once from the views a subclass passes in.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractListBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout llRoot;
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public AbstractListBinding(final View view, final android.widget.LinearLayout llRoot, final androidx.recyclerview.widget.RecyclerView rvList, final androidx.constraintlayout.widget.ConstraintLayout clRoot, final androidx.appcompat.widget.Toolbar toolbar) {
        // No binding component and zero observed local fields, so there is no observable field to
        // track.
        super(null, view, 0);
        this.llRoot = llRoot;
        this.rvList = rvList;
        this.clRoot = clRoot;
        this.toolbar = toolbar;
    }
}
