package com.i4G;

import okhttp3.Dns;

/**
 * The app's own DNS (e.g. DNS over HTTPS once set up); null while the system's is used. Clients built
 * by LazyProvider use it when set.
 */
public final class bmD {
    public static volatile Dns nkP;

    private bmD() {
    }
}
