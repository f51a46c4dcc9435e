/*
 * Show listener for the activity's second alert dialog. While it is open, it halts the activity's
 * capture and audio: voice listening stops if a voice client exists, then detection pauses and
 * recording and speech stop. With the screen reader on, it focuses the dialog's list and speaks
 * the title of its first row.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.widget.TextView;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class DialogShowListener2 implements DialogInterface.OnShowListener{

    public final MainActivity activity;

    public DialogShowListener2(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        try {
            if(activity.getVoiceClient() != null) {
                activity.getVoiceClient().stopListening();
            }
            activity.pauseDetection();
            activity.stopAudioRecording();
            activity.stopSpeech();
            if(activity.screenReaderOn) {
                // The cast requires alertDialog2 to be an android.app.AlertDialog. A different
                // type, or a list with no first row, throws an exception that the catch absorbs
                // after the stop calls have already run.
                var listView = ((android.app.AlertDialog) activity.alertDialog2).getListView();
                if(listView != null) {
                    listView.requestFocus();
                    var tv1 = (TextView) listView.getChildAt(0).findViewById(R.id.tvTitle);
                    if(tv1 != null){
                        activity.speakDirect(tv1.getText().toString());
                    }
                }
            }

        } catch (Exception e){
            e.toString();
        }
    }
}
