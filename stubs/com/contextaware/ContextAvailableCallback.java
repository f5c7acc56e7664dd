// Stands in for androidx.activity's context-available callback (not served under this name)
package com.contextaware;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final PendingContextResult result;
    public final ComponentActivity activity;

    public ContextAvailableCallback(PendingContextResult result, ComponentActivity activity) {
        this.result = result;
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.removeOnContextAvailableListener(this);
    }
}
