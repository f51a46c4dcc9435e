/*
 * Keeps the My Page screen's title in step with navigation. On each destination change, the label
 * is written to the title view and the activity title. isUsingAccount is set to true only when the
 * label equals the my-page menu text.
 */
package mypage;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.my.page.MyPageActivity;

public final class TitleListener implements NavController.OnDestinationChangedListener {
    public final MyPageActivity activity;

    public TitleListener(MyPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // The destination must have a non-null label, because toString() is called on it directly.
        String title = destination.getLabel().toString();
        activity.getTitleView().setText(title);
        activity.setTitle(title);
        activity.isUsingAccount = title.equals(activity.getString(R.string.text_menu_my_page));
    }
}
