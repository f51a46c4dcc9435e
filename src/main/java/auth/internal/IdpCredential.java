/*
 * Holds identity-provider profile data, a display name, a photo URL and two flags, writes it to a
 * Parcel, and keeps a Uri parsed from the photo URL.
 */
package auth.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import androidx.lifecycle.x0_2;
import la.a_2;

public final class IdpCredential extends a_2 {
    public static final Parcelable.Creator<IdpCredential> CREATOR = new IdpCredentialCreator();

    public final String displayName;
    public final boolean isNewUser;
    public final boolean isVerified;

    public final String photoUrl;

    public final Uri photoUri;

    public IdpCredential(String str, String str2, boolean z, boolean z2) {
        this.displayName = str;
        this.photoUrl = str2;
        this.isNewUser = z;
        this.isVerified = z2;
        // Null or empty URL strings give a null Uri without parsing, so photoUri is null whenever
        // photoUrl has no text.
        this.photoUri = TextUtils.isEmpty(str2) ? null : Uri.parse(str2);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out under ids 2 to 5 in constructor order; photoUri is not written, being
        // derived from photoUrl.
        int x = x0_2.x(20293, parcel);
        x0_2.s(parcel, 2, this.displayName, false);
        x0_2.s(parcel, 3, this.photoUrl, false);
        x0_2.d(parcel, 4, this.isNewUser);
        x0_2.d(parcel, 5, this.isVerified);
        x0_2.A(x, parcel);
    }
}
