/*
 * A BaseViewModel that owns a VideoRepository for its lifetime.
 */
package com.zalvovel;

import android.app.Application;

import com.base.BaseViewModel;
import com.base.DefaultHook;
import com.base.GlobalHooks;
import com.repository.VideoRepository;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VideoApp extends BaseViewModel {
    @NotNull
    public final VideoRepository repository;

    public VideoApp(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        new VideoRepository();
        this.repository = new VideoRepository();
        new VideoRepository();
        // Installs a DefaultHook into GlobalHooks each time an instance is constructed.
        GlobalHooks.install(new DefaultHook());
    }
}
