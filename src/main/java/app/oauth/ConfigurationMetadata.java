/*
 * Describes an authorization server's published metadata: the issuer, the authorization, token,
 * introspection and revocation endpoints, the supported grant, response, auth and code-challenge
 * methods, plus device-gateway, template, policy and documentation URIs. Each of the twenty fields
 * maps to a snake_case key through SerializedName. The class has no constructor or setter, so
 * every field is null until something outside it assigns the annotated fields. Only the
 * authorization and token endpoints and two device-gateway URIs have getters. equals, hashCode and
 * toString all walk the fields in the same order, from issuer to serviceSetting.
 */
package app.oauth;

import text.StringBuilderHelper;

import java.util.Arrays;

import hashing.HashHelper;
import runtime.Intrinsics;
import gson.SerializedName;

public final class ConfigurationMetadata {
    /**
     * String arrays hold the multi-valued metadata lists; hashCode and toString read their
     * contents through java.util.Arrays.
     */
    @SerializedName("code_challenge_methods_supported")
    private String[] codeChallengeMethodsSupported;

    @SerializedName("device_gateway_server_h2_uri")
    private String deviceGatewayServerH2Uri;

    @SerializedName("device_gateway_server_grpc_uri")
    private String deviceGatewayServerGrpcUri;

    @SerializedName("device_gateway_registry_uri")
    private String deviceGatewayRegistryUri;

    @SerializedName("revocation_endpoint_auth_methods_supported")
    private String[] revocationEndpointAuthMethodsSupported;

    @SerializedName("revocation_endpoint")
    private String revocationEndpoint;

    @SerializedName("introspection_endpoint_auth_methods_supported")
    private String[] introspectionEndpointAuthMethodsSupported;

    @SerializedName("introspection_endpoint")
    private String introspectionEndpoint;

    @SerializedName("grant_types_supported")
    private String[] grantTypesSupported;

    @SerializedName("response_types_supported")
    private String[] responseTypesSupported;

    @SerializedName("template_server_uri")
    private String templateServerUri;

    @SerializedName("service_setting")
    private String serviceSetting;

    @SerializedName("service_documentation")
    private String serviceDocumentation;

    @SerializedName("op_policy_uri")
    private String policyUri;

    @SerializedName("op_tos_uri")
    private String termOfServiceUri;

    @SerializedName("token_endpoint_auth_methods_supported")
    private String[] tokenEndpointAuthMethodsSupported;

    @SerializedName("token_endpoint")
    private String tokenEndpoint;

    @SerializedName("jwks_uri")
    private String jwksUri;

    @SerializedName("authorization_endpoint")
    private String authorizationEndpoint;

    /**
     * The only field that hashCode dereferences without a null check.
     */
    @SerializedName("issuer")
    private String issuer;

    /**
     * Returns the field as is, which is null if it was never assigned; no getter here substitutes
     * a default.
     */
    public final String getAuthorizationEndpoint() {
        return this.authorizationEndpoint;
    }

    public final String getDeviceGatewayRegistryUri() {
        return this.deviceGatewayRegistryUri;
    }

    public final String getDeviceGatewayServerGrpcUri() {
        return this.deviceGatewayServerGrpcUri;
    }

    public final String getTokenEndpoint() {
        return this.tokenEndpoint;
    }

