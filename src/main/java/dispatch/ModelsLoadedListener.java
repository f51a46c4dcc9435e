package dispatch;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.Set;

import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailViewModel;

/**
 * Takes the translate models on the device. Type 2: an announcement's view model learns that the
 * model of its language is there (downloading turns true, and never back).
 */
public final class ModelsLoadedListener implements OnSuccessListener<Set<TranslateRemoteModel>> {
    public final Object target;
    public final int type;

    public ModelsLoadedListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onSuccess(Set<TranslateRemoteModel> models) {
        AnnouncementDetailViewModel viewModel = (AnnouncementDetailViewModel) target;
        for (TranslateRemoteModel model : models) {
            if (model.getLanguage().equals(viewModel.language.languageCode) && !viewModel.downloading.getValue()) {
                viewModel.downloading.setValue(Boolean.TRUE);
            }
        }
    }
}
