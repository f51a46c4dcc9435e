package notice;

import android.view.View;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailActivity;
import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailViewModel;

/**
 * The notice's translate button: with the language's model on the device the shown text goes to
 * be translated; else the model is fetched first and the user is told so (LoadingObserver says
 * when it is ready).
 */
public final class TranslateClickListener implements View.OnClickListener {
    public final NoticeBoardDetailActivity activity;

    public TranslateClickListener(NoticeBoardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NoticeBoardDetailViewModel viewModel = activity.viewModel;
        if (viewModel.loading.getValue()) {
            viewModel.languageKey.setValue(activity.binding.tvContent.getText().toString());
        } else {
            viewModel.checkLanguageSupport();
            activity.hasLoaded = true;
            activity.showMessage(R.string.text_help_how_to_use_download);
        }
    }
}
