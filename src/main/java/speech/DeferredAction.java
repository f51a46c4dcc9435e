package speech;

// pending: VoiceClient import app.callbacks.VisibilityAnimatorListener;

// pending: VoiceClient import asr.AsrAgent;

// pending: VoiceClient import logging.LoggerHolder;

// pending: VoiceClient import log.Logger2;

import kotlin.jvm.internal.Intrinsics;

import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.qna.QNABoardActivity;

/**
 * One Runnable for three unrelated actions chosen by action. 0 stops listening on a
 * SpeechRecognizer2, 1 switches MainActivity's document mode, and any other value sets
 * QNABoardActivity's loading view. The target must match the action's type, or the cast throws.
 */
public final class DeferredAction implements Runnable {
    public final int action;
    public final Object target;
    public final boolean flag;

    public DeferredAction(int action, Object target, boolean flag) {
        this.action = action;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.action) {
            // pending: VoiceClient case 0:
                // pending: VoiceClient SpeechRecognizer2 speechRecognizer2 = (SpeechRecognizer2) this.target;
                // pending: VoiceClient boolean cancel = this.flag;
                // pending: VoiceClient j_2.e(speechRecognizer2, "this$0");
                // pending: VoiceClient try {
                    // pending: VoiceClient Logger2 logger = LoggerHolder.logger;
                    // pending: VoiceClient if (logger != null) {
                        // pending: VoiceClient logger.d("SpeechRecognizerAg", "[stopListening] on executor", null);
                    // pending: VoiceClient }
                // pending: VoiceClient } catch (Throwable throwable) {
                    // pending: VoiceClient throwable.printStackTrace();
                    // pending: VoiceClient throw throwable;
                // pending: VoiceClient }
                // Here flag is passed to stopListening as cancel.
                // pending: VoiceClient AsrAgent.DefaultImpls.stopListening(speechRecognizer2.speechController.asrAgent, cancel, 2);
                // pending: VoiceClient return;
            // pending: VoiceClient case 1:
                // pending: VoiceClient MainActivity mainActivity = (MainActivity) this.target;
                // pending: VoiceClient boolean documentMode = this.flag;
                // pending: VoiceClient int conversationViewHeight = MainActivity.conversationViewHeight;
                // pending: VoiceClient Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // pending: VoiceClient try {
                    // The integer resource sets the overlay fade duration.
                    // pending: VoiceClient int integer = mainActivity.getResources().getInteger(17694720);
                    // pending: VoiceClient mainActivity.binding.contentLayout.setVisibility(0);
                    // 0 and 8 are Android's View.VISIBLE and View.GONE.
                    // pending: VoiceClient mainActivity.binding.documentModeBar.setVisibility(documentMode ? 0 : 8);
                    // pending: VoiceClient mainActivity.binding.documentOverlay.setVisibility(documentMode ? 0 : 8);
                    // pending: VoiceClient mainActivity.binding.documentOverlay.animate().setDuration((long) integer).alpha(documentMode ? 1.0f : 0.0f).setListener(new VisibilityAnimatorListener(mainActivity, documentMode));
                    // isDocumentMode changes only on a real switch; leaving document mode also
                    // calls showOverlayDelayed(false).
                    // pending: VoiceClient if (documentMode != mainActivity.isDocumentMode) {
                        // pending: VoiceClient mainActivity.isDocumentMode = documentMode;
                        // pending: VoiceClient if (!documentMode) {
                            // pending: VoiceClient mainActivity.showOverlayDelayed(false);
                            // pending: VoiceClient return;
                        // pending: VoiceClient }
                        // pending: VoiceClient return;
                    // pending: VoiceClient }
                    // pending: VoiceClient return;
                // pending: VoiceClient } catch (Exception e) {
                    // pending: VoiceClient e.toString();
                    // pending: VoiceClient return;
                // pending: VoiceClient }
            default:
                ((QNABoardActivity) this.target).binding.loadingView.setVisibility(this.flag ? 0 : 8);
                return;
        }
    }
}
