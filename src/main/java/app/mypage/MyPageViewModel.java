package app.mypage;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;
import tuat.kr.sullivan.view.ui.my.page.MyPageActivity;

/**
 * View model of the my page host. The account, quota and policy screens have presenters of their
 * own; the host only holds the shared services.
 */
public final class MyPageViewModel extends CommandViewModel<MyPageActivity> {
    public MyPageViewModel(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }
}
