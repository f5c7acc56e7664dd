// Stands in for androidx.activity's context-available callback (not served under this name)
package com.gpz;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class Pzr implements OnContextAvailableListener {
    public static int ojb;
    public final QiR result;
    public final ComponentActivity activity;

    public Pzr(QiR result, ComponentActivity activity) {
        this.result = result;
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.removeOnContextAvailableListener(this);
    }
}
