package dispatch;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A detection that failed. Kind 2: the camera registration's face check of a picked picture; the
 * picture is then not used (FileCompleteListener finds no face).
 */
public final class FailureListener implements OnFailureListener {
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        e.toString();
    }
}
