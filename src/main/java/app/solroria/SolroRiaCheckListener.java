/*
 * Restarts the SolroRia list from page 1 whenever the mine-only switch changes. The new switch
 * state is stored on the activity, and the presenter is asked for the first page with it.
 */
package app.solroria;

import android.widget.CompoundButton;

import app.adapter.SolroRiaAdapter;

import app.credentials.callback.MultiListener;

import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;

public final class SolroRiaCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SolroRiaActivity activity;

    public SolroRiaCheckListener(SolroRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SolroRiaActivity solroRiaActivity = this.activity;
        solroRiaActivity.mineOnly = z;

        // The first toggle creates the adapter with no items and attaches it to the list. Later
        // toggles clear the old items, so rows from the previous filter do not stay on screen.
        if (solroRiaActivity.adapter == null) {
            SolroRiaActivity owner = this.activity;

            owner.adapter = new SolroRiaAdapter(this.activity, null, new MultiListener(this.activity));
            this.activity.binding.recyclerView.setAdapter(this.activity.adapter);
        } else {
            if (this.activity.adapter.items != null) {
                this.activity.adapter.items.clear();
            }
            this.activity.adapter.notifyDataSetChanged();
        }
        // page is reset before the load, so this request and any later paging start from 1.
        this.activity.page = 1;
        this.activity.presenter.loadSolroRia(this.activity.page, this.activity.mineOnly);
    }
}
