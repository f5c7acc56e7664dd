/*
 * Passes the callback, row holder, item and kind straight to ItemClickListener, adding no
 * behaviour of its own.
 */
package com.prinolix.discover.handlers;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;

public final class ItemClickDispatcher extends com.solrenix.film.callback.ItemClickListener {
   public ItemClickDispatcher(Function2 callback, ItemHolder holder, Object item, int kind) {
      super(callback, holder, item, kind);
   }
}
