/*
 * View model built from the Application. It holds a Store and a shared signal flow that collectors
 * can watch to know when to refresh.
 */
package com.solrenix.film.callback;

import android.app.Application;

import com.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.store.Store;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;

public final class AppViewModel extends BaseViewModel {
   public final Store store = new Store();
   /**
    * Replay is 0, there is one extra buffer slot, and overflow drops the oldest value, so emitting
    * never suspends. A burst of signals leaves only the latest one pending for a slow collector,
    * and signals sent while nobody collects are lost.
    */
   public final MutableSharedFlow<Object> refreshSignal = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

   public AppViewModel(@NotNull Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
   }
}
