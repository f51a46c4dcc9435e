/*
 * Credential holding a single player id for the playgames.google.com provider; copy builds a fresh
 * instance from that id, and writeToParcel stores it as field 1.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.lifecycle.x0_2;
import com.google.android.gms.common.internal.q_2;

public final class PlayGamesCredential extends Credential {
    public static final Parcelable.Creator<PlayGamesCredential> CREATOR = new PlayGamesCredentialCreator();

    public final String playerId;

    public PlayGamesCredential(String str) {
        q_2.f(str);
        this.playerId = str;
    }

    @Override // auth.internal.Credential
    public final String getProviderId() {
        return "playgames.google.com";
    }

    @Override // auth.internal.Credential
    public final Credential copy() {
        // Copying goes through the constructor, so the id passes the same q_2.f check again.
        return new PlayGamesCredential(this.playerId);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int x = x0_2.x(20293, parcel);
        x0_2.s(parcel, 1, this.playerId, false);
        x0_2.A(x, parcel);
    }
}
