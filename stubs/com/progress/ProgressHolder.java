// Stands in for an unidentified library progress holder: its state and the listener
// told that state on each animation frame.
package com.progress;

import androidx.lifecycle.MutableLiveData;

import com.callback.ValueListener;

public class ProgressHolder {
    public ValueListener listener;
    public final MutableLiveData<Object> state = new MutableLiveData<>();
}
