/*
 * Reacts to callbacks about one user on a shared FirebaseAuth instance: the no-argument call runs
 * q() only when the user held in the instance's f field has the same uid, and the status call runs
 * e() for three specific codes.
 */
package auth.internal;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import ud.t_2;

public final class FirebaseUserSignOutCallback implements t_2 {

    public final FirebaseUser firebaseUser;

    public final FirebaseAuth firebaseAuth;

    public FirebaseUserSignOutCallback(FirebaseAuth firebaseAuth, FirebaseUser firebaseUser) {
        this.firebaseUser = firebaseUser;
        this.firebaseAuth = firebaseAuth;
    }

    @Override // ud.t_2
    public final void zza() {
        FirebaseAuth firebaseAuth = this.firebaseAuth;
        FirebaseUser firebaseUser = firebaseAuth.f;
        // With no user in f, or a user whose uid differs even ignoring case, nothing happens.
        if (firebaseUser != null) {
            if (firebaseUser.getUid().equalsIgnoreCase(this.firebaseUser.getUid())) {
                firebaseAuth.q();
            }
        }
    }

    @Override // ud.t_2
    public final void zza(Status status) {
        int i = status.a;
        // Status codes other than these three are ignored.
        if (i == 17011 || i == 17021 || i == 17005) {
            this.firebaseAuth.e();
        }
    }
}
