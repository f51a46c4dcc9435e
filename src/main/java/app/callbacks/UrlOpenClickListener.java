/*
 * Click handler that opens the stored URL by starting a generic VIEW intent from the main
 * activity, so the system picks the app that handles it.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class UrlOpenClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String url;

    public UrlOpenClickListener(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }
}
