/*
 * Click listener shared by several dialogs that closes the dialog on any click. The tab index
 * fixed at construction only chooses a branch, and every branch ends in the same dismiss call.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.net.Uri;

import tuat.kr.sullivan.view.ui.note.NoteActivity;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

/**
 * Dismisses the dialog; the index tells which screen created the listener.
 */
public final class TabClickListener implements DialogInterface.OnClickListener{

    public final int tabIndex;

    public TabClickListener(int index){
        this.tabIndex = index;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int index) {
        // The clicked item index is ignored and only tabIndex picks the branch. Values outside 0
        // to 2, negative ones included, take the default branch.
        switch (tabIndex){
            case 0:
                dialogInterface.dismiss();
                break;
            case 1:
                int a2 = NoteActivity.NO_ERROR_CODE;
                dialogInterface.dismiss();
                break;
            case 2:
                dialogInterface.dismiss();
                break;
            default:
                Uri b1 = SolroRiaCreateActivity.pendingImageUri;
                dialogInterface.dismiss();
                break;
        }
    }
}
