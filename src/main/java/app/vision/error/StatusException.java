/*
 * A checked exception that carries an integer error code; both constructors send the message
 * through Preconditions.checkNotEmpty, which rejects a null or empty message before the superclass
 * constructor runs.
 */
package app.vision.error;

import com.google.android.gms.common.internal.Preconditions;

public final class StatusException extends Exception {
    public final int errorCode;

    public StatusException(String str, int i) {
        super(Preconditions.checkNotEmpty(str, "Provided message must not be empty."));
        this.errorCode = i;
    }

    public StatusException(int i, String str, Throwable th) {
        super(Preconditions.checkNotEmpty(str, "Provided message must not be empty."), th);
        this.errorCode = i;
    }
}
