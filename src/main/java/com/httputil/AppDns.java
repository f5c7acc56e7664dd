package com.httputil;

import okhttp3.Dns;

/**
 * The app's own DNS (e.g. DNS over HTTPS once set up); null while the system's is used. Clients built
 * by LazyProvider use it when set.
 */
public final class AppDns {
    public static volatile Dns dns;

    private AppDns() {
    }
}
