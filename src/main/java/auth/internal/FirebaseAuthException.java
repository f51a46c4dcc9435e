/*
 * Base auth exception holding an error code beside a message; the code goes through q_2.f before
 * it is stored.
 */
package auth.internal;

import com.google.android.gms.common.internal.q_2;
import md.h_2;

public class FirebaseAuthException extends h_2 {

    public final String errorCode;

    public FirebaseAuthException(String str, String str2) {
        super(str2);
        q_2.f(str);
        this.errorCode = str;
    }
}
