/*
 * Single-method contract exposing a provider id string, implemented by FirebaseUser and its
 * provider entries.
 */
package auth.internal;

public interface ProviderIdHolder {

    String getProviderId();
}
