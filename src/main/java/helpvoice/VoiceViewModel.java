package helpvoice;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

import tuat.kr.sullivan.view.ui.help.voice.HelpVoiceFragment;

/**
 * View model of the voice assistant's help page (HelpVoiceFragment): the page reads the stored
 * theme, the user session and the language through preferences.
 */
public final class VoiceViewModel extends CommandViewModel<HelpVoiceFragment> {

    public VoiceViewModel(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }
}