    /**
     * Compares all twenty fields through Intrinsics.areEqual, string and array fields alike, and
     * returns false at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigurationMetadata)) {
            return false;
        }
        ConfigurationMetadata configurationMetadata = (ConfigurationMetadata) obj;
        if (!Intrinsics.areEqual(this.issuer, configurationMetadata.issuer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorizationEndpoint, configurationMetadata.authorizationEndpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenEndpoint, configurationMetadata.tokenEndpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jwksUri, configurationMetadata.jwksUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenEndpointAuthMethodsSupported, configurationMetadata.tokenEndpointAuthMethodsSupported)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseTypesSupported, configurationMetadata.responseTypesSupported)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grantTypesSupported, configurationMetadata.grantTypesSupported)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introspectionEndpoint, configurationMetadata.introspectionEndpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introspectionEndpointAuthMethodsSupported, configurationMetadata.introspectionEndpointAuthMethodsSupported)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codeChallengeMethodsSupported, configurationMetadata.codeChallengeMethodsSupported)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revocationEndpoint, configurationMetadata.revocationEndpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revocationEndpointAuthMethodsSupported, configurationMetadata.revocationEndpointAuthMethodsSupported)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceGatewayRegistryUri, configurationMetadata.deviceGatewayRegistryUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceGatewayServerGrpcUri, configurationMetadata.deviceGatewayServerGrpcUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceGatewayServerH2Uri, configurationMetadata.deviceGatewayServerH2Uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateServerUri, configurationMetadata.templateServerUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.policyUri, configurationMetadata.policyUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termOfServiceUri, configurationMetadata.termOfServiceUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceDocumentation, configurationMetadata.serviceDocumentation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceSetting, configurationMetadata.serviceSetting)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // issuer is dereferenced directly, so hashCode requires a non-null issuer;
        // authorizationEndpoint is folded in by HashHelper.combine.
        int b = HashHelper.combine(this.authorizationEndpoint, this.issuer.hashCode() * 31, 31);
        String str = this.tokenEndpoint;
        // Starts at 0 so that a null jwksUri adds nothing; every nullable string below follows the
        // same rule and hashes to 0 when absent.
        int hashCode = 0;
        // Each step is (running value + field hash) * 31. For example, a running value of 2 with
        // tokenEndpoint null gives 62.
        int hashCode2 = (b + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.jwksUri;
        if (str2 != null) {
            hashCode = str2.hashCode();
        }
        // Arrays.hashCode gives 0 for a null array, so with all three arrays null the running
        // value x becomes x * 31^4 = x * 923521, wrapping on int overflow.
        int hashCode3 = (((((((hashCode2 + hashCode) * 31) + Arrays.hashCode(this.tokenEndpointAuthMethodsSupported)) * 31) + Arrays.hashCode(this.responseTypesSupported)) * 31) + Arrays.hashCode(this.grantTypesSupported)) * 31;
        String str3 = this.introspectionEndpoint;
        int hashCode4 = str3 == null ? 0 : str3.hashCode();
        int hashCode5 = (((((hashCode3 + hashCode4) * 31) + Arrays.hashCode(this.introspectionEndpointAuthMethodsSupported)) * 31) + Arrays.hashCode(this.codeChallengeMethodsSupported)) * 31;
        String str4 = this.revocationEndpoint;
        // Declared here but read only at the end, where it holds serviceSetting's hash when that
        // field is non-null.
        int hashCode6 = 0;
        int hashCode7 = str4 == null ? 0 : str4.hashCode();
        // The array hash is written first, but the expression still equals ((running +
        // revocationEndpoint hash) * 31 + array hash) * 31, the same pattern as the other steps.
        int hashCode8 = (Arrays.hashCode(this.revocationEndpointAuthMethodsSupported) + ((hashCode5 + hashCode7) * 31)) * 31;
        String str5 = this.deviceGatewayRegistryUri;
        int hashCode9 = str5 == null ? 0 : str5.hashCode();
        // The registry, gRPC, H2, template and policy URIs follow in that order; each is nullable
        // and contributes 0 when null.
        int hashCode10 = (hashCode8 + hashCode9) * 31;
        String str6 = this.deviceGatewayServerGrpcUri;
        int hashCode11 = str6 == null ? 0 : str6.hashCode();
        int hashCode12 = (hashCode10 + hashCode11) * 31;
        String str7 = this.deviceGatewayServerH2Uri;
        int hashCode13 = str7 == null ? 0 : str7.hashCode();
        int hashCode14 = (hashCode12 + hashCode13) * 31;
        String str8 = this.templateServerUri;
        int hashCode15 = str8 == null ? 0 : str8.hashCode();
        int hashCode16 = (hashCode14 + hashCode15) * 31;
        String str9 = this.policyUri;
        int hashCode17 = str9 == null ? 0 : str9.hashCode();
        // termOfServiceUri goes through HashHelper.combine with multiplier 31, like
        // authorizationEndpoint at the start.
        int b2 = HashHelper.combine(this.termOfServiceUri, (hashCode16 + hashCode17) * 31, 31);
        String str10 = this.serviceDocumentation;
        int hashCode18 = str10 == null ? 0 : str10.hashCode();
        int hashCode19 = (b2 + hashCode18) * 31;
        String str11 = this.serviceSetting;
        if (str11 != null) {
            hashCode6 = str11.hashCode();
        }
        // serviceSetting's hash is added without a final multiply, so it shifts the result by
        // exactly its own hash.
        return hashCode19 + hashCode6;
    }

    /**
     * Appends each field in equals order. StringBuilder.append prints a null string as null, and
     * arrays go through Arrays.toString, which prints [a, b] or null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConfigurationMetadata(issuer=");
        sb.append(this.issuer);
        sb.append(", authorizationEndpoint=");
        sb.append(this.authorizationEndpoint);
        sb.append(", tokenEndpoint=");
        sb.append(this.tokenEndpoint);
        sb.append("");
        sb.append(this.jwksUri);
        sb.append(", tokenEndpointAuthMethodsSupported=");
        sb.append(Arrays.toString(this.tokenEndpointAuthMethodsSupported));
        sb.append(", responseTypesSupported=");
        sb.append(Arrays.toString(this.responseTypesSupported));
        sb.append(", grantTypesSupported=");
        sb.append(Arrays.toString(this.grantTypesSupported));
        sb.append(", introspectionEndpoint=");
        sb.append(this.introspectionEndpoint);
        sb.append(", introspectionEndpointAuthMethodsSupported=");
        sb.append(Arrays.toString(this.introspectionEndpointAuthMethodsSupported));
        sb.append(", codeChallengeMethodsSupported=");
        sb.append(Arrays.toString(this.codeChallengeMethodsSupported));
        sb.append(", revocationEndpoint=");
        sb.append(this.revocationEndpoint);
        sb.append(", revocationEndpointAuthMethodsSupported=");
        sb.append(Arrays.toString(this.revocationEndpointAuthMethodsSupported));
        sb.append(", deviceGatewayRegistryUri=");
        sb.append(this.deviceGatewayRegistryUri);
        sb.append(", deviceGatewayServerGrpcUri=");
        sb.append(this.deviceGatewayServerGrpcUri);
        sb.append("");
        sb.append(this.deviceGatewayServerH2Uri);
        sb.append(", templateServerUri=");
        sb.append(this.templateServerUri);
        sb.append(", policyUri=");
        sb.append(this.policyUri);
        sb.append(", termOfServiceUri=");
        sb.append(this.termOfServiceUri);
        sb.append(", serviceDocumentation=");
        sb.append(this.serviceDocumentation);
        sb.append(", serviceSetting=");
        // StringBuilderHelper.finish receives the builder, serviceSetting and the closing
        // parenthesis, and its result is returned.
        return StringBuilderHelper.finish(sb, this.serviceSetting, ')');
    }
}
