package notice;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailActivity;

/**
 * Type 0: once the translate model that the button asked for is on the device, the notice screen
 * says it is ready (once a request).
 */
public final class LoadingObserver implements Observer<Boolean> {
    public final NoticeBoardDetailActivity activity;
    public final int type;

    public LoadingObserver(NoticeBoardDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onChanged(Boolean ready) {
        if (ready && activity.hasLoaded) {
            activity.hasLoaded = false;
            activity.showMessage(R.string.text_help_how_to_use_ready);
        }
    }
}
