/*
 * Forwards a view click to the activity's onClickNugu with its nuguTarget field. The field is read
 * at click time, so later changes to it are honoured.
 */
package app.ui;

import android.view.View;

public final class NuguClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public NuguClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        baseActivity.onClickNugu(baseActivity.nuguTarget);
    }
}
