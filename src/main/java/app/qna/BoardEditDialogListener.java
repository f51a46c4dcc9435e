/*
 * Opens the post editor for the chosen board post when the edit dialog's OK button is pressed,
 * passing the post along in the intent.
 */
package app.qna;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import tuat.kr.sullivan.data.restful.model.QnaData;
import tuat.kr.sullivan.view.ui.qna.QNABoardActivity;
import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;

public final class BoardEditDialogListener implements DialogInterface.OnClickListener {
    public final QNABoardActivity activity;
    public final QnaData board;

    public BoardEditDialogListener(QNABoardActivity activity, QnaData board) {
        this.activity = activity;
        this.board = board;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        Intent intent = new Intent(activity, QNABoardCreateActivity.class);
        intent.putExtra("data1", this.board);
        // Request code 9010 identifies the editor's result when it comes back to the board
        // activity.
        activity.startActivityIfNeeded(intent, 9010);
    }
}
