/*
 * Provides the shared base for screen view models. It holds the context, the preferences and the
 * API service, and exposes LiveData for the accessibility state and voice-command results. Static
 * helpers turn a numeric feature code into a menu or mode row. The language helpers decide whether
 * the voice assistant is offered. The two network calls run asynchronously and report back only
 * through the LiveData fields. The screen is attached with setView, which must run before getView.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiService;
import app.api2.CheckResultCallback;
import app.api2.ObjectCallback;
import app.repository.AppConfig;
import app.state.NoteState;
import app.feature.AppUtils;
import app.feature.FeatureCode;
import app.model.MenuModel;
import app.model.ModeModel;
import app.net.StatsCallback;

import java.lang.ref.WeakReference;

import okhttp3.RequestBody;

import tuat.kr.sullivan.data.restful.model.LlmData;
import tuat.kr.sullivan.R;

/**
 * N is the type of the screen this view model serves, and the class must be subclassed to be used.
 */
public abstract class CommandViewModel<N> extends ViewModel {
    public static final int INITIAL_STATE = 0;

    public final Context context;

    /**
     * Held weakly, so the view model does not keep the screen from being garbage-collected. get()
     * can return null once the screen has been collected.
     */
    public WeakReference<N> viewRef;
    public final AppConfig preferences;
    public final ApiService api;

    /**
     * Starts false and is written by the accessibility listener whenever the system state changes.
     */
    public final MutableLiveData<Boolean> accessibilityEnabled = new MutableLiveData<>(false);

    /**
     * Filled by sendVoiceCommand's callback: a result on success, a flag on failure, and any
     * message reported. commandFailed starts false and is only ever set to true.
     */
    public final MutableLiveData<LlmData> commandResult = new MutableLiveData<>();
    public final MutableLiveData<String> commandMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> commandFailed = new MutableLiveData<>(false);

    /** Whether the voice overlay is shown over the screen (OverlayController writes it). */
    public final NoteState noteState = new NoteState();

    public CommandViewModel(Context context, AppConfig preferences, ApiService api) {
        this.context = context;
        this.preferences = preferences;
        this.api = api;
    }

    // Icon resource ids are chosen by the feature's ordinal
    public static MenuModel getIconItem(Context context, String code) {
        // Integer.valueOf throws NumberFormatException for a non-numeric code. The icon is chosen
        // by the resulting FeatureCode's ordinal, so reordering that enum changes which icon each
        // code gets.
        FeatureCode featureCode = AppUtils.toDetectType(Integer.valueOf(code));

        switch (featureCode.ordinal()) {
            case 1:
                return new MenuModel(R.drawable.ic_mode_ocr, AppUtils.getDetectTypeName(context, featureCode), featureCode, 0);
            case 2:
                return new MenuModel(R.drawable.ic_mode_face, AppUtils.getDetectTypeName(context, featureCode), featureCode, 0);
            case 3:
                return new MenuModel(R.drawable.ic_mode_caption, AppUtils.getDetectTypeName(context, featureCode), featureCode, 0);
            case 4:
                return new MenuModel(R.drawable.ic_mode_auto_ocr, AppUtils.getDetectTypeName(context, featureCode), featureCode, 0);
            case 5:
                return new MenuModel(R.drawable.ic_mode_document, AppUtils.getDetectTypeName(context, featureCode), featureCode, 0);
            case 6:
                return new MenuModel(R.drawable.ic_mode_color, AppUtils.getDetectTypeName(context, featureCode), featureCode, 0);
            case 7:
                return new MenuModel(R.drawable.ic_mode_light, AppUtils.getDetectTypeName(context, featureCode), featureCode, 0);
            case 8:
                return new MenuModel(R.drawable.ic_mode_magnifier, AppUtils.getDetectTypeName(context, featureCode), featureCode, 0);
            // Ordinals 9 and 11 return null here, so callers that build the menu must handle a
            // missing row. getSelectedIconItem gives both of them an icon.
            case 9:
            case 11:
                return null;
            case 12:
                return new MenuModel(R.drawable.ic_mode_real_eyes, AppUtils.getDetectTypeName(context, featureCode), featureCode, 0);
            case 13:
                return new MenuModel(R.drawable.ic_mode_explore, AppUtils.getDetectTypeName(context, featureCode), featureCode, 0);
            case 16:
                return new MenuModel(R.drawable.ic_mode_auto_caption, AppUtils.getDetectTypeName(context, featureCode), featureCode, 0);
            case 17:
            case 18:
                return new MenuModel(R.drawable.ic_mode_bus, AppUtils.getDetectTypeName(context, featureCode), featureCode, 0);
            case 19:
                return new MenuModel(R.drawable.ic_mode_chair, AppUtils.getDetectTypeName(context, featureCode), featureCode, 0);
            case 20:
                return new MenuModel(R.drawable.ic_mode_samsung_qr, AppUtils.getDetectTypeName(context, featureCode), featureCode, 0);
            // Ordinals 0, 10, 14, 15 and any ordinal above 20 fall through to the generic icon.
            default:
                return new MenuModel(R.drawable.ic_mode_ai, AppUtils.getDetectTypeName(context, featureCode), featureCode, 0);
        }
    }

