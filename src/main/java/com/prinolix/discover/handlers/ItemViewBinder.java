package com.prinolix.discover.handlers;

import com.b.rv.itemtype.ItemHolder;
import com.binding.ItemBinding;
import com.binding.ViewBindingUtils;
import com.core.VoidResult;
import com.functions.BiAction;
import com.runtime.LambdaBase;

import org.jetbrains.annotations.NotNull;

/**
 * Item binder that adds an optional click listener and then binds the item into the view's data
 * binding under the given id.
 */
public final class ItemViewBinder extends LambdaBase implements BiAction {
   final BiAction $onClick;
   final int $itemId;

   public ItemViewBinder(BiAction onClick, int itemId) {
      super(2);
      this.$onClick = onClick;
      this.$itemId = itemId;
   }

   @Override
   public Object invoke(Object holder, Object item) {
      this.invoke((ItemHolder) holder, item);
      return VoidResult.INSTANCE;
   }

   public final void invoke(@NotNull ItemHolder holder, Object item) {
      BiAction onClick = this.$onClick;
      // With a null callback no listener is set, so a listener left on a recycled view stays in
      // place.
      if (onClick != null) {
         holder.itemView.setOnClickListener(new ItemClickDispatcher(onClick, holder, item, 6));
      }
      ItemBinding binding = ViewBindingUtils.findItemBinding(holder.itemView);
      // A view with no data binding is left unbound without an error.
      if (binding == null) {
         return;
      }
      binding.bindItem(this.$itemId, item);
   }
}
