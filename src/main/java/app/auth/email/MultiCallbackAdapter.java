/*
 * Each callback casts target differently. Item clicks run a community menu action for a
 * CommunityMenuFragment. getNoteState reads a HelpActivity's view model. onSuccess scans translate
 * models for a HowToUseDetailViewModel. then turns a messaging registration Bundle into a token.
 * The callbacks share only target, so each caller must build the adapter with the type its
 * callback expects.
 */
package app.auth.email;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.adapter.ItemClickListener;
import app.dispatch3.CameraUtils;
import app.state.NoteState;
import app.overlay.OverlayController;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.community.CommunityActivity;
import tuat.kr.sullivan.view.ui.community.menu.CommunityMenuFragment;
import tuat.kr.sullivan.view.ui.community.notice.NoticeBoardActivity;
import tuat.kr.sullivan.view.ui.help.HelpActivity;
import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailViewModel;
import tuat.kr.sullivan.view.ui.qna.QNABoardActivity;
import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;

/**
 * One object serves several unrelated callbacks, and target is cast per method. Each use must pass
 * the type that method expects: fragment, activity or view model.
 */
public final class MultiCallbackAdapter implements Continuation<Bundle, String>, ItemClickListener, OnSuccessListener, OverlayController.NoteStateHolder {
    public final Object target;

    public MultiCallbackAdapter(Object target) {
        super();
        this.target = target;
    }

    @Override
    public void onItemClick(View view, int position) {
        CommunityMenuFragment fragment = (CommunityMenuFragment) this.target;
        try {
            Intent intentWebView = null;
            // CameraUtils.ordinalOf turns the item's communityType into a number that picks the
            // action; any value other than 1 to 7 falls to the default notice board screen.
            int menuType = CameraUtils.ordinalOf(fragment.viewModel.items.get(position).communityType);
            switch (menuType) {
                // Cases 1 to 3 hand off to the navigator and return, so they skip the shared
                // startActivity after the switch.
                case 1:
                    fragment.navigator.openReportScreen();
                    return;
                case 2:
                    fragment.navigator.openMessageScreen();
                    return;
                case 3:
                    fragment.navigator.openMapShareScreen();
                    return;
                case 4:
                    intentWebView = new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + fragment.requireActivity().getPackageName()));
                    break;
                case 5:
                    // Wraps a plain-text share intent carrying the invite title and text in a
                    // chooser with its own title.
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.putExtra("android.intent.extra.TITLE", fragment.getString(R.string.text_invite_title));
                    sendIntent.putExtra("android.intent.extra.TEXT", fragment.getString(R.string.text_invite_content, "http://market.android.com/details?id=" + fragment.requireActivity().getPackageName()));
                    sendIntent.setType("text/plain");
                    intentWebView = Intent.createChooser(sendIntent, fragment.getString(R.string.text_share_selected));
                    break;
                case 6:
                    // Cases 6, 7 and the default start their activity with startActivityIfNeeded
                    // and a request code, then return.
                    intentWebView = new Intent(fragment.requireActivity(), QNABoardActivity.class);
                    fragment.requireActivity().startActivityIfNeeded(intentWebView, 9009);
                    return;
                case 7:
                    intentWebView = new Intent(fragment.requireActivity(), SolroRiaActivity.class);
                    fragment.requireActivity().startActivityIfNeeded(intentWebView, 9018);
                    return;
                default:
                    intentWebView = new Intent(fragment.requireActivity(), NoticeBoardActivity.class);
                    fragment.requireActivity().startActivityIfNeeded(intentWebView, 9016);
                    return;

            }
            // Only cases 4 and 5 reach here, and both leave intentWebView set.
            fragment.startActivity(intentWebView);
        } catch (Exception e) {
            e.toString();
            ((CommunityActivity) fragment.requireActivity()).showMessage(R.string.error_app_non_exist);
        }
    }

    @Override
    public NoteState getNoteState() {
        // Returns the view model's note state object itself.
        return ((HelpActivity) target).viewModel.noteState;
    }

    @Override
    public void onSuccess(Object object) {
        HowToUseDetailViewModel viewModel = (HowToUseDetailViewModel) target;
        Set modelKeys = (Set) object;
        // Collects each model's language code and records whether any of them equals the view
        // model's current language code.
        List<String> list = new ArrayList<>(modelKeys.size());
        boolean found = false;

        HowToUseDetailViewModel.LanguageOption language;
        for (Iterator iterator = modelKeys.iterator(); iterator.hasNext(); ) {
            String modelId = ((TranslateRemoteModel) iterator.next()).getLanguage();
            list.add(modelId);
            language = viewModel.language;
            if (modelId.equals(language.code)) {
                found = true;
            }
        }

        language = viewModel.language;
        String key = language.code;
        Collections.sort(list);
        MutableLiveData<Boolean> loading = viewModel.isLoading;
        // isLoading is set to true only when it is currently false and the current language was
        // among the models. Its value must not be null, or unboxing throws.
        if (!loading.getValue().booleanValue() && found) {
            loading.setValue(Boolean.TRUE);
        }
    }

    @Override
    public String then(Task<Bundle> task) throws Exception {
        // getResult(IOException.class) rethrows a failed task's IOException directly; a null
        // Bundle is treated as service not available.
        Bundle bundle = (Bundle) task.getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // The token is registration_id, else the unregistered value. If both are missing, error
        // RST maps to INSTANCE_ID_RESET, any other error text becomes the exception message, and
        // no error at all logs the bundle and throws SERVICE_NOT_AVAILABLE.
        String iid_token = bundle.getString("registration_id");
        if (iid_token == null) {
            iid_token = bundle.getString("unregistered");
            if (iid_token == null) {
                String error = bundle.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return iid_token;
    }
}
