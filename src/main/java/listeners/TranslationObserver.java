package listeners;

import androidx.lifecycle.Observer;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailViewModel;

public final class TranslationObserver implements Observer<String> {
    private final AnnouncementDetailViewModel viewModel;
    private final OnCompleteListener listener;

    public TranslationObserver(AnnouncementDetailViewModel _viewModel, TaskCompleteListener _listener)
    {
        viewModel = _viewModel;
        listener = _listener;
    }

    @Override
    public void onChanged(String text) {
        String text2;
        // The source language is always English.
        String languageCode = "en";

        AnnouncementDetailViewModel viewModel = this.viewModel;
        String text3 = viewModel.languageName.getValue();

        text2 = viewModel.preferences.getLanguage2();

        String targetLang = text2;
        Task task2;
        // Korean and English target languages are not translated
        if (text3 != null && !text3.isEmpty() && !targetLang.equals("ko") && !targetLang.equals("en")) {
            String translLangen = TranslateLanguage.fromLanguageTag(languageCode);
            String translLangtar = TranslateLanguage.fromLanguageTag(targetLang);
            Preconditions.checkNotNull(translLangen);
            Preconditions.checkNotNull(translLangtar);
            TranslatorOptions options = new TranslatorOptions.Builder().setSourceLanguage(translLangen).setTargetLanguage(translLangtar).build();
            // Translation starts only after this first task ends, and it uses the same options key
            // to reach the same translator.
            Task downloadTask =
                    ((Translator) viewModel.cache.get(options)).downloadModelIfNeeded()
                            .continueWithTask(new TranslateContinuation(viewModel, options, text3));
            task2 = downloadTask;
        } else {
            task2 = Tasks.forResult("");
        }
        task2.addOnCompleteListener(listener);
    }
}
