/*
 * Completion listener at the end of the translation chain. It wraps the task's String result, or
 * its exception, in a LanguageLoadResult and posts it to the view model's state, where
 * ObserverDispatcher type 0 handles it. postValue lets this run on any thread, not only the main
 * one.
 */
package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailViewModel;

public final class TaskCompleteListener implements OnCompleteListener
{
    private final AnnouncementDetailViewModel viewModel;
    public TaskCompleteListener(AnnouncementDetailViewModel _viewModel)
    {
        viewModel = _viewModel;
    }
    @Override
    public final void onComplete(final Task task) {
        AnnouncementDetailViewModel announcementDetailViewModel = viewModel;

        if (task.isSuccessful()) {
            // The chain built by TranslationObserver ends in a String: either the translated text
            // or the empty string used when translation is skipped.
            String result = (String)task.getResult();
            AnnouncementDetailViewModel.LanguageLoadResult languageLoadResult =
                    new AnnouncementDetailViewModel.LanguageLoadResult(result, null);
            announcementDetailViewModel.state.postValue(languageLoadResult);
        } else {
            Exception exception = task.getException();
            AnnouncementDetailViewModel.LanguageLoadResult languageLoadResult =
                    new AnnouncementDetailViewModel.LanguageLoadResult(null, exception);
            announcementDetailViewModel.state.postValue(languageLoadResult);

        }
        // This runs after both outcomes, so the downloaded-model list is refreshed whether
        // translation succeeded or failed, because the chain may have downloaded a model either
        // way.
        announcementDetailViewModel.loadDownloadedModels();
    }

}
