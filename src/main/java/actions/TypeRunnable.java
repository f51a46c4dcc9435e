package actions;

import app.feature.UiAction;

import android.content.Intent;

import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;
import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

/**
 * Runs a voice command of the question board's ask screen on the UI thread: posting goes the way
 * of the create button, with its checks. kind 4 is the ask screen, kind 5 the photo post screen.
 * kind 1 is the photo board's list: registering opens the photo post screen, as its add button does.
 */
public final class TypeRunnable implements Runnable {
    public final int kind;
    public final Object activity;
    public final UiAction type;

    public TypeRunnable(int kind, Object activity, UiAction type) {
        this.kind = kind;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            if (type == UiAction.REGISTRATION) {
                ((SolroRiaActivity) activity).startActivityIfNeeded(new Intent((SolroRiaActivity) activity, SolroRiaCreateActivity.class), 9020);
            }
        } else if (type == UiAction.BOARD_POSTING && kind == 5) {
            ((SolroRiaCreateActivity) activity).onClickCreate(((SolroRiaCreateActivity) activity).binding.titleView);
        } else if (type == UiAction.BOARD_POSTING) {
            ((QNABoardCreateActivity) activity).onClickCreate(((QNABoardCreateActivity) activity).binding.createButton);
        }
    }
}
