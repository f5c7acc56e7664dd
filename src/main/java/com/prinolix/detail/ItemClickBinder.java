package com.prinolix.detail;

import com.b.rv.itemtype.ItemHolder;
import com.binding.BindingUtils;
import com.binding.DataBoundView;
import com.solrenix.film.callback.ItemClickListener;
import com.core.VoidResult;
import com.functions.BiCallback;
import com.runtime.LambdaBase;

import org.jetbrains.annotations.NotNull;

public final class ItemClickBinder extends LambdaBase implements BiCallback {
  /**
   * May be null; then no click listener is set, but the item is still bound.
   */
  final BiCallback onClick;

  final int itemId;

  public ItemClickBinder(BiCallback onClick, int itemId) {
    super(2);
    this.onClick = onClick;
    this.itemId = itemId;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    invoke((ItemHolder) p1, p2);
    return VoidResult.INSTANCE;
  }

  /**
   * Sets the click listener before binding, and binding is skipped when the item view has no data
   * binding.
   */
  public final void invoke(@NotNull ItemHolder holder, Object item) {
    BiCallback callback = onClick;
    if (callback != null) {
      holder.itemView.setOnClickListener(new ItemClickListener(callback, holder, item, 11));
    }
    DataBoundView bound = BindingUtils.findBinding(holder.itemView);
    if (bound == null) return;
    bound.setValue(itemId, item);
  }
}
