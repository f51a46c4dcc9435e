package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one RecyclerView next to the root view.
 */
public abstract class RecyclerBinding extends o2.h_2 {

    public final RecyclerView recyclerView;

    public RecyclerBinding(View view, RecyclerView recyclerView) {
        super(null, view, 0);
        this.recyclerView = recyclerView;
    }

}
