package com.httputil;

import java.util.concurrent.TimeUnit;

import kotlin.random.Random;
import okhttp3.OkHttpClient;

/** Helpers of the app: the common settings of its HTTP clients, random text. */
public final class HttpHelpers {
    private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private HttpHelpers() {
    }

    /** The settings every app client shares: timeouts and retrying on a failed connection. */
    public static void applyClientDefaults(OkHttpClient.Builder builder) {
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
    }

    /** length random letters and digits drawn from random. */
    public static String randomAlphanumeric(Random random, int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ALPHANUMERIC.charAt(random.nextInt(ALPHANUMERIC.length())));
        }
        return sb.toString();
    }
}
