package handlers;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.Set;

import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailViewModel;

/**
 * Type 3: takes the translate models on the device; the notice's view model learns that the model
 * of its language is there (loading turns true, and never back).
 */
public final class OnSuccessHandler implements OnSuccessListener<Set<TranslateRemoteModel>> {
    public final NoticeBoardDetailViewModel viewModel;
    public final int type;

    public OnSuccessHandler(NoticeBoardDetailViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void onSuccess(Set<TranslateRemoteModel> models) {
        for (TranslateRemoteModel model : models) {
            if (model.getLanguage().equals(TranslateLanguage.fromLanguageTag(viewModel.language.code)) && !viewModel.loading.getValue()) {
                viewModel.loading.setValue(Boolean.TRUE);
            }
        }
    }
}
