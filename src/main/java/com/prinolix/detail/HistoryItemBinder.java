/*
 * Binds one item into a recycled row: when a callback was given it sets an ItemClickListener (tag
 * 17) on the row, then writes the item into the row's data-binding variable itemId.
 */
package com.prinolix.detail;

import com.b.rv.itemtype.ItemHolder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrenix.film.callback.ItemClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class HistoryItemBinder extends Lambda implements Function2 {
  final Function2 onClick;

  final int itemId;

  public HistoryItemBinder(Function2 onClick, int itemId) {
    super(2);
    this.onClick = onClick;
    this.itemId = itemId;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // The generic Function2 entry point casts the first argument to ItemHolder and returns Unit.
    invoke((ItemHolder) p1, p2);
    return Unit.INSTANCE;
  }

  public final void invoke(@NotNull ItemHolder holder, Object item) {
    Function2 callback = onClick;
    // Without a callback, this binder sets no new listener on the row.
    if (callback != null) {
      holder.itemView.setOnClickListener(new ItemClickListener(callback, holder, item, 17));
    }
    ViewDataBinding bound = DataBindingUtil.getBinding(holder.itemView);
    // Rows inflated without data binding still get the listener but receive no item.
    if (bound == null) return;
    bound.setVariable(itemId, item);
  }
}
