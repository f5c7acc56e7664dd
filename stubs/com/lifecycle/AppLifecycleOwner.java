// Stands in for androidx's ProcessLifecycleOwner (lifecycle-process, not among the libraries built
// here): the process lifecycle, counting started and resumed activities; its delayed pause/stop check
// is TaskRunnable kind 22.
package com.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class AppLifecycleOwner implements LifecycleOwner {
    public final LifecycleRegistry dispatcher = new LifecycleRegistry(this);
    public int startedCount;
    public int resumedCount;
    public boolean pauseDispatched = true;
    public boolean stopDispatched = true;

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return dispatcher;
    }
}
