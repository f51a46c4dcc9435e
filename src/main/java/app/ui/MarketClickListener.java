package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class MarketClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public MarketClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = this.activity;
        context.getClass();
        // Only the positive button (-1) opens the store page, and other buttons do nothing. If no
        // app handles market: URIs, startActivity throws ActivityNotFoundException, which is
        // caught and ignored.
        if (i == -1) {
            Intent intent = new Intent("android.intent.action.VIEW");
            try {
                context.startActivity(intent.setData(Uri.parse("market://details?id=com.google.android.googlequicksearchbox")));
            } catch (ActivityNotFoundException e) {
            }
        }
    }
}
