/*
 * One adapter class serving four unrelated callback interfaces; each callback casts the shared
 * owner to the type it expects, so an instance works only for the callback matching its owner, and
 * others throw ClassCastException. Item clicks speak a medication, errors are forwarded, player
 * events report playlist metadata, and task completion posts a language result.
 */
package app.camera;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

import app.adapter.ItemClickListener;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailViewModel;
import tuat.kr.sullivan.view.ui.medication.MedicationActivity;

public final class DelegatingListener implements CaptureCallbacks.ClickListener, ItemClickListener, ListenerSet.Event, OnCompleteListener {
    public final Object owner;

    public DelegatingListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        MedicationActivity activity = (MedicationActivity) owner;
        // Fails fast with a NullPointerException, outside the try, if the owner is null.
        activity.getClass();
        try {
            ArrayList<String> medications = activity.adapter.items;
            // An empty list speaks null; a position past the end throws, and the catch reports
            // error_result instead.
            String med = medications.isEmpty() ? null : medications.get(position);
            activity.speak(med);
        } catch (Exception e) {
            e.getMessage();
            activity.showMessage(R.string.error_result);
        }
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onError(ErrorInfo error) {
        CaptureCallbacks.ClickListener listener = (CaptureCallbacks.ClickListener) owner;
        listener.onError(error);
    }

    @Override
    public void invoke(Object action) {
        ExoPlayer controller = (ExoPlayer) owner;
        Player.Listener callback = (Player.Listener) action;
        callback.onPlaylistMetadataChanged(controller.getPlaylistMetadata());
    }

    @Override
    public void onComplete(Task task) {
        NoticeBoardDetailViewModel viewModel = (NoticeBoardDetailViewModel) owner;
        int zeroCode = NoticeBoardDetailViewModel.LOG_LEVEL;
        viewModel.getClass();
        // Either the result or the exception is posted, never both, and loadSettings runs
        // afterwards in both cases.
        if (task.isSuccessful()) {
            String result = (String) task.getResult();
            viewModel.languageCheck.postValue(new NoticeBoardDetailViewModel.LanguageResult(result, null));
        } else {
            Exception e = task.getException();
            viewModel.languageCheck.postValue(new NoticeBoardDetailViewModel.LanguageResult(null, e));
        }
        viewModel.loadSettings();
    }
}
