/*
 * Bundles four unrelated callbacks around one target. It notifies a player listener of new media
 * metadata, and it stores a task's string result on a SolroRiaDetailActivity. For a settings
 * preference it shows a language chooser, and it dispatches clicks inside SolroRia post list
 * items. The language chooser reads the locales declared in the locales config XML, marks the
 * stored language as checked and hands the choice to the confirm listener. Each callback casts the
 * target to its own type.
 */
package app.credentials.callback;

import android.app.AlertDialog;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.View;

import androidx.preference.Preference;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Locale;


import org.xmlpull.v1.XmlPullParser;

import app.adapter.ItemClickListener;
import app.adapter.LanguageAdapter;

import account.listeners.AccountClickListener;


import app.solroria.ClickDismissListener;
import app.solroria.CreateSolroRiaClickListener;
import app.solroria.DeleteSolroRiaClickListener;
import app.solroria.DismissClickListener;



import androidx.core.os.LocaleListCompat;

import com.google.android.exoplayer2.MediaMetadata;

import prefs.LanguageConfirmListener;

import tuat.kr.sullivan.App;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.SolroRiaData;
import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;
import tuat.kr.sullivan.view.ui.settings.others.PrefOthersFragment;

import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.exoplayer2.Player;


public final class MultiListener implements Preference.OnPreferenceClickListener, ItemClickListener, OnSuccessListener, ListenerSet.Event {

    public final Object target;

    public MultiListener(Object obj) {
        this.target = obj;
    }

    @Override // ListenerSet.Event
    public final void invoke(Object obj) {
        MediaMetadata data = (MediaMetadata) this.target;
        ((Player.Listener) obj).onMediaMetadataChanged(data);
    }



    /**
     * The task's success result is taken as a String and stored as the detail screen's pending
     * text; a result that is not a String throws ClassCastException.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ((SolroRiaDetailActivity) this.target).pendingText = (String) obj;
    }

    @Override // androidx.preference.Preference.e_2
    public final boolean onPreferenceClick(Preference preference) {
        PrefOthersFragment fragment = (PrefOthersFragment) this.target;
        String title = preference.getTitle().toString();
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext(), R.style.dialogAlertTheme);
        builder.setCancelable(true);
        builder.setTitle(title);
        // tags grows as each element is read, so if parsing fails partway, the locales read so far
        // are still used.
        String tags = "";
        try {
            XmlPullParser xml = fragment.requireContext().getResources().getXml(R.xml.locales_config);
            tags = "";
            // Only the first attribute of each locale element is used.
            while (xml.getEventType() != XmlPullParser.END_DOCUMENT) {
                // Locale codes are joined with commas: elements holding "en" and then "ko" give
                // "en,ko", which forLanguageTags parses back into a list.
                if (xml.getEventType() == XmlPullParser.START_TAG && xml.getName().equals("locale")) {
                    String attributeValue = xml.getAttributeValue(0);
                    if (TextUtils.isEmpty(tags)) {
                        tags = attributeValue;
                    } else {
                        tags = tags + "," + attributeValue;
                    }
                }
                // next() is called for every event, matching or not, so that the loop advances to
                // END_DOCUMENT.
                xml.next();
            }
        } catch (Exception e) {
            e.toString();
        }
        LocaleListCompat localeSet = LocaleListCompat.forLanguageTags(tags);
        ArrayList<Locale> arrayList = new ArrayList<>();
        // Index 0 is the null entry added below, so that entry stays checked when no language is
        // stored or none matches.
        fragment.selectedLanguageIndex = 0;
        String language_value = App.getStringPref("selected_language", "");
        if (localeSet != null) {
            localeSet.size();
            for (int index = 0; index < localeSet.size(); index++) {
                Locale locale = localeSet.get(index);
                arrayList.add(locale);
                // Offset by one for the null entry inserted at the top below
                if (!TextUtils.isEmpty(language_value) && locale.getLanguage().toLowerCase().equals(language_value)) {
                    fragment.selectedLanguageIndex = index + 1;
                }
                Objects.toString(locale);
            }
        }
        // Putting null at the front shifts every locale down by one, which the index + 1 above
        // accounts for.
        arrayList.add(0, null);
        LanguageAdapter langAdapter = new LanguageAdapter(fragment.requireContext(), arrayList, App.getStringPref("selected_language", ""));
        int checkedItem = fragment.selectedLanguageIndex;
        AccountClickListener accountClickListener = new AccountClickListener(1, fragment);
        builder.setSingleChoiceItems(langAdapter, checkedItem, accountClickListener);
        builder.setPositiveButton(android.R.string.ok, new LanguageConfirmListener(fragment, langAdapter));
        builder.show();
        return true;
    }

    @Override // app.adapter.ItemClickListener
    public final void onItemClick(View view, int i) {
        SolroRiaActivity solroRiaActivity = (SolroRiaActivity) this.target;
        try {
            ArrayList<SolroRiaData> itemList = solroRiaActivity.adapter.items;
            // A null list or a position past its end leaves selectedPost null; the id-specific
            // branches below then throw on the post, and the catch shows the generic error
            // message.
            solroRiaActivity.selectedPost = itemList == null || i >= itemList.size() ? null : itemList.get(i);
            // The id of the tapped child view picks the action; ids outside the four cases do
            // nothing.
            switch (view.getId()) {
                case R.id.llItem:
                    solroRiaActivity.openDetail(solroRiaActivity.selectedPost.getId());
                    break;
                case R.id.tvDelete: {
                    int postId = solroRiaActivity.selectedPost.getId();
                    // Deletion goes ahead only from the dialog's OK button, which gets the post id
                    // captured at the time of the click.
                    new AlertDialog.Builder(solroRiaActivity, R.style.dialogAlertTheme).setMessage(R.string.text_qna_board_delete).setPositiveButton(android.R.string.ok, new DeleteSolroRiaClickListener(solroRiaActivity, postId)).setNegativeButton(android.R.string.cancel, new ClickDismissListener(0)).setCancelable(true).show();
                    break;
                }
                case R.id.tvEdit: {
                    SolroRiaData post = solroRiaActivity.selectedPost;
                    new AlertDialog.Builder(solroRiaActivity, R.style.dialogAlertTheme).setMessage(R.string.text_qna_board_modify).setPositiveButton(android.R.string.ok, new CreateSolroRiaClickListener(solroRiaActivity, post)).setNegativeButton(android.R.string.cancel, new DismissClickListener()).setCancelable(true).show();
                    break;
                }
                case R.id.tvReport:
                    // A post whose getIsDeclared is 1 shows the report dialog with true.
                    // Otherwise, if the report targets are not yet loaded, the presenter is asked
                    // to load them and this click shows nothing more; once they are loaded, the
                    // dialog is shown with false.
                    if (solroRiaActivity.selectedPost.getIsDeclared() == 1) {
                        solroRiaActivity.showReportDialog(true);
                        break;
                    }
                    if (solroRiaActivity.reportTargets == null) {
                        solroRiaActivity.presenter.loadReportTargets();
                        break;
                    }
                    solroRiaActivity.showReportDialog(false);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.toString();
            solroRiaActivity.showMessage(R.string.error_result);
        }
    }
}