    /**
     * The mode editor's row of a mode code (ModeActivity): the same as getSelectedIconItem.
     */
    public static ModeModel createMode(Context context, String code, boolean isSelected) {
        return getSelectedIconItem(context, code, isSelected);
    }

    // Icon resource ids are chosen by the feature's ordinal
    public static ModeModel getSelectedIconItem(Context context, String code, boolean isSelected) {
        // Uses the same mapping as getIconItem, but every ordinal yields a row: 9 and 11 get their
        // own icons, and isSelected is passed through instead of the constant 0.
        FeatureCode featureCode = AppUtils.toDetectType(Integer.valueOf(code));

        switch (featureCode.ordinal()) {
            case 1:
                return new ModeModel(R.drawable.ic_mode_ocr, AppUtils.getDetectTypeName(context, featureCode), featureCode, isSelected);
            case 2:
                return new ModeModel(R.drawable.ic_mode_face, AppUtils.getDetectTypeName(context, featureCode), featureCode, isSelected);
            case 3:
                return new ModeModel(R.drawable.ic_mode_caption, AppUtils.getDetectTypeName(context, featureCode), featureCode, isSelected);
            case 4:
                return new ModeModel(R.drawable.ic_mode_auto_ocr, AppUtils.getDetectTypeName(context, featureCode), featureCode, isSelected);
            case 5:
                return new ModeModel(R.drawable.ic_mode_document, AppUtils.getDetectTypeName(context, featureCode), featureCode, isSelected);
            case 6:
                return new ModeModel(R.drawable.ic_mode_color, AppUtils.getDetectTypeName(context, featureCode), featureCode, isSelected);
            case 7:
                return new ModeModel(R.drawable.ic_mode_light, AppUtils.getDetectTypeName(context, featureCode), featureCode, isSelected);
            case 8:
                return new ModeModel(R.drawable.ic_mode_magnifier, AppUtils.getDetectTypeName(context, featureCode), featureCode, isSelected);
            case 9:
                return new ModeModel(R.drawable.ic_mode_object, AppUtils.getDetectTypeName(context, featureCode), featureCode, isSelected);
            case 11:
                return new ModeModel(R.drawable.ic_mode_money, AppUtils.getDetectTypeName(context, featureCode), featureCode, isSelected);
            case 12:
                return new ModeModel(R.drawable.ic_mode_real_eyes, AppUtils.getDetectTypeName(context, featureCode), featureCode, isSelected);
            case 13:
                return new ModeModel(R.drawable.ic_mode_explore, AppUtils.getDetectTypeName(context, featureCode), featureCode, isSelected);
            case 16:
                return new ModeModel(R.drawable.ic_mode_auto_caption, AppUtils.getDetectTypeName(context, featureCode), featureCode, isSelected);
            case 17:
            case 18:
                return new ModeModel(R.drawable.ic_mode_bus, AppUtils.getDetectTypeName(context, featureCode), featureCode, isSelected);
            case 19:
                return new ModeModel(R.drawable.ic_mode_chair, AppUtils.getDetectTypeName(context, featureCode), featureCode, isSelected);
            case 20:
                return new ModeModel(R.drawable.ic_mode_samsung_qr, AppUtils.getDetectTypeName(context, featureCode), featureCode, isSelected);
            default:
                return new ModeModel(R.drawable.ic_mode_ai, AppUtils.getDetectTypeName(context, featureCode), featureCode, isSelected);
        }
    }

