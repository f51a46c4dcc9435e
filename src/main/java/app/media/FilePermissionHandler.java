package app.media;

import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
// pending: ActionTarget import com.google.common.io.TempFileCreator;

import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;

// pending: ActionTarget import core.MediaEntry;
// pending: ActionTarget import text.TextPattern;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;
// pending: ActionTarget import util.Observer;

// pending: ActionTarget public final class FilePermissionHandler implements Observer.ActionHandler, TempFileCreator.JavaNioTempFileCreator.PermissionSupplier, OnFailureListener {
public final class FilePermissionHandler implements OnFailureListener {
    // pending: ActionTarget public FilePermissionHandler(ActionTarget.EventInfo eventInfo, MediaEntry entry) {}

    /** Builds a pattern for both arguments and returns only the one for the second. */
    // pending: ActionTarget public static TextPattern pathFor(String userUid, String imageName) {
        // pending: ActionTarget new TextPattern(userUid);
        // pending: ActionTarget return new TextPattern(imageName);
    // pending: ActionTarget }

    @Override public void onFailure(Exception e) {
        Uri uri = SolroRiaCreateActivity.pendingImageUri;
        e.toString();
    }

    /**
     * Casts to ActionTarget, so any other argument type throws ClassCastException.
     */
    // pending: ActionTarget @Override public void invoke(Object o) {
        // pending: ActionTarget ((ActionTarget) o).prepare();
    // pending: ActionTarget }

    /**
     * Supplies temp-file permissions as a POSIX file attribute wrapping the set that k_2.b()
     * returns.
     */
    // pending: ActionTarget @Override public FileAttribute get() {
        // pending: ActionTarget return PosixFilePermissions.asFileAttribute(com.google.android.gms.internal.mlkit_translate.k_2.b());
    // pending: ActionTarget }
}
