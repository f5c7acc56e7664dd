// Stands in for Coil's NetworkObserver callback (internal): tells the observer of networks coming and going.
package com.listeners;

import android.net.ConnectivityManager;
import android.net.Network;
import com.gardelia.session.CastMediaSession;

public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    private final CastMediaSession observer;

    /**
     * The kind argument is ignored, so every kind behaves the same.
     */
    public NetworkStateCallback(CastMediaSession observer, int kind) {
        this.observer = observer;
    }

    @Override
    public void onAvailable(Network network) {
        CastMediaSession.onConnectivityChange(observer, network, true);
    }

    @Override
    public void onLost(Network network) {
        CastMediaSession.onConnectivityChange(observer, network, false);
    }
}
