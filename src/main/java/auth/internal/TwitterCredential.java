/*
 * Credential for the twitter.com provider holding a token and a secret; copy rebuilds it through
 * the constructor, and writeToParcel stores the token as field 1 and the secret as field 2.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.lifecycle.x0_2;
import com.google.android.gms.common.internal.q_2;

public final class TwitterCredential extends Credential {
    public static final Parcelable.Creator<TwitterCredential> CREATOR = new TwitterCredentialCreator();

    public final String token;

    public final String secret;

    public TwitterCredential(String str, String str2) {
        // Each string goes through q_2.f before its field is set, token first and then secret.
        q_2.f(str);
        this.token = str;
        q_2.f(str2);
        this.secret = str2;
    }

    @Override // auth.internal.Credential
    public final String getProviderId() {
        return "twitter.com";
    }

    @Override // auth.internal.Credential
    public final Credential copy() {
        return new TwitterCredential(this.token, this.secret);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int x = x0_2.x(20293, parcel);
        x0_2.s(parcel, 1, this.token, false);
        x0_2.s(parcel, 2, this.secret, false);
        x0_2.A(x, parcel);
    }
}
