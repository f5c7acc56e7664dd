/*
 * Application-scoped view model holding a LiveData state plus title and subtitle strings that both
 * start empty; it adds no behavior of its own.
 */
package com.ui;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public final class AppViewModel extends androidx.lifecycle.AndroidViewModel {
    public final androidx.lifecycle.MutableLiveData state = new androidx.lifecycle.MutableLiveData();
    public String titleText = "";
    public String subtitleText = "";

    public AppViewModel(@NotNull Application application) {
        super(application);
    }
}
