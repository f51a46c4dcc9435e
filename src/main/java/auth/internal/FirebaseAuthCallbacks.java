/*
 * Forwards callbacks from two interfaces to one FirebaseAuth instance: a response paired with a
 * user is handed to FirebaseAuth.j with both flags true, and a status carrying one of three
 * specific codes calls e() on that instance.
 */
package auth.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.google.firebase.auth.FirebaseAuth;
import ud.g1_2;
import ud.v_2;

public final class FirebaseAuthCallbacks
        implements
        v_2,
        g1_2 {
    public final FirebaseAuth firebaseAuth;

    public FirebaseAuthCallbacks(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    @Override // ud.v_2
    public final void a(
            zzagl response,
            FirebaseUser firebaseUser
    ) {
        FirebaseAuth firebaseAuth = this.firebaseAuth;
        FirebaseAuth.j(
                firebaseAuth,
                firebaseUser,
                response,
                true,
                true
        );
    }

    @Override // ud.g1_2
    public final void zza(Status status) {
        int i = status.a;
        // Any other status code is ignored; only these three values reach the call below.
        if (i == 17011 || i == 17021 || i == 17005) {
            this.firebaseAuth.e();
        }
    }
}
