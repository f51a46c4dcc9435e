package handlers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailViewModel;

/**
 * A translate model's download ended (either way): the notice's view model looks again at the
 * models on the device.
 */
public final class OnCompleteHandler implements OnCompleteListener {
    public final NoticeBoardDetailViewModel viewModel;

    public OnCompleteHandler(NoticeBoardDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete(Task task) {
        viewModel.loadSettings();
    }
}
