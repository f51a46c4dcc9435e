/*
 * Supplies the help detail pages and manages on-device translation models. The constructor starts
 * a translation model download when the app language is neither Korean nor English. It also routes
 * each languageCode value through TranslationObserver into loadResult, and asks ML Kit which
 * models are already downloaded; both model calls complete asynchronously. loadPage reads one
 * page's JSON from the Korean or English assets and parses it into a list.
 */
package tuat.kr.sullivan.view.ui.help.howtouse_detail;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.LruCache;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import app.auth.email.HelpDetailTaskListener;
import app.auth.email.MultiCallbackAdapter;

import com.google.gson.Gson;

import app.repository.AppConfig;

import listeners.ActivityTaskListener;

import handlers.TranslationObserver;

import app.model.HowToUseModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

import com.google.gson.reflect.TypeToken;

import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.model.DownloadConditions;

import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.google.mlkit.nl.translate.Translation;

import app.ui.CommandViewModel;

public final class HowToUseDetailViewModel extends CommandViewModel<Object> {

	public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
	public final MutableLiveData<String> languageCode = new MutableLiveData<>();
	public final ResourceCache cache = new ResourceCache();
	public final LanguageOption language;
	/**
	 * Sources added to a MediatorLiveData are observed only while loadResult itself has an active
	 * observer.
	 */
	public final MediatorLiveData<LoadResult> loadResult = new MediatorLiveData<>();
	public final RemoteModelManager modelManager = RemoteModelManager.getInstance();

	public HowToUseDetailViewModel(Context context, AppConfig settings, ApiService apiService) {
		super(context, settings, apiService);
		String.format("언어 체크 %s", TranslateLanguage.fromLanguageTag(getLanguage()));

		isLoading.setValue(false);

		// Captured once here, so later changes of getLanguage() are not reflected in language.
		language = new LanguageOption(getLanguage());
		downloadLanguageModel();
		final HelpDetailTaskListener task = new HelpDetailTaskListener(this);
		loadResult.addSource(languageCode, new TranslationObserver(this, task));
		fetchAvailableModels();
	}

	public final void downloadLanguageModel() {
		String lang = getLanguage();
		// Korean and English need no model, and a null tag means ML Kit has no model for the
		// language. For example, "ja" passes both checks and its model is downloaded.
		if (lang.equals("ko") || lang.equals("en") || null == TranslateLanguage.fromLanguageTag(lang)) {
			return;
		}
		String langTag = TranslateLanguage.fromLanguageTag(lang);
		TranslateRemoteModel model = new TranslateRemoteModel.Builder(langTag).build();
		// Built with no options, so the download sets no Wi-Fi or charging requirement.
		DownloadConditions conditions = new DownloadConditions.Builder().build();
		modelManager.download(model, conditions)
				.addOnCompleteListener(
						new ActivityTaskListener(this, 3));
	}


	public final void fetchAvailableModels() {
		modelManager.getDownloadedModels(TranslateRemoteModel.class).addOnSuccessListener(new MultiCallbackAdapter(this));
	}

	public final List<HowToUseModel> loadPage(int number) {
		String filterType = isKorean() ? "kr" : "en";
		// A Korean locale and number 0 give how_to_use/kr/how_to_use_01.json, and number 11 in
		// English gives how_to_use/en/how_to_use_12.json.
		String fileName = String.format("how_to_use/%s/how_to_use_%02d.json", filterType, (number + 1));
		String.format("fileName is %s",fileName);
		AssetManager manager = context.getAssets();
		StringBuffer buffer = new StringBuffer();
		String json = "";
		// If the asset cannot be opened, json stays empty, Gson returns null for it, and
		// list.size() below throws NullPointerException.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(manager.open(fileName)));) {
			String line;

			while ((line = reader.readLine()) != null) {
				buffer.append(line + "\n");
			}
			reader.close();
			json = buffer.toString();
		} catch (IOException e) {
			e.toString();
		}
		Gson gson = new Gson();
		// The subclass keeps the generic argument at runtime, so Gson builds HowToUseModel
		// elements.
		final TypeToken<List<HowToUseModel>> listType = new PageListTypeToken();
		List<HowToUseModel> list = gson.fromJson(json, listType.getType());
		String.format("list size is %d",list.size());
		return list;
	}
	/**
	 * locale 한국어 == ko, english == en
	 */
	public static final class LanguageOption implements  Comparable<LanguageOption> {
		public final String code;

		public LanguageOption(String code) {
			this.code = code;
		}

		@Override
		public String toString() {
			return code + " - " + new Locale(code).getDisplayName();
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof LanguageOption)) {
				return false;
			}

			LanguageOption other = (LanguageOption) obj;
			return other.code.equals(code);
		}

		@Override
		public int hashCode() {
			return code.hashCode();
		}

		@Override
		public int compareTo(@androidx.annotation.NonNull LanguageOption other) {
			// Sorts by display name in the device's default locale, so the order can change with
			// the device language.
			return new Locale(code).getDisplayName().compareTo(new Locale(other.code).getDisplayName());
		}
	}

	// Subclass that captures the generic list type for Gson
	static class PageListTypeToken extends TypeToken<List<HowToUseModel>> {
	}
	public static final class LoadResult {
		public LoadResult(String language, Exception error) {
			languageCode = language;
			this.error = error;
		}

		public final String languageCode;
		public final Exception error;
	}


	/**
	 * An LruCache of size 3 (0b011) with each translator counting as one entry; a get that misses
	 * builds a client through create.
	 */
	public static final class ResourceCache extends LruCache<TranslatorOptions, Translator> {
		public ResourceCache() {
			super(0b011);
		}

		@Override
		public Translator create(TranslatorOptions key) {
			return Translation.getClient(key);
		}

		@Override
		public void entryRemoved(boolean evicted, TranslatorOptions key, Translator oldValue, Translator newValue) {
			// Closes a translator whenever it leaves the cache, whether evicted, replaced or
			// removed, so a later get for the same options builds a new client.
			oldValue.close();
		}
	}
}
