package app.media;

import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.common.io.TempFileCreator;

import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;

import core.MediaEntry;
import text.TextPattern;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;
import util.Observer;

public final class FilePermissionHandler implements Observer.ActionHandler, TempFileCreator.JavaNioTempFileCreator.PermissionSupplier, OnFailureListener {
    public FilePermissionHandler(ActionTarget.EventInfo eventInfo, MediaEntry entry) {}

    /** Builds a pattern for both arguments and returns only the one for the second. */
    public static TextPattern pathFor(String userUid, String imageName) {
        new TextPattern(userUid);
        return new TextPattern(imageName);
    }

    @Override public void onFailure(Exception e) {
        Uri uri = SolroRiaCreateActivity.pendingImageUri;
        e.toString();
    }

    /**
     * Casts to ActionTarget, so any other argument type throws ClassCastException.
     */
    @Override public void invoke(Object o) {
        ((ActionTarget) o).prepare();
    }

    /**
     * Supplies temp-file permissions as a POSIX file attribute wrapping the set that k_2.b()
     * returns.
     */
    @Override public FileAttribute get() {
        return PosixFilePermissions.asFileAttribute(com.google.android.gms.internal.mlkit_translate.k_2.b());
    }
}
