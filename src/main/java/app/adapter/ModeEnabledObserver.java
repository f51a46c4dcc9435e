/*
 * Copies each edit-mode value from the LiveData into ModeAdapter.editMode and rebinds every row,
 * so that onBindViewHolder swaps the touch and long-press listeners.
 */
package app.adapter;

import androidx.lifecycle.Observer;

public final class ModeEnabledObserver implements Observer<Boolean> {
    public final ModeAdapter adapter;

    public ModeEnabledObserver(ModeAdapter modeAdapter) {
        this.adapter = modeAdapter;
    }

    @Override
    public final void onChanged(Boolean isEdit) {
        ModeAdapter modeAdapter = this.adapter;
        modeAdapter.editMode = isEdit.booleanValue();
        modeAdapter.notifyDataSetChanged();
    }
}
