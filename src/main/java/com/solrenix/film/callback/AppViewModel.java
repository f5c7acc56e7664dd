package com.solrenix.film.callback;

import android.app.Application;

import com.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.store.Store;

import org.jetbrains.annotations.NotNull;

public final class AppViewModel extends BaseViewModel {
   public final Store store = new Store();

   public AppViewModel(@NotNull Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
   }
}
