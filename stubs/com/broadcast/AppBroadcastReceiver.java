// Stands in for a library's broadcast receiver: it forwards each broadcast to its handler.
package com.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppBroadcastReceiver extends BroadcastReceiver {
    /** Handles one broadcast. */
    public interface Handler {
        void onReceive(Context context, Intent intent);
    }

    private final Handler handler;

    public AppBroadcastReceiver(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handler.onReceive(context, intent);
    }
}
