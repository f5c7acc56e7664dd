package com.ui;

import androidx.activity.ComponentActivity;

import com.Oyu.sAV;

/**
 * Provides the view-model store of the given activity, read at the time each call is made.
 */
public final class ViewModelStoreGetter extends com.smH.iCX implements com.k3x.kMR {
    final ComponentActivity activity;

    public ViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final sAV invoke() {
        return this.activity.iCX();
    }
}
