package com.common;

import android.widget.EditText;

/**
 * Small helpers shared by the screens.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * The text of an input with leading and trailing whitespace removed.
     */
    public static String trimmedText(EditText editText) {
        CharSequence text = editText.getText();
        // A null text gives "" rather than throwing.
        return text == null ? "" : text.toString().trim();
    }

    /**
     * Sends call in the background and hands a successful reply's body to onResult; a failure (no
     * connection, an HTTP error, an empty body) is logged.
     */
    public static <T> void enqueue(retrofit2.Call<T> call, final kotlin.jvm.functions.Function1<? super T, ?> onResult) {
        // On Android, Retrofit runs these callbacks on the main thread. On failure onResult never
        // runs, so callers get no signal.
        call.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
                T body = response.body();
                // A success without a body, such as HTTP 204, is logged as a failure.
                if (response.isSuccessful() && body != null) {
                    onResult.invoke(body);
                } else {
                    android.util.Log.w("OoO", "request " + call.request().url() + " failed: HTTP " + response.code());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<T> call, Throwable t) {
                android.util.Log.w("OoO", "request " + call.request().url() + " failed: " + t);
            }
        });
    }
}
