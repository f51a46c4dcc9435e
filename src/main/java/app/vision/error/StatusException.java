package app.vision.error;

import com.google.android.gms.common.internal.q_2;

/**
 * Exception that carries a numeric error code beside its message; the code is fixed once built.
 */
public final class StatusException extends Exception {
    public final int errorCode;

    public StatusException(String str, int i) {
        q_2.g("Provided message must not be empty.", str);
        super(str);
        this.errorCode = i;
    }

    public StatusException(int i, String str, Throwable th) {
        q_2.g("Provided message must not be empty.", str);
        super(str, th);
        this.errorCode = i;
    }
}
