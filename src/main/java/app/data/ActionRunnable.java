/*
 * Runs one deferred action on a stored target, chosen by the kind code given at construction: kind
 * 1 stops a VoiceClient, kind 2 raises or lowers a sticky header's z, and kinds other than 0, 1
 * and 2 finish a PasswordActivity. Each branch casts the target itself, so a target of the wrong
 * type for its kind ends in a ClassCastException.
 */
package app.data;

import android.app.Activity;

import speech.LoadState;
import voice.VoiceClient;
import app.adapter.StickyHeaderDecoration;

import tuat.kr.sullivan.view.ui.my.page.password.PasswordActivity;

public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;
    
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;   
    }
    
    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            // The target is null-checked before stopListening is called on it.
            case 1:VoiceClient this$0 = (VoiceClient) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.stopListening();
            break;
            case 2:StickyHeaderDecoration decoration = (StickyHeaderDecoration) target;
                // A topOffset of -1 or a missing header view skips the branch, so no z animation
                // runs.
                if (decoration.topOffset != -1 && decoration.headerView != null) {
                    // The header counts as displaced when it is moved along its own axis
                    // (translationY for orientation 1, translationX for orientation 0); any other
                    // orientation always counts as displaced.
                    if ((decoration.orientation != 1 || decoration.headerView.getTranslationY() != 0)
                    && (decoration.orientation != 0 || decoration.headerView.getTranslationX() != 0)) {
                        // The tag records whether z is currently raised, so each change animates
                        // once: with topOffset 8 and orientation 1, translationY 0 sets the tag
                        // and animates z to 8, and a later translationY of -20 clears it and
                        // animates z back to 0.
                        if (decoration.headerView.getTag() != null) {
                            decoration.headerView.setTag(null);
                            decoration.headerView
                            .animate()
                            .z(0);
                        }
                    } else if (decoration.headerView.getTag() == null) {
                        decoration.headerView.setTag(true);
                        decoration
                        .headerView
                        .animate()
                        .z(decoration.topOffset);
                    }
                }
            break;
            // Any kind other than 0, 1 and 2 lands here.
            default:Activity passwordActivity = (PasswordActivity) target;
                passwordActivity.finish();
            break;
        }
    }
}
