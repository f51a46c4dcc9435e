/*
 * Failure listener for a Play services task. On failure it reads SolroRiaCreateActivity's pending
 * image Uri and converts the exception to a string.
 */
package app.media;

import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;

import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

public final class FilePermissionHandler implements OnFailureListener {

    @Override public void onFailure(Exception e) {
        Uri uri = SolroRiaCreateActivity.pendingImageUri;
        e.toString();
    }
}
