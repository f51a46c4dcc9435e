/*
 * Holds a select button and a label for a selectable item row, plus a HowToUseModel that
 * subclasses bind through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.model.HowToUseModel;

public abstract class SelectableItemBaseBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatButton btnSelect;
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public HowToUseModel selectedItem;
    public final TextView tvLabel;

    public SelectableItemBaseBinding(View root, AppCompatButton btnSelect, TextView tvLabel) {
        super(null, root, 0);
        this.btnSelect = btnSelect;
        this.tvLabel = tvLabel;
    }

    public abstract void setItem(HowToUseModel item);
}
