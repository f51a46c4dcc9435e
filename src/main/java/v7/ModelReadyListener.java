/*
 * Turns the set of translate models found on the device into a list of their language codes and
 * publishes it on the view model's supportedLanguages.
 */
package v7;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import tuat.kr.sullivan.view.ui.read.detail.LanguageListViewModel;

/**
 * Takes the translate models on the device: the reader's view model lists their languages in
 * supportedLanguages.
 */
public final class ModelReadyListener implements OnSuccessListener<Set<TranslateRemoteModel>> {
    public final LanguageListViewModel viewModel;

    public ModelReadyListener(LanguageListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Set<TranslateRemoteModel> models) {
        // A new list is built on each call, so what observers received earlier is never changed.
        List<String> languages = new ArrayList<>();
        for (TranslateRemoteModel model : models) {
            languages.add(model.getLanguage());
        }
        // An empty set still publishes an empty list, so observers get an update even when no
        // models are on the device.
        viewModel.supportedLanguages.setValue(languages);
    }
}
