/*
 * Click handler that asks an ApplianceAdapter to toggle the section of one NestedItem, both fixed
 * when the handler is created; any exception from the toggle is caught and dropped.
 */
package app.adapter;

import android.view.View;

import app.model.NestedItem;

public final class ItemClickListener3 implements View.OnClickListener {

    public final ApplianceAdapter owner;
    public final NestedItem item;

    public ItemClickListener3(final ApplianceAdapter owner, final NestedItem item) {

        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        final NestedItem nestedItem = item;
        final ApplianceAdapter adapter = owner;

        try {

            adapter.toggleSection(nestedItem);
        } catch (Exception e) {

            e.getMessage();
        }
    }
}
