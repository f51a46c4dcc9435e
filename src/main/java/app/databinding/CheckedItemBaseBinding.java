/*
 * Abstract holder for a checkable list item: a ConstraintLayout root and an
 * AppCompatCheckedTextView, stored in final fields by the constructor, with no data component and
 * no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CheckedItemBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatCheckedTextView checkedItemView;

    public CheckedItemBaseBinding(View rootView,
                                  ConstraintLayout rootLayout,
                                  AppCompatCheckedTextView checkedItemView) {
        super(null, rootView, 0);
        this.rootLayout = rootLayout;
        this.checkedItemView = checkedItemView;
    }
}
