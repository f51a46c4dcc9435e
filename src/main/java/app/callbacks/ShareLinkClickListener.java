/*
 * View click listener for a pop-up item. It cancels the activity's second alert dialog, then opens
 * the item's URL with an ACTION_VIEW intent.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import tuat.kr.sullivan.data.restful.model.PopUpData;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ShareLinkClickListener implements View.OnClickListener{


    public final PopUpData item;
    public final MainActivity activity;

    public  ShareLinkClickListener(MainActivity activity, PopUpData item){
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Cancel runs first, so the dialog is closed even if starting the activity throws.
        activity.alertDialog2.cancel();
        var intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()));
        activity.startActivity(intent);
    }
}
