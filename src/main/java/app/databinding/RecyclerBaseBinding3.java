/*
 * Abstract holder for a layout whose only referenced view is a RecyclerView, stored once in a
 * final field, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBaseBinding3(View rootView,
                                RecyclerView recyclerView) {
        super(null, rootView, 0);
        this.recyclerView = recyclerView;
    }
}
