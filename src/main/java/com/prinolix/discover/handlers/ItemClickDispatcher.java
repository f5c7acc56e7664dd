package com.prinolix.discover.handlers;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;

/**
 * Click listener that passes its holder and item, both fixed when it was built, to the callback.
 */
public final class ItemClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final Function2 $callback;
   public final Object $item;
   public final ItemHolder $holder;

   public ItemClickDispatcher(Function2 callback, ItemHolder holder, Object item, int kind) {
      this.kind = kind;
      this.$callback = callback;
      this.$holder = holder;
      this.$item = item;
   }

   // Every kind forwards the click the same way
   @Override
   public final void onClick(View view) {
      Function2 callback = this.$callback;
      ItemHolder holder = this.$holder;
      Object item = this.$item;
      // The callback must not be null; the binders create this only when they have one.
      callback.invoke(holder, item);
   }
}
