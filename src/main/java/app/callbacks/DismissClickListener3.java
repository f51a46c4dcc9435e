package app.callbacks;

import android.content.DialogInterface;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class DismissClickListener3 implements DialogInterface.OnClickListener {

    public DismissClickListener3(){

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int a = MainActivity.DEFAULT_FLAGS;
        dialogInterface.dismiss();
    }
}
