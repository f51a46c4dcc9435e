/*
 * Defines the abstract user type: subclasses supply profile, provider, metadata, multi-factor and
 * token-response accessors, while the one concrete method links a credential through the
 * FirebaseAuth instance of the user's own app.
 */
package auth.internal;

import android.net.Uri;

import com.google.android.gms.common.internal.q_2;
import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import la.a_2;
import md.f_2;
import ud.g_2;
import ud.j_2;

public abstract class FirebaseUser
        extends a_2
        implements ProviderIdHolder {
    /**
     * The credential goes through q_2.j first, then the FirebaseAuth found from getApp() performs
     * the link in h, with this user as the target, and its task is returned unchanged.
     */
    public final Task<AuthResult> linkWithCredential(Credential credential) {
        q_2.j(credential);
        return FirebaseAuth.getInstance(getApp()).h(this, credential);
    }

    public abstract g_2 attachProviders(List list);

    public abstract j_2 getUserInfo();

    public abstract f_2 getApp();

    public abstract String getCreationTimestamp();

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract List<MfaInfo> getEnrolledFactors();

    public abstract List<String> getFactorIds();

    public abstract String getLastSignInTimestamp();

    public abstract g_2 getMetadata();

    public abstract String getPhoneNumber();

    public abstract Uri getPhotoUrl();

    /**
     * Provider entries share the ProviderIdHolder contract that this class also implements.
     */
    public abstract List<? extends ProviderIdHolder> getProviderInfos();

    public abstract String getProviderName();

    public abstract zzagl getResponse();

    public abstract String getUid();

    public abstract boolean isAnonymous();

    public abstract void setMfaInfo(List<MfaInfo> list);

    public abstract void setProviderData(ArrayList arrayList);

    public abstract void setResponse(
            zzagl response
    );
}
