/*
 * Holds one set of OAuth client settings as six final strings, each tied by a SerializedName
 * annotation to a key such as OAuthServerUrl or OAuthClientId. The no-argument constructor is the
 * only place in the class that assigns the fields. Four getters expose the server URL, client id,
 * secret and redirect URI, while equals, hashCode and toString cover all six fields.
 */
package app.oauth;

import gson.SerializedName;

import hashing.HashHelper;
import runtime.Intrinsics;

public final class Configuration {
    @SerializedName("DeviceTypeCode")
    private final String deviceTypeCode;

    @SerializedName("")
    private final String packageName;

    @SerializedName("OAuthRedirectUri")
    private final String redirectUri;

    @SerializedName("OAuthClientSecret")
    private final String clientSecret;

    @SerializedName("OAuthClientId")
    private final String clientId;

    @SerializedName("OAuthServerUrl")
    private final String serverUrl;

    /**
     * Sets every field; the redirect URI and the package name reuse the same text that is given as
     * the client id.
     */
    public Configuration() {
        this.serverUrl = "";
        this.clientId = "YOUR_CLIENT_ID";
        this.clientSecret = "";
        this.redirectUri = "nugu.user.YOUR_CLIENT_ID://auth";
        this.packageName = "YOUR_CLIENT_ID";
        this.deviceTypeCode = "YOUR_DEVICE_TYPE_CODE";
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getClientSecret() {
        return this.clientSecret;
    }

    public final String getServerUrl() {
        return this.serverUrl;
    }

    public final String getRedirectUri() {
        return this.redirectUri;
    }

    /**
     * Returns false at the first of the six fields that differs, so two instances are equal only
     * when all six match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Configuration)) {
            return false;
        }
        Configuration configuration = (Configuration) obj;
        if (!Intrinsics.areEqual(this.serverUrl, configuration.serverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientId, configuration.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientSecret, configuration.clientSecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redirectUri, configuration.redirectUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, configuration.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceTypeCode, configuration.deviceTypeCode)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from serverUrl.hashCode() times 31 and folds in clientId, clientSecret, redirectUri
     * and packageName through nested HashHelper.combine calls with multiplier 31, then adds
     * deviceTypeCode's hash. serverUrl and deviceTypeCode are dereferenced directly, so both must
     * be non-null.
     */
    public final int hashCode() {
        return this.deviceTypeCode.hashCode() + HashHelper.combine(this.packageName, HashHelper.combine(this.redirectUri, HashHelper.combine(this.clientSecret, HashHelper.combine(this.clientId, this.serverUrl.hashCode() * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Configuration(OAuthServerUrl=");
        sb.append(this.serverUrl);
        sb.append(", clientId=");
        sb.append(this.clientId);
        sb.append(", clientSecret=");
        sb.append(this.clientSecret);
        sb.append(", redirectUri=");
        sb.append(this.redirectUri);
        sb.append("");
        sb.append(this.packageName);
        sb.append(", deviceTypeCode=");
        // The final call receives the builder, deviceTypeCode and the closing parenthesis, and its
        // result is what toString returns.
        return com.google.android.gms.internal.auth.b_2.b(sb, this.deviceTypeCode, ')');
    }
}
