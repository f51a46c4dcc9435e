/*
 * Tints the toolbar's add action to show whether it is active: colorNote when colored is true,
 * grey_500 otherwise. It first looks for the action as a TextView in the toolbar and sets its text
 * color. If no such view is found, it falls back to the toolbar menu item and wraps the item's
 * title in a span of the same color. As a Runnable, it can be posted to run later.
 */
package app.face;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.face.FaceRegisterActivity;

public final class FaceRegisterColorUpdater implements Runnable {
    public final int actionAddId;
    public final FaceRegisterActivity activity;
    public final boolean colored;

    public FaceRegisterColorUpdater(FaceRegisterActivity faceRegisterActivity, boolean z) {
        this.activity = faceRegisterActivity;
        // The target id is fixed at construction, so only the colored flag varies between
        // instances.
        this.actionAddId = R.id.action_add;
        this.colored = z;
    }

    @Override
    public void run() {
        int color;
        FaceRegisterActivity faceRegisterActivity = this.activity;
        // The add action is either a plain view in the toolbar or a menu item
        View findViewById = faceRegisterActivity.binding.toolbar.findViewById(this.actionAddId);
        // instanceof is false for null, so a view that is missing also falls through to the menu
        // path.
        if (findViewById instanceof TextView) {
            TextView textView = (TextView) findViewById;
            if (this.colored) {
                color = ContextCompat.getColor(faceRegisterActivity, R.color.colorNote);
            } else {
                color = ContextCompat.getColor(faceRegisterActivity, R.color.grey_500);
            }
            textView.setTextColor(color);
            return;
        }
        Menu menu = faceRegisterActivity.binding.toolbar.getMenu();
        // If the menu or the item is missing, the action is left unchanged.
        if (menu != null) {
            MenuItem findItem = menu.findItem(this.actionAddId);
            if (findItem != null) {
                SpannableString spannableString = new SpannableString(findItem.getTitle());
                if (this.colored) {
                    color = ContextCompat.getColor(faceRegisterActivity, R.color.colorNote);
                } else {
                    color = ContextCompat.getColor(faceRegisterActivity, R.color.grey_500);
                }
                // The span runs from 0 to the title length, so every character is colored; for a
                // three-character title it covers characters 0 through 2.
                spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);
                findItem.setTitle(spannableString);
            }
        }
    }
}
