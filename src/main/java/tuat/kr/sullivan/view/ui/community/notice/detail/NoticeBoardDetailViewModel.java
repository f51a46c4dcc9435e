/*
 * Loads a notice for the detail screen and prepares on-device translation. The constructor takes
 * the language from settings and starts an ML Kit model download when that language is neither
 * Korean nor English but can be translated. It also wires languageKey into languageCheck and asks
 * which translation models are already downloaded. loadNotice sends the request and reports back
 * through the view with setLoading, then displayNotice, finishWithResult or showErrorMessage.
 */
package tuat.kr.sullivan.view.ui.community.notice.detail;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import app.camera.DelegatingListener;

import app.ui.CommandViewModel;

import app.api.ApiService;

import app.api2.NoticeDetailCallback;
import app.api2.ObjectCallback;

import app.repository.AppConfig;

import notice.NoticeBoardView;
import notice.LanguageSourceObserver;

import util.StringFormatter;

import handlers.OnCompleteHandler;
import handlers.OnSuccessHandler;

import tuat.kr.sullivan.data.restful.model.AnnouncementData;
import tuat.kr.sullivan.data.restful.model.ResultNotice;

import java.util.Locale;

public final class NoticeBoardDetailViewModel extends CommandViewModel<NoticeBoardView> {

    public static final int LOG_LEVEL;
    public final TranslatorCache translatorCache;
    public final MutableLiveData<Boolean> loading;
    /**
     * Built once from settings in the constructor.
     */
    public final LocaleItem language;
    public final MutableLiveData<String> languageKey;
    /**
     * Fed from languageKey; the value produced for each change is decided by
     * LanguageSourceObserver.
     */
    public final MediatorLiveData<LanguageResult> languageCheck;
    public final RemoteModelManager client;

    static {
        LOG_LEVEL = 0;
    }

    public NoticeBoardDetailViewModel(Context context, AppConfig settings, ApiService api) {
        super(context, settings, api);

        this.translatorCache = new TranslatorCache();
        this.loading = new MutableLiveData<>();
        this.languageKey = new MutableLiveData<>();
        this.languageCheck = new MediatorLiveData<>();
        // Assigned before checkLanguageSupport and loadSettings below, because both of them call
        // it.
        this.client = RemoteModelManager.getInstance();

        String.format("언어 체크 %s", TranslateLanguage.fromLanguageTag(settings.getLanguage2()));
        // Gives observers an initial false value.
        this.loading.setValue(false);
        this.language = new LocaleItem(settings.getLanguage2());

        checkLanguageSupport();

        final DelegatingListener listener = new DelegatingListener(this);
        languageCheck.addSource(languageKey, new LanguageSourceObserver(this, listener));
        loadSettings();
    }

    public final void checkLanguageSupport() {
        final String language = getLanguage();
        // Korean and English need no model, and a tag ML Kit cannot translate (null) is skipped as
        // well.
        if (language.equals("ko") || language.equals("en")) return;
        if (TranslateLanguage.fromLanguageTag(language) == null) return;
        final String opposite = TranslateLanguage.fromLanguageTag(language);

        final TranslateRemoteModel model = new TranslateRemoteModel.Builder(opposite).build();
        // Default conditions place no Wi-Fi or charging requirement on the download.
        final DownloadConditions conditions = new DownloadConditions.Builder().build();
        client.download(model, conditions).addOnCompleteListener(new OnCompleteHandler(this));
    }

    public final void loadSettings() {
        // Asks for the translation models already on the device; OnSuccessHandler handles the
        // list.
        client.getDownloadedModels(TranslateRemoteModel.class).addOnSuccessListener(new OnSuccessHandler(this, 3));
    }

    public final void loadNotice(int index) {
        // The view must be set before this call, because the loading state and the results go
        // through getView().
        getView().setLoading(true);
        final StringBuilder builder = new StringBuilder();
        final String url = StringFormatter.format("%s", new Object[]{"https://api.example"}, builder, "/api/v1/board/notify");
        ObjectCallback<AnnouncementData> callback = new ObjectCallback<AnnouncementData>() {
            @Override
            public void showResult(Object response, boolean success) {
                final AnnouncementData item = (AnnouncementData) response;
                getView().setLoading(false);

                // An unsuccessful result closes the detail screen and tells its caller to finish
                // too; a successful one is displayed.
                if (!success) {
                    getView().finishWithResult();
                    return;
                }
                getView().displayNotice(item);
            }

            @Override
            public void showMessage(String error) {
                getView().setLoading(false);
                getView().showErrorMessage(error);
            }
        };
        retrofit2.Call<ResultNotice> call = api.getItemById(url, index);
        call.enqueue(new NoticeDetailCallback(context, callback));
    }

    /**
     * Whether the voice assistant can be used here: it speaks Korean only, so it is available when
     * the app's language is Korean (the screen also starts it only then).
     */
    public final boolean isVoiceSupported() {
        return isKorean();
    }

    /**
     * Pairs a result string with an error; the producer decides which of the two is set.
     */
    public static final class LanguageResult {
        public final String result;
        public final Exception error;

        public LanguageResult(String result, Exception error) {
            this.result = result;
            this.error = error;
        }
    }

    /**
     * Wraps a language code: equality and hash use the code, but ordering uses the display name in
     * the default locale, so a sorted list runs alphabetically by name.
     */
    public static final class LocaleItem implements Comparable<LocaleItem> {
        public final String code;

        public LocaleItem(String code) {
            this.code = code;
        }

        @Override
        public final String toString() {
            // For example, code "fr" prints as "fr - French" on an English-language device.
            return this.code + " - " + new Locale(this.code).getDisplayName();
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof LocaleItem)) {
                return false;
            }
            return ((LocaleItem) o).code.equals(this.code);
        }

        @Override
        public final int hashCode() {
            return this.code.hashCode();
        }

        @Override
        public final int compareTo(LocaleItem localeItem) {
            return new Locale(this.code).getDisplayName().compareTo(new Locale(localeItem.code).getDisplayName());
        }
    }
}
