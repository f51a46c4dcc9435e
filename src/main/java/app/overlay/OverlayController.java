package app.overlay;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.state.NoteState;
import app.ui.BaseActivity;
import chip.ChipItem;
import speech.LoadState;
import speech.StateListener;
import tuat.kr.sullivan.R;
import voice.VoiceClient;

/**
 * The voice assistant's overlay over a screen: shown while the voice client listens for a
 * command, with what was heard and the screen's suggestion chips, and hidden when the answer
 * comes. It writes whether it is shown into the screen's NoteState.
 */
public final class OverlayController implements StateListener {
    public interface OverlayCallback {
        void onShown();

        void onHidden();
    }

    /** Hands the overlay the screen's state. */
    public interface NoteStateHolder {
        NoteState getNoteState();
    }

    public OverlayCallback callback;
    public final NoteState noteState;
    public final LinearLayout view;
    public final TextView heardText;
    public final LinearLayout chipRow;
    private final VoiceClient client;
    private final BaseActivity activity;

    public OverlayController(Activity activity, ViewGroup root, NoteStateHolder holder) {
        noteState = holder.getNoteState();
        view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(0xEE1A237E);
        view.setVisibility(View.GONE);
        TextView title = new TextView(activity);
        title.setText(R.string.text_voice_listening);
        title.setTextColor(0xFFFFFFFF);
        heardText = new TextView(activity);
        heardText.setTextColor(0xFFFFFFFF);
        chipRow = new LinearLayout(activity);
        view.addView(title);
        view.addView(heardText);
        view.addView(chipRow);
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.activity = (BaseActivity) activity;
        client = this.activity.getVoiceClient();
        if (client != null) {
            client.addStateListener(this);
        }
    }

    @Override
    public void onLoadStateChanged(LoadState state) {
        if (state == LoadState.EXPECTING_SPEECH) {
            show();
        } else {
            hide();
        }
    }

    public boolean isShown() {
        return view.getVisibility() == View.VISIBLE;
    }

    public void show() {
        if (isShown()) {
            return;
        }
        heardText.setText(null);
        // The screen's current suggestions, also where the screen never calls updateChips.
        if (activity.chips != null) {
            setChips(activity.chips);
        }
        view.setVisibility(View.VISIBLE);
        noteState.overlayShown = true;
        if (callback != null) {
            callback.onShown();
        }
    }

    public void hide() {
        if (!isShown()) {
            return;
        }
        view.setVisibility(View.GONE);
        noteState.overlayShown = false;
        if (callback != null) {
            callback.onHidden();
        }
    }

    /** Shows what was heard. */
    public void showHeard(String text) {
        heardText.setText(text);
    }

    /** Lists the chips, each a phrase that the user may say. */
    public void setChips(ChipItem[] chips) {
        chipRow.removeAllViews();
        for (ChipItem chip : chips) {
            TextView chipView = new TextView(view.getContext());
            chipView.setText(chip.text);
            chipView.setTextColor(0xFF1A237E);
            chipView.setBackgroundColor(0xFFFFFFFF);
            chipView.setPadding(16, 8, 16, 8);
            chipRow.addView(chipView);
        }
    }

    public void release() {
        if (client != null) {
            client.removeStateListener(this);
        }
        ((ViewGroup) view.getParent()).removeView(view);
    }
}
