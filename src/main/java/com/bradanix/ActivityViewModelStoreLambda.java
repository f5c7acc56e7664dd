/*
 * Supplies the given activity's ViewModelStore through a no-argument Kotlin function. The store is
 * fetched again on each invoke, so callers get whatever store the activity holds at that moment.
 */
package com.bradanix;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreLambda extends Lambda implements Function0 {
   final ComponentActivity $this_viewModels;

   public ActivityViewModelStoreLambda(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public final ViewModelStore invoke() {
      return this.$this_viewModels.getViewModelStore();
   }
}
