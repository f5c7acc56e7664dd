package com.bradanix;

import android.view.View;

import com.databinding.PanelBinding;
import com.listing.ItemListBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Merged no-argument callbacks of a ContentPanel; kind selects which one runs.
public final class LazyFunction0 implements Function0 {
   public final int kind;
   public final ContentPanel panel;

   public LazyFunction0(ContentPanel panel, int kind) {
      this.kind = kind;
      this.panel = panel;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            // Kind 0 returns Unit after asking the view model's loader to reload.
            this.panel.getViewModel().loader.reload();
            return Unit.INSTANCE;
         case 1: {
            // Kind 1 binds the panel's root view, so it must only run after that view exists;
            // checkNotNull throws on null instead of binding nothing.
            View rootView = this.panel.rootView;
            Intrinsics.checkNotNull(rootView);
            return PanelBinding.bind(rootView);
         }
         case 2:
            return new ItemListBuilder().build(this.panel.getViewModel().items);
         // Every kind above 2 lands here and calls update(false).
         default:
            this.panel.update(false);
            return Unit.INSTANCE;
      }
   }
}