    public String getLanguage() {
        AppConfig preferences = this.preferences;
        // Uses the user-selected language when it is non-empty and otherwise falls back to
        // getLanguage2. The selected value is read twice, once for the check and once to return
        // it.
        if (!TextUtils.isEmpty(preferences.getSelectedLanguage())) {
            return preferences.getSelectedLanguage();
        } else {
            return preferences.getLanguage2();
        }
    }

    public final N getView() {
        // Requires setView to have run first, or viewRef is null and this throws
        // NullPointerException. It can still return null if the view has been collected.
        return viewRef.get();
    }

    /**
     * The screen this view model serves (its view), or null before setView.
     */
    public final Object getHostActivity() {
        // Unlike getView, this never dereferences a null viewRef.
        return viewRef != null ? viewRef.get() : null;
    }

    public final boolean isLanguageSupported() {
        String lang = getLanguage();
        // Compares the resolved code exactly against a fixed list. So "ko" returns true, but a
        // region-tagged value such as "pt-BR" or an uppercase "EN" counts as unsupported.
        switch (lang) {
            case "af": // Afrikaans
            case "ca": // Catalan
            case "cs": // Czech
            case "da": // Danish
            case "de": // German
            case "es": // Spanish
            case "en": // English
            case "et": // Estonian
            case "fr": // French
            case "fi": // Finnish
            case "hr": // Croatian
            case "hu": // Hungarian
            case "id": // Indonesian
            case "is": // Icelandic
            case "it": // Italian
            case "lt": // Lithuanian
            case "lv": // Latvian
            case "ne": // Nepali
            case "nl": // Dutch
            case "nb": // Norwegian (bokmal)
            case "pl": // Polish
            case "pt": // Portuguese
            case "ro": // Romanian
            case "sq": // Albanian
            case "sv": // Swedish
            case "vi": // Vietnamese
            case "tr": // Turkish
            case "sl": // Slovenian
            case "sk": // Slovak
            case "ja": // Japanese
            case "ko": // Korean
            case "sr": // Serbian
            case "zh": // Chinese
            case "ms": // Malay
            case "hi": // Hindi
            case "fil": // Filipino
            case "mr": // Marathi
                return true;
            default:
                return false;
        }
    }

    public final boolean isKorean() {
        // Only the exact code "ko" matches, and isVoiceEnabled depends on this check alone.
        return getLanguage().equals("ko");
    }

    /** The voice assistant is offered in Korean only. */
    public boolean isVoiceEnabled() {
        return isKorean();
    }

    public final void sendUsageStats(RequestBody payload) {
        String url = String.format("%s", "https://service.example") + "/api/v1/stats/use";
        // The request is queued asynchronously, and StatsCallback handles the reply, so this
        // returns before the server answers.
        api.postSettings(url, payload).enqueue(new StatsCallback());
    }

    public final void sendVoiceCommand(RequestBody payload) {
        String url = String.format("%s", "https://service.example") + "/api/v1/voice/command";
        // The callback uses postValue, so it may run on a background thread. Observers receive the
        // values later on the main thread, and rapid successive posts may deliver only the last
        // one.
        ObjectCallback<LlmData> callback = new ObjectCallback<LlmData>() {
            @Override
            public void showResult(Object obj, boolean success) {
                if (!success) {
                    commandFailed.postValue(true);
                } else {
                    commandResult.postValue((LlmData) obj);
                }
            }

            @Override
            public void showMessage(String message) {
                commandMessage.postValue(message);
            }
        };
        // CheckResultCallback receives the context and this callback, and decides which of
        // showResult or showMessage is called.
        api.signupUser(url, payload).enqueue(new CheckResultCallback(context, callback));
    }

    public final void setView(N view) {
        // Replaces any earlier view, and must be called before getView.
        this.viewRef = new WeakReference<>(view);
    }
}
