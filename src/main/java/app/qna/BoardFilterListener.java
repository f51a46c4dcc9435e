/*
 * Reacts to the my-questions filter switch: it stores the choice on the board activity, creates or
 * empties the list adapter, and reloads the board from page 1 with the new filter.
 */
package app.qna;

import android.widget.CompoundButton;

import app.adapter.QnaBoardAdapter;

import tuat.kr.sullivan.view.ui.qna.QNABoardActivity;

public final class BoardFilterListener implements CompoundButton.OnCheckedChangeListener {
    public final QNABoardActivity activity;

    public BoardFilterListener(QNABoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        this.activity.onlyMine = checked;
        QnaBoardAdapter adapter = this.activity.adapter;
        // With no adapter yet, one is created with no items and attached. Otherwise the old rows
        // are cleared so that rows from the other filter never mix with the new ones.
        if (adapter == null) {
            this.activity.adapter = new QnaBoardAdapter(this.activity, null, new BoardItemClickListener(this.activity));
            this.activity.binding.recyclerView.setAdapter(this.activity.adapter);
        } else {
            if (adapter.items != null) {
                adapter.items.clear();
            }

            adapter.notifyDataSetChanged();
        }

        this.activity.page = 1;
        this.activity.presenter.loadBoards(this.activity.page, this.activity.onlyMine);
    }
}
