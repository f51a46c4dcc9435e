/*
 * Routes taps inside a board row by the id of the tapped view. The row itself opens the post,
 * delete and edit ask for confirmation in a dialog, and report shows the report dialog or first
 * fetches the report reasons. The tapped post is stored on the activity as selectedItem, which the
 * dialog listeners and the report flow read later.
 */
package app.qna;

import android.app.AlertDialog;
import android.view.View;

import app.adapter.ItemClickListener;

import java.util.ArrayList;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.QnaData;
import tuat.kr.sullivan.view.ui.qna.QNABoardActivity;

public final class BoardItemClickListener implements ItemClickListener {
    public final QNABoardActivity activity;

    public BoardItemClickListener(QNABoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        QNABoardActivity activity = this.activity;

        try {
            ArrayList<QnaData> items = activity.adapter.items;
            // A missing list or a position past its end leaves selectedItem null. The branches
            // below then throw, and the catch turns that into the generic error message.
            activity.selectedItem = items == null || position >= items.size() ? null : items.get(position);

            switch (view.getId()) {
                case R.id.llItem:
                    activity.openDetail(activity.selectedItem.getId());
                    break;
                case R.id.tvDelete: {
                    int boardId = activity.selectedItem.getId();
                    new AlertDialog.Builder(activity, R.style.dialogAlertTheme).setMessage(R.string.text_qna_board_delete)
                            .setPositiveButton(android.R.string.ok, new BoardDeleteDialogListener(activity, boardId))
                            .setNegativeButton(android.R.string.cancel, new DismissDialogListener()).setCancelable(true).show();
                    break;
                }
                case R.id.tvEdit: {
                    QnaData board = activity.selectedItem;
                    new AlertDialog.Builder(activity, R.style.dialogAlertTheme).setMessage(R.string.text_qna_board_modify)
                            .setPositiveButton(android.R.string.ok, new BoardEditDialogListener(activity, board))
                            .setNegativeButton(android.R.string.cancel, new DismissEditListener()).setCancelable(true).show();
                    break;
                }
                case R.id.tvReport:
                    // A post that is already reported goes straight to the dialog in its reported
                    // state. Otherwise reasons that are already loaded are reused; with none, the
                    // presenter fetches them and its callback passes them to showDeclares.
                    if (activity.selectedItem.getDeclared() == 1) {
                        activity.showReportDialog(true);
                    } else if (activity.reasons != null && activity.reasons.size() >= 1) {
                        activity.showReportDialog(false);
                    } else {
                        activity.presenter.loadDeclares();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.toString();
            activity.showMessage(R.string.error_result);
        }
    }
}
