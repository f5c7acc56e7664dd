/*
 * Binds a list row: when a click callback is given, it is wired onto the row view, and then the
 * item is pushed into the view's data binding under the variable id stored at construction. The
 * untyped invoke casts the holder and delegates to the typed one, returning Unit so the object
 * works as a Kotlin (holder, item) function.
 */
package com.prinolix.discover.handlers;

import com.b.rv.itemtype.ItemHolder;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ItemClickBinder extends Lambda implements Function2 {
   final Function2 onClick;
   final int itemId;

   public ItemClickBinder(Function2 onClick, int itemId) {
      super(2);
      this.onClick = onClick;
      this.itemId = itemId;
   }

   @Override
   public Object invoke(Object holder, Object item) {
      this.invoke((ItemHolder) holder, item);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull ItemHolder holder, Object item) {
      // With a null callback no listener is set, so whatever listener the view already had stays;
      // the listener is attached before the binding check, so rows without a binding still respond
      // to clicks.
      if (onClick != null) {
         holder.itemView.setOnClickListener(new ItemClickDispatcher(onClick, holder, item, 1));
      }
      ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
      if (binding == null) {
         return;
      }
      binding.setVariable(this.itemId, item);
   }
}
