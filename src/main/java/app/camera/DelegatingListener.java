package app.camera;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

import app.adapter.ItemClickListener;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailViewModel;
// pending: MedicationActivity import tuat.kr.sullivan.view.ui.medication.MedicationActivity;

/**
 * Each callback casts owner to a different type, so only the callback that matches the owner's
 * real type may be invoked.
 */
// pending: CaptureCallbacks public final class DelegatingListener implements CaptureCallbacks.ClickListener, ItemClickListener, u9.t_2.a_2, OnCompleteListener {
public final class DelegatingListener implements OnCompleteListener {
    public final Object owner;

    public DelegatingListener(Object owner) {
        this.owner = owner;
    }

    // pending: MedicationActivity @Override
    // pending: MedicationActivity public void onItemClick(View view, int position) {
        // pending: MedicationActivity MedicationActivity activity = (MedicationActivity) owner;
        // pending: MedicationActivity int defaultCode = MedicationActivity.DEFAULT_CODE;
        // pending: MedicationActivity activity.getClass();
        // pending: MedicationActivity try {
            // pending: MedicationActivity ArrayList<String> medications = activity.adapter.items;
            // pending: MedicationActivity // An empty list speaks null. An out-of-range position on a non-empty list throws, and
            // pending: MedicationActivity // the handler below shows error_result.
            // pending: MedicationActivity String med = medications.isEmpty() ? null : medications.get(position);
            // pending: MedicationActivity activity.speak(med);
        // pending: MedicationActivity } catch (Exception e) {
            // pending: MedicationActivity e.getMessage();
            // pending: MedicationActivity activity.showMessage(R.string.error_result);
        // pending: MedicationActivity }
    // pending: MedicationActivity }

    /**
     * Empty results are ignored.
     */
    // pending: CaptureCallbacks @Override
    // pending: CaptureCallbacks public void onEmpty() {
    // pending: CaptureCallbacks }

    // pending: CaptureCallbacks @Override
    // pending: CaptureCallbacks public void onError(ErrorInfo error) {
        // pending: CaptureCallbacks CaptureCallbacks.ClickListener listener = (CaptureCallbacks.ClickListener) owner;
        // pending: CaptureCallbacks // This only works when owner is itself a ClickListener.
        // pending: CaptureCallbacks listener.onError(error);
    // pending: CaptureCallbacks }

    // pending: CaptureCallbacks @Override
    // pending: CaptureCallbacks public void invoke(Object action) {
        // pending: CaptureCallbacks z7.m0_2 controller = (z7.m0_2) owner;
        // pending: CaptureCallbacks z7.h2_2.c_2 callback = (z7.h2_2.c_2) action;
        // pending: CaptureCallbacks callback.Y(controller.M);
    // pending: CaptureCallbacks }

    @Override
    public void onComplete(Task task) {
        NoticeBoardDetailViewModel viewModel = (NoticeBoardDetailViewModel) owner;
        int zeroCode = NoticeBoardDetailViewModel.LOG_LEVEL;
        viewModel.getClass();
        // Each outcome posts a LanguageResult with exactly one of result and exception set, and
        // loadSettings runs after both.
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
