/*
 * Abstract binding for a search screen that stores the more button, scroll view, result list,
 * search layout, type spinner, toolbar and the count and empty-state text views a subclass passes
 * in. Each view goes into a public final field in constructor order. The two TextView arguments
 * share a type, so a subclass that swapped countText and emptyText would still compile.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSearchBinding extends ViewDataBinding  {

      public final AppCompatButton moreButton;
      public final NestedScrollView scrollView;
      public final RecyclerView recyclerView;
      public final ConstraintLayout searchLayout;
      public final AppCompatSpinner typeSpinner;
      public final Toolbar toolbar;
      public final TextView countText;
      public final TextView emptyText;

    public BaseSearchBinding(View view
    , AppCompatButton moreButton, NestedScrollView scrollView, RecyclerView recyclerView, ConstraintLayout searchLayout, AppCompatSpinner typeSpinner, Toolbar toolbar, TextView countText, TextView emptyText) {
        // Zero observed fields, so the superclass tracks no observable state for this screen.
        super(null, view, 0);
            this.moreButton = moreButton;
            this.scrollView = scrollView;
            this.recyclerView = recyclerView;
            this.searchLayout = searchLayout;
            this.typeSpinner = typeSpinner;
            this.toolbar = toolbar;
            this.countText = countText;
            this.emptyText = emptyText;
    }

}
