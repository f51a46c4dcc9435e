/*
 * Click listener that opens the ad item's target string as a URI through an ACTION_VIEW intent
 * started from the main activity.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import tuat.kr.sullivan.data.restful.model.AdData;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class OpenUrlClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final AdData item;

    public OpenUrlClickListener(MainActivity activity, AdData item) {
        this.activity = activity;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.getClass();
        // The target is parsed as given, and the system picks the app that handles the resulting
        // URI, e.g. a browser for an http link.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.item.getTarget())));
    }
}
