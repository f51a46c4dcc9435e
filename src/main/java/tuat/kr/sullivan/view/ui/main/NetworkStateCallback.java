/*
 * Reacts to network changes: when a network becomes available or none is found, it runs the
 * default NetworkCallback handling first, then reads the shared MainActivity.logLevel.
 */
package tuat.kr.sullivan.view.ui.main;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        network.toString();
        int logLevel = MainActivity.logLevel;
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        int logLevel = MainActivity.logLevel;
    }
}
