/*
 * Holds the Activity it was created with in a public final field.
 */
package com.bridge;

import android.app.Activity;

public class WebBridge {
    public final Activity activity;

    public WebBridge(Activity activity) {
        this.activity = activity;
    }
}
