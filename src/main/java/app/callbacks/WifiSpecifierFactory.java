/*
 * Returns a new, unconfigured WifiNetworkSpecifier.Builder on each call.
 */
package app.callbacks;

import android.net.wifi.WifiNetworkSpecifier;

public final class WifiSpecifierFactory {
    public static WifiNetworkSpecifier.Builder createBuilder() {
        return new WifiNetworkSpecifier.Builder();
    }
}
